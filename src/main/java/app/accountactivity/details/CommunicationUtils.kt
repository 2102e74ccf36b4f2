package app.accountactivity.details

import com.zenrador.fismobile.repository.model.communications.CommunicationItem

/**
 * Checks on notification center messages.
 */
object CommunicationUtils {
    /** True once the user dismissed the message; the home screen leaves such messages out. */
    @JvmStatic
    fun isDismissed(item: CommunicationItem): Boolean = item.isDismissed
}
