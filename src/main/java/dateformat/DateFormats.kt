@file:JvmName("DateFormats")

package dateformat

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** This date as "MM/dd/yy" (for example "01/31/24"), or null without a date. */
fun Date?.formattedAsMmDdYy(): String? =
    this?.let { SimpleDateFormat("MM/dd/yy", Locale.US).format(it) }
