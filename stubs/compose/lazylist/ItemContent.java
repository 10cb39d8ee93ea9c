// Stand-in for one registered lazy-list item: its content type and composable content.
package lazylist;

public class ItemContent {
    public Object contentType;
    public L.b_2 content;
}
