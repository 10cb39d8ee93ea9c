// Stand-in: a Compose measure policy under its descriptive name (see g0.z_2).
package measure;

public class LayoutPolicy extends g0.z_2 {
    public LayoutPolicy(int orientation) {
        super(orientation);
    }
}
