/*
 * Pie chart data built around a single pie set. Lookups answer only for index 0, and the total
 * adds up the x field of each entry in that set.
 */
package chartdata;

import charthighlight.Highlight;

import chartinterfaces.IDataSet;
import chartinterfaces.IPieDataSet;

public final class PieData extends ChartData {
    public final IPieDataSet getFirstDataSet() {
        // Throws IndexOutOfBoundsException when the object was built with the no-argument
        // constructor, since the list is then empty.
        return (IPieDataSet) this.dataSets.get(0);
    }

    @Override
    public final IDataSet getDataSetByIndex(int i) {
        if (i != 0) {
            return null;
        }
        return getFirstDataSet();
    }

    @Override
    public final Entry getEntryForHighlight(Highlight highlight) {
        return getFirstDataSet().getEntryForIndex((int) highlight.x);
    }

    public final float getTotalYValue() {
        float f = 0.0f;
        for (int i = 0; i < getFirstDataSet().getEntryCount(); i++) {
            f += ((PieEntry) getFirstDataSet().getEntryForIndex(i)).x;
        }
        return f;
    }

    public PieData(PieDataSet pieDataSet) {
        super(new IPieDataSet[]{pieDataSet});
    }

    public PieData() {
    }
}
