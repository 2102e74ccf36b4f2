package mobilephone

import kotlin.coroutines.Continuation

/**
 * The add-mobile-phone screen's save: registers the number typed into [viewModel]'s phone field
 * (digits only) for the signed-in user. The last constructor argument is the unused continuation
 * slot of the original block.
 */
class AddMobilePhoneCoroutine(
    private val viewModel: AddMobilePhoneViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val user = viewModel.service.requireUserInfo()
        val number = viewModel.phone.get().orEmpty().filter { it.isDigit() }
        return viewModel.notificationRepository.addMobilePhoneNumber(user.tpaId, user.employerId, user.employeeId, number)
    }
}
