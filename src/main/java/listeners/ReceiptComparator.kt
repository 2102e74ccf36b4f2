package listeners

import java.util.Date

/**
 * Orders a transaction's receipts newest upload first; receipts without an upload date go last.
 * The receipt records are read through their uploadDate property.
 */
class ReceiptComparator : Comparator<Any?> {

    override fun compare(a: Any?, b: Any?): Int {
        val first = uploadDate(a)
        val second = uploadDate(b)
        return when {
            first == null && second == null -> 0
            first == null -> 1
            second == null -> -1
            else -> second.compareTo(first)
        }
    }

    private fun uploadDate(receipt: Any?): Date? = receipt?.let {
        runCatching { it.javaClass.getMethod("getUploadDate").invoke(it) as? Date }.getOrNull()
    }
}
