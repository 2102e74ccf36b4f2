package profile

import app.profile.EditMobileNumberViewModel
import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope

/**
 * Removes the registered mobile number [mobileNumber] from the user's text alerts (the edit
 * screen's change of number) through the view model's NotificationRepository. The third constructor argument is the unused continuation slot of the
 * original block.
 */
class UpdateMobileNumberBlock(
    private val viewModel: EditMobileNumberViewModel,
    private val mobileNumber: String,
    @Suppress("UNUSED_PARAMETER") parent: Any?
) : suspend (UserInfo, CoroutineScope) -> Any? {

    override suspend fun invoke(userInfo: UserInfo, scope: CoroutineScope): Any? =
        viewModel.notificationRepository.deleteMobilePhoneNumber(
            userInfo.tpaId,
            userInfo.employerId,
            userInfo.employeeId,
            mobileNumber
        )
}
