/*
 * Passes notification settings and mobile numbers between the app and two remote services without
 * changing the data. Notification methods are read and saved through service, keyed by the card
 * number pan plus the three employee ids. Mobile numbers are listed, added and deleted through
 * gateway, keyed by the employee ids alone.
 */
package app.provider

import com.zenrador.fismobile.api.model.ApiMobilePhoneRequest
import com.zenrador.fismobile.api.model.ApiNotificationMethodRequest
import com.zenrador.fismobile.api.service.ApiNotificationService
import com.zenrador.fismobile.api.sma_service.ApiNotificationServiceGateway
import com.zenrador.fismobile.repository.model.notification.DeliveryMethodType
import com.zenrador.fismobile.repository.model.notification.MobilePhone
import com.zenrador.fismobile.repository.model.notification.NotificationMethod

/** Notification settings and the mobile numbers they use, over [service] and [gateway]. */
class NotificationRepository(
    val service: ApiNotificationService,
    val gateway: ApiNotificationServiceGateway
) {
    /**
     * Returns the service's list as is, with no filtering or sorting, so its order is the
     * server's.
     */
    suspend fun getNotificationMethods(pan: String, tpaId: String, employerId: String, employeeId: String): List<NotificationMethod> =
        service.notificationMethods(pan, tpaId, employerId, employeeId)

    /** Delivers notifications of [method] by [type]. */
    suspend fun saveNotificationMethod(
        method: NotificationMethod,
        type: DeliveryMethodType,
        pan: String,
        tpaId: String,
        employerId: String,
        employeeId: String
    ) = service.saveNotificationMethod(pan, tpaId, employerId, employeeId, ApiNotificationMethodRequest(method, type))

    /**
     * Uses gateway, not service, so it needs no pan.
     */
    suspend fun getMobilePhoneNumbers(tpaId: String, employerId: String, employeeId: String): List<MobilePhone> =
        gateway.mobilePhones(tpaId, employerId, employeeId)

    /** Adds the mobile number [phoneNumber] (digits only). */
    suspend fun addMobilePhoneNumber(tpaId: String, employerId: String, employeeId: String, phoneNumber: String) =
        gateway.addMobilePhone(tpaId, employerId, employeeId, ApiMobilePhoneRequest(phoneNumber))

    /**
     * Unlike the add call, the number goes to the gateway bare rather than wrapped in a request
     * object.
     */
    suspend fun deleteMobilePhoneNumber(tpaId: String, employerId: String, employeeId: String, phoneNumber: String) =
        gateway.deleteMobilePhone(tpaId, employerId, employeeId, phoneNumber)
}
