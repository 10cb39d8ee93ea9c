// Stand-in for one entry of Compose's interval list: where it starts and its item.
package shared;

public class IntervalEntry {
    public final int startIndex;
    public final Object value;

    public IntervalEntry(int startIndex, Object value) {
        this.startIndex = startIndex;
        this.value = value;
    }
}
