package extensions

import androidx.core.text.HtmlCompat
import com.zenrador.fismobile.repository.model.account.ProductPartnerAcctStatus
import com.zenrador.fismobile.repository.model.profile.ProfileUser
import app.common.NavigationUtils
import org.json.JSONObject

/*
 * Texts built from server data.
 */

/**
 * The readable part of a server message: the "message", "description" or "error" field of a JSON
 * body, or the text of an HTML one; null when nothing readable is left.
 */
fun extractMessage(message: String): String? {
    val trimmed = message.trim()
    if (trimmed.startsWith("{")) {
        try {
            val json = JSONObject(trimmed)
            for (key in listOf("message", "description", "error")) {
                val value = json.optString(key).trim()
                if (value.isNotEmpty()) return value
            }
            return null
        } catch (e: Exception) {
            // not JSON after all: read it as text
        }
    }
    val text = HtmlCompat.fromHtml(trimmed, HtmlCompat.FROM_HTML_MODE_LEGACY).toString().trim()
    return text.ifEmpty { null }
}

/** The entries of the map whose value is not null. */
fun <K, V : Any> filterNotNullValues(map: Map<K, V?>): Map<K, V> {
    val result = LinkedHashMap<K, V>()
    for ((key, value) in map) {
        if (value != null) result[key] = value
    }
    return result
}

/** A social security number as 123-45-6789; other input is returned as given, null as "". */
fun formatSsn(ssn: String?): String {
    if (ssn == null) return ""
    val digits = ssn.filter { it.isDigit() }
    if (digits.length != 9) return ssn
    return "${digits.substring(0, 3)}-${digits.substring(3, 5)}-${digits.substring(5)}"
}

/** First and last name, separated by a space; blank parts are left out. */
val ProfileUser.fullName: String
    get() = listOfNotNull(firstName, lastName).filter { it.isNotBlank() }.joinToString(" ")

/** The account status as shown on the account screen ("PENDING_CLOSE" gives "Pending close"). */
fun statusText(status: ProductPartnerAcctStatus?): String = NavigationUtils.getStatusText(status)
