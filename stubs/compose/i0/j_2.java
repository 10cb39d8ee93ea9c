// Stand-in for Compose's layout node constructor and setters (compiled name i0.j_2).
package i0;

import node.UiNodeSetters;

public final class j_2 {
    public static final m_2 b = UiNodeSetters.constructor;
    public static final i_2 d = UiNodeSetters.setDensity;
    public static final i_2 e = UiNodeSetters.setMeasurePolicy;
    public static final i_2 f = UiNodeSetters.setLayoutDirection;
    public static final i_2 g = UiNodeSetters.setViewConfiguration;
}
