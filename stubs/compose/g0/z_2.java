// Stand-in for a Compose measure policy (compiled name g0.z_2): a column or a row.
package g0;

public class z_2 {
    public final int orientation;

    public z_2(int orientation) {
        this.orientation = orientation;
    }
}
