// Stand-in for Compose's ColumnScope (compiled name s.p_2).
package s;

public class p_2 {
}
