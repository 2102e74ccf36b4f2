package contribution.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.DatePicker
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId

/**
 * The contribution date calendar: a DatePicker limited to an active range of dates that reports
 * each picked day as a [LocalDate]. With weekends disabled, a Saturday or Sunday is not reported.
 */
class ContributionDatePicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : DatePicker(context, attrs, defStyleAttr) {

    private var disableWeekends = false
    private var onDateSelection: ((LocalDate) -> Unit)? = null

    /** Shows [date] as the picked day without reporting it. */
    fun setSelectedDate(date: LocalDate) {
        val listener = onDateSelection
        onDateSelection = null
        updateDate(date.year, date.monthValue - 1, date.dayOfMonth)
        onDateSelection = listener
    }

    /** Only days within [range] (both ends included) can be picked. */
    fun setActiveDateRange(range: ClosedRange<LocalDate>) {
        // The old minimum is cleared first, so a new maximum below it is accepted.
        minDate = 0
        maxDate = toMillis(range.endInclusive)
        minDate = toMillis(range.start)
    }

    fun setDisableWeekends(disable: Boolean) {
        disableWeekends = disable
    }

    /** [listener] receives every day the user picks (except weekend days while those are disabled). */
    fun setOnDateSelection(listener: (LocalDate) -> Unit) {
        onDateSelection = listener
        init(year, month, dayOfMonth) { _, year, monthOfYear, dayOfMonth ->
            val date = LocalDate.of(year, monthOfYear + 1, dayOfMonth)
            val weekend = date.dayOfWeek == DayOfWeek.SATURDAY || date.dayOfWeek == DayOfWeek.SUNDAY
            if (!(disableWeekends && weekend)) onDateSelection?.invoke(date)
        }
    }

    private fun toMillis(date: LocalDate): Long =
        date.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
}
