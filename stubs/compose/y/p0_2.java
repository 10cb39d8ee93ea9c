// Stand-in for a Compose state holder (compiled name y.p0_2) whose c() answers its current value.
package y;

public class p0_2 {
    public Object value;

    public Object c() {
        return value;
    }
}
