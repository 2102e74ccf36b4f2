package chartinterfaces;

import java.util.List;

import chartcomponents.Legend.LegendForm;
import chartcomponents.YAxis.AxisDependency;
import chartdata.Entry;
import chartformatter.DefaultValueFormatter;
import chartformatter.ValueFormatter;
import chartutils.LegendSettings;

/**
 * Stand-in for the chart library's data-set interface (the library is not served by any reachable
 * registry): the entries of one series and how they are drawn.
 */
public interface IDataSet<T extends Entry> {
    int getEntryCount();

    /** The entry at [index], in the order the set holds them. */
    T getEntryForIndex(int index);

    float getYMin();

    float getYMax();

    float getXMin();

    float getXMax();

    AxisDependency getAxisDependency();

    int getColor(int index);

    int getFillColor(int index);

    List<Integer> getColors();

    boolean isDrawIconsEnabled();

    boolean isVisible();

    ValueFormatter getValueFormatter();

    boolean needsFormatter();

    void setValueFormatter(DefaultValueFormatter formatter);

    float getValueTextSize();

    /** Recomputes the min and max bounds after the entries change. */
    void calcMinMax();

    void notifyDataSetChanged();

    float getCustomYMax();

    float getCustomYMin();

    LegendForm getForm();

    LegendSettings getLegendSettings();

    String getLabel();

    boolean isDrawSteps();

    boolean isDrawValuesEnabled();
}
