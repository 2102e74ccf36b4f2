package common

import androidx.databinding.ObservableField
import com.flexsave.fismobile.R
import com.zenrador.fismobile.SmartHsaApplication
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/*
 * Texts the screens show or check: dates of birth, generic server errors, trimmed form input.
 */

/** A date of birth as the forms show it, for example 03/15/1990. */
fun dateOfBirthForDisplay(date: Date): String = SimpleDateFormat("MM/dd/yyyy", Locale.US).format(date)

/**
 * Reads a date of birth as the server sends it (yyyy-MM-dd, optionally with a time part, or
 * MM/dd/yyyy); null for null, blank or unreadable text.
 */
fun parseDateOfBirthFromString(text: String?): Date? {
    val value = text?.trim()
    if (value.isNullOrEmpty()) return null
    val patterns = listOf("yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd", "MM/dd/yyyy")
    for (pattern in patterns) {
        val format = SimpleDateFormat(pattern, Locale.US).apply { isLenient = false }
        try {
            // A longer text (for example with milliseconds or a zone) still matches its date part.
            return format.parse(value.take(pattern.replace("'", "").length)) ?: continue
        } catch (e: ParseException) {
            // try the next pattern
        }
    }
    return null
}

/**
 * True when the server message is the generic error text (in any letter case and spacing), which
 * gets the failure dialog instead of being shown inline.
 */
fun isGenericErrorMessage(message: String): Boolean {
    val generic = SmartHsaApplication.get().getString(R.string.unknown_error_message)
    return normalize(message) == normalize(generic)
}

private fun normalize(text: String) = text.trim().replace(Regex("\\s+"), " ").lowercase(Locale.US)

/** The trimmed text of the field; an unset field gives "". */
val <S : String?> ObservableField<S>.trimmedOrEmpty: String
    get() = get()?.trim().orEmpty()
