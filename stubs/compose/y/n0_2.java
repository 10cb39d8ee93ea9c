// Stand-in for a Compose animation value (compiled name y.n0_2): a target and a starting fraction.
package y;

public class n0_2 {
    public final q.P_2 target;
    public final float fraction;

    public n0_2(q.P_2 target, float fraction) {
        this.target = target;
        this.fraction = fraction;
    }
}
