/*
 * Holds the styling and formatting state that each chart data set shares. Most flags are fixed
 * constants, while colors, formatter, text size, icon drawing and value drawing can be changed.
 * The constructor seeds each color list with one value, and color lookups wrap the index around
 * those lists.
 */
package chartdata;

import android.graphics.Color;

import chartcomponents.Legend.LegendForm;
import chartcomponents.YAxis.AxisDependency;

import chartformatter.DefaultValueFormatter;
import chartformatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

import chartinterfaces.IDataSet;

import chartutils.ChartUtils;
import chartutils.LegendSettings;

public abstract class BaseDataSet<T extends Entry> implements IDataSet<T> {
    public String label = "DataSet";
    public final AxisDependency axisDependency = AxisDependency.LEFT;
    public final boolean drawSteps = true;
    public final LegendForm mode = LegendForm.DEFAULT;
    public final float customYMin = Float.NaN;
    public final float customYMax = Float.NaN;
    /**
     * Stays null until a formatter is set, and getValueFormatter then falls back to the shared
     * default formatter.
     */
    public transient ValueFormatter valueFormatter;
    public float valueTextSize = 17.0f;
    public List<Integer> colors = null;
    public ArrayList colorList = null;
    public boolean drawIcons = true;
    public final boolean visible = true;
    public boolean drawValuesEnabled = true;

    @Override
    public final int getColor(int index) {
        List<Integer> colors = this.colors;
        // The index wraps modulo the list size, so with the single default color, index 5 maps to
        // 0. An empty list throws ArithmeticException from the modulo.
        return colors.get(index % colors.size()).intValue();
    }

    @Override
    public final int getFillColor(int index) {
        ArrayList arrayList = this.colorList;
        // Uses the same wrap-around as getColor, over the fill color list.
        return ((Integer) arrayList.get(index % arrayList.size())).intValue();
    }

    @Override
    public final List<Integer> getColors() {
        return this.colors;
    }

    @Override
    public final AxisDependency getAxisDependency() {
        return this.axisDependency;
    }

    @Override
    public final boolean isDrawIconsEnabled() {
        return this.drawIcons;
    }

    @Override
    public final boolean isVisible() {
        return this.visible;
    }

    @Override
    public final ValueFormatter getValueFormatter() {
        if (needsFormatter()) {
            return ChartUtils.DEFAULT_FORMATTER;
        }
        return this.valueFormatter;
    }

    @Override
    public final boolean needsFormatter() {
        return this.valueFormatter == null;
    }

    @Override
    public final void setValueFormatter(DefaultValueFormatter formatter) {
        // A null argument is ignored, so once a formatter is set it cannot be cleared through this
        // method.
        if (formatter == null) {
            return;
        }
        this.valueFormatter = formatter;
    }

    @Override
    public final float getValueTextSize() {
        return this.valueTextSize;
    }

    @Override
    public final void calcMinMax() {
    }

    @Override
    public final void notifyDataSetChanged() {
    }

    @Override
    public final float getCustomYMax() {
        return this.customYMax;
    }

    @Override
    public final float getCustomYMin() {
        return this.customYMin;
    }

    public BaseDataSet() {
        ArrayList arrayList = new ArrayList();
        this.colors = arrayList;
        this.colorList = new ArrayList();
        // Seeding one color in each list means the modulo lookups on a new instance have a nonzero
        // divisor.
        arrayList.add(Integer.valueOf(Color.rgb(140, 234, 255)));
        this.colorList.add(-16777216);
        // The constructor body runs after the field initializer, so a new set's label is null
        // rather than "DataSet".
        this.label = null;
    }

    @Override
    public final LegendForm getForm() {
        return this.mode;
    }

    /**
     * getLegendSettings returns this same object on every call.
     */
    public final LegendSettings legendSettings = new LegendSettings();

    @Override
    public final LegendSettings getLegendSettings() {
        return this.legendSettings;
    }

    @Override
    public final String getLabel() {
        return this.label;
    }

    @Override
    public final boolean isDrawSteps() {
        return this.drawSteps;
    }

    @Override
    public final boolean isDrawValuesEnabled() {
        return this.drawValuesEnabled;
    }
}
