/*
 * Binds a date filter item to a row with a formatted date text, an arrow container and an inline
 * DatePickerView. The stored value is read as a java.util.Date and converted to a LocalDate, both
 * for display and for the picker's first selection. The picker's range comes from the item's
 * minDate and maxDate. A chosen date goes through DateSelectionHandler, which writes the value
 * back, updates the text and hides the picker.
 */
package app.filter;

import android.view.View;
import android.widget.TextView;

import com.zenrador.fismobile.view.calendar.DatePickerView;
import com.zenrador.fismobile.view.common.ArrowedContainerView;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;
import com.flexsave.fismobile.R;

import java.util.Date;

import kotlin.ranges.RangesKt;

import org.threeten.bp.LocalDate;

import app.dates.DateFormats;
import app.dates.DateFormatter;
import ui.click.ClickHandler;

public final class DateItemViewHolder extends FilterItemViewHolder {
    public static final int defaultValue;
    public final HorizontalLabeledContainerView containerView;
    public final ArrowedContainerView arrowView;
    public final TextView textView;
    public final DatePickerView pickerView;


    static {
        defaultValue = 0;
    }

    public DateItemViewHolder(View view) {
        super(view);
        this.containerView = (HorizontalLabeledContainerView) view.findViewById(R.id.filter_dialog_item_date_text_container);
        this.arrowView = (ArrowedContainerView) view.findViewById(R.id.filter_dialog_item_date_text_arrow);
        this.textView = (TextView) view.findViewById(R.id.filter_dialog_item_date_text);
        this.pickerView = (DatePickerView) view.findViewById(R.id.filter_dialog_item_date_picker);
    }

    @Override
    public void bind(FilterItem filterItem, boolean hasNextItem) {
        DateItem dateItem = (DateItem) filterItem;
        this.containerView.setLabel(dateItem.title);
        Object obj = dateItem.value;
        // Only a Date value is shown; any other value clears the text.
        Date date = obj instanceof Date ? (Date) obj : null;
        if (date != null) {
            LocalDate localDate = DateFormatter.toLocalDate(date);
            this.textView.setText(DateFormats.formatter.format(localDate));
        } else {
            this.textView.setText("");
        }
        this.arrowView.setOnClickListener(new ClickHandler(29, this));
        // The value is read and converted a second time for the picker; nothing between the two
        // reads changes it, so both see the same date.
        Object obj2 = dateItem.value;
        LocalDate selectedDate = null;
        Date date2 = obj2 instanceof Date ? (Date) obj2 : null;
        if (date2 != null) {
            selectedDate = DateFormatter.toLocalDate(date2);
        }
        // With no Date on the item, the picker starts at LocalDate.now().
        if (selectedDate == null) {
            selectedDate = LocalDate.now();
        }
        DatePickerView datePickerView = this.pickerView;
        datePickerView.setSelectedDate(selectedDate);
        // Each missing bound falls back on its own to LocalDate.now(), so with both missing, both ends
        // of the range come from it.
        LocalDate minDate = dateItem.minDate;
        if (minDate == null) {
            minDate = LocalDate.now();
        }
        LocalDate maxDate = dateItem.maxDate;
        if (maxDate == null) {
            maxDate = LocalDate.now();
        }
        // Kotlin's rangeTo builds a closed range. For example, a minDate with no maxDate gives a
        // range from minDate to today, and that range is empty if minDate lies after today.
        datePickerView.setActiveDateRange(RangesKt.rangeTo(minDate, maxDate));
        // A new handler is made on each bind, so a selection always writes to the item this holder
        // currently shows.
        datePickerView.setOnDateSelection(new DateSelectionHandler(dateItem, this));
    }
}
