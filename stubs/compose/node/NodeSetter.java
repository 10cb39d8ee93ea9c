// Stand-in: a Compose layout node setter under its descriptive name (see i0.i_2).
package node;

public class NodeSetter extends i0.i_2 {
    public NodeSetter(boolean measurePolicy) {
        super(measurePolicy);
    }
}
