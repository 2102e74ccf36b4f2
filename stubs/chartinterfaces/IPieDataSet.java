package chartinterfaces;

import chartdata.PieEntry;

/**
 * Stand-in for the chart library's pie data-set interface (the library is not served by any
 * reachable registry): a data set of pie slices.
 */
public interface IPieDataSet extends IDataSet<PieEntry> {
}
