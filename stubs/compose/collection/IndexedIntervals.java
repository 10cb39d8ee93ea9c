// Stand-in for Compose's interval list of lazy-list items.
package collection;

public class IndexedIntervals {
    public int size;
    public ObjectVector entries = new ObjectVector();
}
