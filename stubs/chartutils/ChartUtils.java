package chartutils;

import chartformatter.DefaultValueFormatter;

/**
 * Stand-in for the chart library's utilities (the library is not served by any reachable
 * registry): the formatter data sets fall back to when none is set.
 */
public final class ChartUtils {
    /** One decimal digit, shared by every data set without its own formatter. */
    public static final DefaultValueFormatter DEFAULT_FORMATTER = new DefaultValueFormatter(1);

    private ChartUtils() {
    }
}
