/*
 * Base filter entry with a fixed title and source plus a mutable value, where null means unset.
 */
package app.filter;

public abstract class FilterItem {
    public final String title;
    public final FilterSource<?, ?> source;
    public Object value;

    public FilterItem(String str, FilterSource<?, ?> source) {
        this.title = str;
        this.source = source;
    }


    public String getTitle() {
        return this.title;
    }
}
