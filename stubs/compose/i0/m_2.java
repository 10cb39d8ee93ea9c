// Stand-in for Compose's layout node factory (compiled name i0.m_2); the composer makes the node.
package i0;

public class m_2 {
}
