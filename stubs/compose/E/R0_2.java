// Stand-in for Compose's State (compiled name E.R0_2).
package E;

public interface R0_2 {
    Object getValue();
}
