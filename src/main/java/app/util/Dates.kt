package app.util

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

/** A point of a day that a date is combined with. */
enum class DateUnit {
    /** Midnight at the start of the day. */
    START_OF_DAY,
}

/** Date arithmetic on calendar dates. */
object DateMath {
    /** The date at the given point of its day. */
    fun combine(date: LocalDate, unit: DateUnit): LocalDateTime = when (unit) {
        DateUnit.START_OF_DAY -> date.atStartOfDay()
    }
}

/** Date formatters by pattern and locale, created once and shared (they are immutable). */
object DateFormatHolder {
    private val formatters = ConcurrentHashMap<Pair<String, Locale>, DateTimeFormatter>()

    fun create(pattern: String, locale: Locale): DateTimeFormatter =
        formatters.getOrPut(pattern to locale) { DateTimeFormatter.ofPattern(pattern, locale) }
}
