// Stand-in for a Compose animation target (compiled name q.P_2), only named by LambdaDelegate.
package q;

public class P_2 {
}
