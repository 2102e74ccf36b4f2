/*
 * Text filter item whose displayed title includes its value.
 */
package app.filter;

import app.source.TextFilterSource;

public final class TextItem<T> extends FilterItem {


    public TextItem(String title, TextFilterSource source) {
        super(title, source);
    }

    @Override
    public String getTitle() {
        Object obj = this.value;
        // For example, title "Name" with value "Smith" gives "Name: Smith".
        return this.title + ": " + obj;
    }
}
