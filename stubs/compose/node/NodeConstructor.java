// Stand-in: Compose's layout node factory under its descriptive name (see i0.m_2).
package node;

public class NodeConstructor extends i0.m_2 {
}
