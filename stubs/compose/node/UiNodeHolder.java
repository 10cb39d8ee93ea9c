// Stand-in for Compose's layout node companion.
package node;

public final class UiNodeHolder {
    public static final UiNodeHolder companion = new UiNodeHolder();
}
