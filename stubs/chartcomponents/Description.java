package chartcomponents;

/**
 * Stand-in for the chart library's description label (the library is not served by any reachable
 * registry): a short text the chart draws in its bottom right corner.
 */
public final class Description {
    private String text;

    public Description(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
