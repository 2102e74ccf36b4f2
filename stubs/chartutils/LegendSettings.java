package chartutils;

/**
 * Stand-in for the chart library's offset point (the library is not served by any reachable
 * registry): how far a data set's icons are moved from their entries, in pixels; (0, 0) by default.
 */
public final class LegendSettings {
    public float x;
    public float y;

    public LegendSettings() {
    }

    public LegendSettings(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
