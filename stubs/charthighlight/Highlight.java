package charthighlight;

/**
 * Stand-in for the chart library's highlight (the library is not served by any reachable
 * registry): which entry of which data set is selected.
 */
public final class Highlight {
    /** X position of the highlighted entry; for pie and bar data, the entry's index. */
    public final float x;
    /** Index of the data set the highlighted entry belongs to. */
    public final int dataSetIndex;

    public Highlight(float x, int dataSetIndex) {
        this.x = x;
        this.dataSetIndex = dataSetIndex;
    }
}
