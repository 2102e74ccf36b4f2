package chartcomponents;

/**
 * Stand-in for the chart library's Y axis (the library is not served by any reachable registry):
 * only the side a data set is plotted against.
 */
public final class YAxis {
    private YAxis() {
    }

    /** The Y axis a data set is scaled by. */
    public enum AxisDependency {
        LEFT,
        RIGHT
    }
}
