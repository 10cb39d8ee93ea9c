// Stand-in for Compose's empty slot marker (compiled name E.k_2).
package E;

public final class k_2 {
    public static final app.compose.EmptyMarker a = new app.compose.EmptyMarker();
}
