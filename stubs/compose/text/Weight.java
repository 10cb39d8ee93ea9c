// Stand-in for a Compose title text style: bold, at this size in sp.
package text;

public final class Weight {
    public static final Weight title = new Weight(18);
    public final float size;

    private Weight(float size) {
        this.size = size;
    }
}
