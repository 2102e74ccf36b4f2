package service

import app.provider.CommunicationsProvider
import com.zenrador.fismobile.repository.model.communications.CommunicationItem

/**
 * The notification center's access to the messages: all messages with alerts, one message's full
 * text, and the read, dismiss and delete actions, addressed by the message key.
 */
class CommunicationsService(private val provider: CommunicationsProvider) {

    suspend fun getCommunications(tpaId: String, employerId: String, employeeId: String): List<CommunicationItem> =
        provider.getCommunications(tpaId, employerId, employeeId, includeAlerts = true, unreadOnly = false)

    suspend fun getCommunicationDetails(key: Any?): CommunicationItem = provider.getCommunication(key.toString())

    suspend fun updateReadState(key: Any?, read: Boolean) = provider.setRead(key.toString(), read)

    suspend fun deleteCommunication(key: Any?) = provider.delete(key.toString())

    suspend fun dismissCommunication(key: Any?) = provider.dismiss(key.toString())
}
