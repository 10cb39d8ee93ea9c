// Stand-in for Compose's LazyListScope: the items registered by the list content.
package lazylist;

public class ListScope {
    public final collection.IndexedIntervals intervals = new collection.IndexedIntervals();
}
