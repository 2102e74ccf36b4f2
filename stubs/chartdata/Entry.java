package chartdata;

/**
 * Stand-in for the chart library's entry (the library is not served by any reachable registry;
 * the app keeps copies of the rest of chartdata): one value of a data set, held in
 * {@link BaseEntry#x}.
 */
public class Entry extends BaseEntry {
    public Entry() {
    }

    public Entry(float value) {
        super(value);
    }
}
