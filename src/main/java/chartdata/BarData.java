/*
 * Resolves a highlight to a bar entry: it takes the data set at the highlight's index, then the
 * entry at the highlight's x truncated to an int.
 */
package chartdata;

import charthighlight.Highlight;

import chartinterfaces.IBarDataSet;

public final class BarData extends ChartData<IBarDataSet> {
    public BarData() {
    }

    @Override
    public final Entry getEntryForHighlight(Highlight highLight) {
        IBarDataSet dataSet = (IBarDataSet) getDataSetByIndex(highLight.dataSetIndex);
        return dataSet.getEntryForIndex((int) highLight.x);
    }
}
