/*
 * Filter item whose source yields a Boolean, shown as a checkbox row.
 */
package app.filter;

public final class CheckboxItem<T> extends FilterItem {
    public CheckboxItem(String str, FilterSource<?, Boolean> source) {
        super(str, source);
    }
}
