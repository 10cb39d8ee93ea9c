// Stand-in for Compose's layout node constructor and setters (see i0.j_2).
package node;

public final class UiNodeSetters {
    public static final NodeConstructor constructor = new NodeConstructor();
    public static final NodeSetter setMeasurePolicy = new NodeSetter(true);
    public static final NodeSetter setDensity = new NodeSetter(false);
    public static final NodeSetter setLayoutDirection = new NodeSetter(false);
    public static final NodeSetter setViewConfiguration = new NodeSetter(false);
}
