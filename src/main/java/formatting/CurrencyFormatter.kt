package formatting

import currency.FormatStyle
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

/** Formats amounts as US dollars with two decimals, showing negatives as [style] says. */
class CurrencyFormatter(val style: FormatStyle) {

    private val format: DecimalFormat = (NumberFormat.getCurrencyInstance(Locale.US) as DecimalFormat).apply {
        minimumFractionDigits = 2
        maximumFractionDigits = 2
        when (style) {
            FormatStyle.SIGNED_PARENTHESES -> {
                negativePrefix = "(" + positivePrefix
                negativeSuffix = ")"
            }
            FormatStyle.SIGNED_MINUS -> {
                negativePrefix = "-" + positivePrefix
                negativeSuffix = ""
            }
        }
    }

    /** The formatted [amount]; null counts as zero. */
    fun format(amount: Number?): String = synchronized(format) { format.format(amount?.toDouble() ?: 0.0) }

    companion object {
        /** Plain US dollar format ("$1,234.50", "-$1,234.50"). */
        @JvmStatic
        val currency: NumberFormat
            get() = NumberFormat.getCurrencyInstance(Locale.US).apply {
                minimumFractionDigits = 2
                maximumFractionDigits = 2
            }
    }
}
