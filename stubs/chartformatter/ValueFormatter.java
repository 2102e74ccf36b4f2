package chartformatter;

/**
 * Stand-in for the chart library's value formatter (the library is not served by any reachable
 * registry): turns a value into the text drawn beside it.
 */
public abstract class ValueFormatter {
    public abstract String getFormattedValue(float value);
}
