package app.filter;

/**
 * Amount filter; its value is the entered amount as a Double, or null while unset.
 */
public final class CurrencyItem<T> extends FilterItem {

    public CurrencyItem(String title, FilterSource<?, ?> source) {
        super(title, source);
    }
}
