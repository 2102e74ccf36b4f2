/*
 * Suspending action that saves a notification delivery method through the message settings view
 * model's repository, for the user described by the given user info.
 */
package app.profile

import com.zenrador.fismobile.repository.model.notification.DeliveryMethodType
import com.zenrador.fismobile.repository.model.notification.NotificationMethod
import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope

class SaveNotificationMethodAction(
    private val viewModel: MessageSettingsViewModel,
    private val method: NotificationMethod,
    private val type: DeliveryMethodType) : suspend (UserInfo, CoroutineScope) -> Unit {

    override suspend fun invoke(userInfo: UserInfo, scope: CoroutineScope) {
        // Inside with, pan, tpaId, employerId and employeeId are read from userInfo; the scope
        // argument is unused.
        with(userInfo) {
            viewModel.notificationRepository.saveNotificationMethod(
                method,
                type,
                pan,
                tpaId,
                employerId,
                employeeId
            )
        }
    }
}
