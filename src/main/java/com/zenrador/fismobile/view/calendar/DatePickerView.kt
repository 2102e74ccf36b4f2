package com.zenrador.fismobile.view.calendar

import android.content.Context
import android.util.AttributeSet
import android.widget.DatePicker
import android.widget.FrameLayout
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId

/**
 * A calendar to pick a date from, limited to an active range. [setOnDateSelection]'s listener gets
 * each date the user picks.
 */
class DatePickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val picker = DatePicker(context)
    private var listener: ((LocalDate) -> Any?)? = null

    /** The date picked, or the one set last. */
    private var picked: LocalDate = LocalDate.now()

    init {
        addView(picker, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        showDate(picked)
    }

    /** Shows [date] as picked, without calling the listener. */
    fun setSelectedDate(date: LocalDate) {
        picked = date
        showDate(date)
    }

    /** Only dates in [range] can be picked. */
    fun setActiveDateRange(range: ClosedRange<LocalDate>) {
        // The minimum is set first from a wide maximum, so a range after the current one applies.
        picker.maxDate = Long.MAX_VALUE / 2
        picker.minDate = millisOf(range.start)
        picker.maxDate = millisOf(range.endInclusive) + DAY_MILLIS - 1
    }

    /** Calls [listener] with every date the user picks. */
    fun setOnDateSelection(listener: ((LocalDate) -> Any?)?) {
        this.listener = listener
    }

    private fun showDate(date: LocalDate) {
        picker.init(date.year, date.monthValue - 1, date.dayOfMonth) { _, year, month, day ->
            val picked = LocalDate.of(year, month + 1, day)
            this.picked = picked
            listener?.invoke(picked)
        }
    }

    private fun millisOf(date: LocalDate): Long =
        date.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()

    private companion object {
        const val DAY_MILLIS = 24L * 60 * 60 * 1000
    }
}
