/*
 * Each call goes straight to messageService, and the class keeps no state or cache of its own.
 * Single items are addressed by their string key, and the list call passes its two flags through
 * unchanged.
 */
package app.provider

import com.zenrador.fismobile.api.model.ApiReadStateRequest
import com.zenrador.fismobile.api.service.ApiMessageService
import com.zenrador.fismobile.repository.model.communications.CommunicationItem

/** Messages and alerts from the plan administrator, over [messageService]. */
class CommunicationsProvider(val messageService: ApiMessageService) {

    /** The employee's messages; [includeAlerts] adds balance and plan alerts. */
    suspend fun getCommunications(
        tpaId: String,
        employerId: String,
        employeeId: String,
        includeAlerts: Boolean,
        unreadOnly: Boolean
    ): List<CommunicationItem> =
        messageService.communications(tpaId, employerId, employeeId, includeAlerts, unreadOnly)

    suspend fun getCommunication(key: String): CommunicationItem = messageService.communication(key)

    /**
     * The flag travels wrapped in ApiReadStateRequest, so this one call marks an item read when
     * true and unread when false.
     */
    suspend fun setRead(key: String, read: Boolean) = messageService.updateReadState(key, ApiReadStateRequest(read))

    /**
     * Both dismiss and delete only pass the key on and add no checks of their own.
     */
    suspend fun dismiss(key: String) = messageService.dismiss(key)

    suspend fun delete(key: String) = messageService.delete(key)
}
