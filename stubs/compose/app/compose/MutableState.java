// Stand-in for Compose's MutableState as the Kotlin code names it (see E.h0_2).
package app.compose;

public interface MutableState<T> extends E.R0_2 {
}
