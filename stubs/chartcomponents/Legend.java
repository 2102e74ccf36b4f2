package chartcomponents;

/**
 * Stand-in for the chart library's legend (the library is not served by any reachable registry):
 * whether the chart shows it, and the shapes a data set's legend key can take.
 */
public final class Legend {
    private boolean enabled = true;

    /** Whether the chart draws the legend; on by default. */
    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** Shape of a legend key; DEFAULT takes the legend's own shape. */
    public enum LegendForm {
        NONE,
        EMPTY,
        DEFAULT,
        SQUARE,
        CIRCLE,
        LINE
    }
}
