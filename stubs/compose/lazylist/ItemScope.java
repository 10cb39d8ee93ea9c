// Stand-in for Compose's LazyItemScope.
package lazylist;

public class ItemScope {
}
