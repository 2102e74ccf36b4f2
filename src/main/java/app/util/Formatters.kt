package app.util

import app.common.CurrencyFormats
import java.text.SimpleDateFormat
import java.util.Locale

/** Formats of the account activity list: amounts and section titles. */
object Formatters {
    /** Section title of a month of activity, for example "March 2024". */
    val sectionDateFormat = SimpleDateFormat("MMMM yyyy", Locale.US)

    /** The amount in dollars, for example $1,234.50; null shows as $0.00. */
    fun formatCurrency(amount: Double?): String = CurrencyFormats.formatCurrency(amount)
}
