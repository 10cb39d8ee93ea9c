// Stand-in for Compose's empty slot marker under its descriptive name (see E.k_2).
package app.compose;

public final class SlotMarkers {
    public static final EmptyMarker empty = E.k_2.a;
}
