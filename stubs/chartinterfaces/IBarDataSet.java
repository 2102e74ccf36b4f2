package chartinterfaces;

import chartdata.Entry;

/**
 * Stand-in for the chart library's bar data-set interface (the library is not served by any
 * reachable registry): a data set of bars.
 */
public interface IBarDataSet extends IDataSet<Entry> {
}
