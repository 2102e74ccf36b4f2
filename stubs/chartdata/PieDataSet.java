package chartdata;

import java.util.ArrayList;
import java.util.List;

import chartinterfaces.IPieDataSet;

/**
 * Stand-in for the chart library's pie data set (the library is not served by any reachable
 * registry): the slices of one pie, each slice's value in its entry's {@code x}. Y bounds are taken
 * over the slice values, X bounds over the slice indexes.
 */
public class PieDataSet extends BaseDataSet<PieEntry> implements IPieDataSet {
    private final List<PieEntry> entries;
    private float yMin = Float.MAX_VALUE;
    private float yMax = -Float.MAX_VALUE;

    /** A null list gives an empty set; the label may be null. */
    public PieDataSet(List<PieEntry> entries, String label) {
        this.entries = entries == null ? new ArrayList<>() : entries;
        this.label = label;
        computeBounds();
    }

    private void computeBounds() {
        yMin = Float.MAX_VALUE;
        yMax = -Float.MAX_VALUE;
        for (PieEntry entry : entries) {
            yMin = Math.min(yMin, entry.x);
            yMax = Math.max(yMax, entry.x);
        }
    }

    /** Whether the slice values are drawn on the slices. */
    public void setDrawValues(boolean enabled) {
        drawValuesEnabled = enabled;
    }

    /** Whether the entries' icons are drawn on the slices. */
    public void setDrawIcons(boolean enabled) {
        drawIcons = enabled;
    }

    /** The slice colours, taken in turn and wrapping around. */
    public void setColors(List<Integer> colors) {
        this.colors = colors;
    }

    public List<PieEntry> getEntries() {
        return entries;
    }

    @Override
    public int getEntryCount() {
        return entries.size();
    }

    @Override
    public PieEntry getEntryForIndex(int index) {
        return entries.get(index);
    }

    @Override
    public float getYMin() {
        return yMin;
    }

    @Override
    public float getYMax() {
        return yMax;
    }

    @Override
    public float getXMin() {
        return 0f;
    }

    @Override
    public float getXMax() {
        return Math.max(0, entries.size() - 1);
    }
}
