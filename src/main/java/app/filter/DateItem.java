package app.filter;

import org.threeten.bp.LocalDate;

/**
 * Date filter; its value is the picked java.util.Date, or null while unset. The picker offers
 * only days between {@link #minDate} and {@link #maxDate} (each null for no bound).
 */
public final class DateItem<T> extends FilterItem {
    public final LocalDate minDate;
    public final LocalDate maxDate;

    public DateItem(String title, FilterSource<?, ?> source, LocalDate minDate, LocalDate maxDate) {
        super(title, source);
        this.minDate = minDate;
        this.maxDate = maxDate;
    }

    public DateItem(String title, FilterSource<?, ?> source) {
        this(title, source, null, null);
    }
}
