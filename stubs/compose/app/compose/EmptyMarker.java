// Stand-in for Compose's empty slot marker type (the instance is E.k_2.a).
package app.compose;

public final class EmptyMarker {
}
