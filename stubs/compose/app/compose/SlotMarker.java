// Stand-in for Compose's empty slot marker as the Kotlin code names it (see E.k_2).
package app.compose;

public final class SlotMarker {
    public static final EmptyMarker Empty = E.k_2.a;
}
