/*
 * Kotlin one-argument function that the date picker calls with the chosen LocalDate. It stores the
 * date on the item and switches the row back to its text display.
 */
package app.filter;

import android.widget.TextView;

import com.zenrador.fismobile.view.calendar.DatePickerView;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;

import app.common.NavigationUtils;
import app.dates.DateFormats;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.threeten.bp.DateTimeUtils;
import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneId;

public final class DateSelectionHandler extends Lambda implements Function1 {
    public final DateItem<?> dateItem;
    public final DateItemViewHolder holder;

    public DateSelectionHandler(DateItem<?> dateItem, DateItemViewHolder dateItemViewHolder) {
        // super(1) declares the lambda's arity of one.
        super(1);
        this.dateItem = dateItem;
        this.holder = dateItemViewHolder;
    }

    public Object invoke(Object obj) {
        LocalDate selectedDate = (LocalDate) obj;
        // The date is stored as a java.util.Date at midnight in the device's default zone, the
        // same type DateItemViewHolder.bind reads back.
        this.dateItem.value = DateTimeUtils.toDate(selectedDate.atStartOfDay(ZoneId.systemDefault()).toInstant());
        DateItemViewHolder dateItemViewHolder = this.holder;
        TextView textView = dateItemViewHolder.textView;
        textView.setText(DateFormats.formatter.format(selectedDate));
        DatePickerView datePickerView = dateItemViewHolder.pickerView;
        // Hiding the picker and showing the labeled container turns the row from picking back into
        // showing.
        NavigationUtils.hide(datePickerView);
        HorizontalLabeledContainerView horizontalLabeledContainerView = dateItemViewHolder.containerView;
        NavigationUtils.show(horizontalLabeledContainerView);
        return Unit.INSTANCE;
    }
}
