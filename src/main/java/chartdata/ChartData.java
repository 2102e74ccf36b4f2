/*
 * Holds a chart's data sets and the value bounds across them. The varargs constructor copies the
 * sets into a list. It then computes the overall x and y bounds, plus separate y bounds for sets
 * on the left and right axis. The no-argument form leaves the list empty and every bound at its
 * sentinel. Subclasses map a highlight to an entry through the index lookup here.
 */
package chartdata;

import java.util.ArrayList;
import java.util.Iterator;

import chartcomponents.YAxis.AxisDependency;

import charthighlight.Highlight;

import chartinterfaces.IDataSet;

public abstract class ChartData<T extends IDataSet<? extends Entry>> {
    public final ArrayList dataSets;
    /**
     * Each max bound starts at -Float.MAX_VALUE and each min bound at Float.MAX_VALUE, so the
     * first real value replaces it. With no sets, the bounds keep these values.
     */
    public float leftYMax = -3.4028235E38f;
    public float leftYMin = Float.MAX_VALUE;
    public float rightYMax = -3.4028235E38f;
    public float rightYMin = Float.MAX_VALUE;
    public float xMax = -3.4028235E38f;
    public float xMin = Float.MAX_VALUE;
    public float yMax = -3.4028235E38f;
    public float yMin = Float.MAX_VALUE;

    public T getDataSetByIndex(int i) {
        ArrayList arrayList = this.dataSets;
        // A negative or out-of-range index returns null instead of throwing, so callers must check
        // the result.
        if (arrayList == null || i < 0 || i >= arrayList.size()) {
            return null;
        }
        return (T) ((IDataSet) this.dataSets.get(i));
    }

    public abstract Entry getEntryForHighlight(Highlight highlight);

    public final int getEntryCount() {
        int i = 0;
        // Adds up the entry counts of every set; an empty list gives 0.
        for (Object t : this.dataSets) {
            i += ((IDataSet) t).getEntryCount();
        }
        return i;
    }

    public final T getDataSetWithMostEntries() {
        ArrayList arrayList = this.dataSets;
        if (arrayList == null || arrayList.isEmpty()) {
            return null;
        }
        T t = (T) ((IDataSet) this.dataSets.get(0));
        for (Object candidate : this.dataSets) {
            // The strict comparison keeps the earliest set on a tie, so counts 3, 5, 5 return the
            // second set.
            if (((IDataSet) candidate).getEntryCount() > t.getEntryCount()) {
                t = (T) candidate;
            }
        }
        return t;
    }

    public ChartData(T... tArr) {
        ArrayList arrayList = new ArrayList();
        for (T t : tArr) {
            arrayList.add(t);
        }
        this.dataSets = arrayList;
        this.yMax = -3.4028235E38f;
        this.yMin = Float.MAX_VALUE;
        this.xMax = -3.4028235E38f;
        this.xMin = Float.MAX_VALUE;
        Iterator iterator = this.dataSets.iterator();
        while (iterator.hasNext()) {
            T next = (T) ((IDataSet) iterator.next());
            // Example: a LEFT set with y from 2 to 8 and a RIGHT set with y from -1 to 4 give yMin
            // -1 and yMax 8. The x bounds are merged the same way.
            if (this.yMax < next.getYMax()) {
                this.yMax = next.getYMax();
            }
            if (this.yMin > next.getYMin()) {
                this.yMin = next.getYMin();
            }
            if (this.xMax < next.getXMax()) {
                this.xMax = next.getXMax();
            }
            if (this.xMin > next.getXMin()) {
                this.xMin = next.getXMin();
            }
            if (next.getAxisDependency() == AxisDependency.LEFT) {
                if (this.leftYMax < next.getYMax()) {
                    this.leftYMax = next.getYMax();
                }
                if (this.leftYMin > next.getYMin()) {
                    this.leftYMin = next.getYMin();
                }
            } else {
                if (this.rightYMax < next.getYMax()) {
                    this.rightYMax = next.getYMax();
                }
                if (this.rightYMin > next.getYMin()) {
                    this.rightYMin = next.getYMin();
                }
            }
        }
        // The per-axis bounds are recomputed from scratch below. Each side is seeded from its
        // first set on that axis, then widened by every set on that axis.
        this.leftYMax = -3.4028235E38f;
        this.leftYMin = Float.MAX_VALUE;
        this.rightYMax = -3.4028235E38f;
        this.rightYMin = Float.MAX_VALUE;
        IDataSet firstLeft = null;
        Iterator leftSearch = this.dataSets.iterator();
        while (true) {
            if (!leftSearch.hasNext()) {
                break;
            }
            IDataSet dataSet = (IDataSet) leftSearch.next();
            if (dataSet.getAxisDependency() == AxisDependency.LEFT) {
                firstLeft = dataSet;
                break;
            }
        }
        // In the example above this gives leftYMin 2 and leftYMax 8. When there is no LEFT set,
        // the left bounds keep their sentinels.
        if (firstLeft != null) {
            this.leftYMax = firstLeft.getYMax();
            this.leftYMin = firstLeft.getYMin();
            Iterator leftIterator = this.dataSets.iterator();
            while (leftIterator.hasNext()) {
                T left = (T) ((IDataSet) leftIterator.next());
                if (left.getAxisDependency() == AxisDependency.LEFT) {
                    if (left.getYMin() < this.leftYMin) {
                        this.leftYMin = left.getYMin();
                    }
                    if (left.getYMax() > this.leftYMax) {
                        this.leftYMax = left.getYMax();
                    }
                }
            }
        }
        IDataSet firstRight = null;
        Iterator rightSearch = this.dataSets.iterator();
        while (true) {
            if (!rightSearch.hasNext()) {
                break;
            }
            IDataSet dataSet = (IDataSet) rightSearch.next();
            if (dataSet.getAxisDependency() == AxisDependency.RIGHT) {
                firstRight = dataSet;
                break;
            }
        }
        // The right bounds are computed the same way, so the example's RIGHT set gives rightYMin
        // -1 and rightYMax 4.
        if (firstRight != null) {
            this.rightYMax = firstRight.getYMax();
            this.rightYMin = firstRight.getYMin();
            Iterator rightIterator = this.dataSets.iterator();
            while (rightIterator.hasNext()) {
                T right = (T) ((IDataSet) rightIterator.next());
                if (right.getAxisDependency() == AxisDependency.RIGHT) {
                    if (right.getYMin() < this.rightYMin) {
                        this.rightYMin = right.getYMin();
                    }
                    if (right.getYMax() > this.rightYMax) {
                        this.rightYMax = right.getYMax();
                    }
                }
            }
        }
    }

    /**
     * Leaves every bound at its sentinel, because bounds are computed only by the varargs
     * constructor.
     */
    public ChartData() {
        this.dataSets = new ArrayList();
    }
}
