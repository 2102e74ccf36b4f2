package app.profile

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import app.provider.EmployeeProvider
import app.provider.NotificationRepository
import app.viewmodel.KoinViewModel
import com.zenrador.fismobile.repository.model.notification.DeliveryMethodType
import com.zenrador.fismobile.repository.model.notification.MobilePhone
import com.zenrador.fismobile.repository.model.notification.NotificationMethod
import com.zenrador.fismobile.repository.model.user.UserInfo

/**
 * Message settings of the signed-in user: how each kind of message is delivered (e-mail or text)
 * and the mobile numbers registered for text alerts. Loads and saves through
 * [NotificationRepository]; shared by the screens of the message settings graph.
 */
open class EditMobileNumberViewModel(
    val notificationRepository: NotificationRepository,
    val employeeProvider: EmployeeProvider
) : KoinViewModel() {

    /** The notification methods with their delivery choices, and the registered mobile numbers. */
    class NotificationSettings(
        val notificationMethods: List<NotificationMethod>,
        val phoneNumbers: List<MobilePhone>
    )

    /** The mobile numbers registered for text alerts. */
    class PhoneState(val phones: List<MobilePhone>)

    @JvmField
    val notifications = createMutableLiveData<NotificationSettings>()

    @JvmField
    val state = createMutableLiveData<PhoneState>()

    /** The notification method picked in the list, edited on the next screen. */
    @JvmField
    val selectedNotificationMethod = createLiveData<NotificationMethod>()

    @JvmField
    val saveRequest = createMutableLiveData<Unit>()

    /** Removal or change of the registered mobile number. */
    @JvmField
    val deleteRequest = createMutableLiveData<Any?>()

    @JvmField
    val runner = deleteRequest

    val notificationMethod: NotificationMethod?
        get() = selectedNotificationMethod.value

    /**
     * The arguments the message settings screen was opened with, kept for the later screens of
     * the graph (empty until [setValue]).
     */
    var launchArguments: Bundle = Bundle()
        private set

    /** Keeps [arguments] as [launchArguments]. */
    fun setValue(arguments: Bundle) {
        launchArguments = arguments
    }

    init {
        notifications.fetch(viewModelScope) { user, _ -> loadNotificationSettings(user) }
        state.fetch(viewModelScope) { user, _ ->
            PhoneState(notificationRepository.getMobilePhoneNumbers(user.tpaId, user.employerId, user.employeeId))
        }
    }

    /** Reads the notification methods and the registered mobile numbers of [user]. */
    suspend fun loadNotificationSettings(user: UserInfo): NotificationSettings {
        val phones = notificationRepository.getMobilePhoneNumbers(user.tpaId, user.employerId, user.employeeId)
        // The edit screen shows these numbers: each load of the settings brings them up to date.
        state.update(PhoneState(phones))
        return NotificationSettings(
            notificationRepository.getNotificationMethods(user.pan, user.tpaId, user.employerId, user.employeeId),
            phones
        )
    }

    /** Saves [type] as the delivery of the selected notification method. */
    fun selectDeliveryMethod(type: DeliveryMethodType) {
        val method = notificationMethod ?: return
        saveRequest.fetch(viewModelScope, SaveNotificationMethodAction(this, method, type))
    }
}
