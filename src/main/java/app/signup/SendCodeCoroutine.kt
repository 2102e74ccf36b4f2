package app.signup

import com.zenrador.fismobile.repository.model.signup.RegistrationSendCodeResponse
import kotlin.coroutines.Continuation

/**
 * Sends the registration one-time code to the contact the user picked: the selected mobile number
 * for SMS, otherwise the e-mail address.
 * [completion] is the caller's continuation slot, unused because the block is started by its task.
 */
class SendCodeCoroutine(
    private val viewModel: SignupViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> RegistrationSendCodeResponse {
    override suspend fun invoke(): RegistrationSendCodeResponse {
        val form = viewModel.passwordForm.contactForm
        val bySms = form.previousMethod == ContactMethod.SMS
        val target = if (bySms) form.selectedSms.get().orEmpty() else form.email.get().orEmpty()
        if (bySms) form.lastPhone = target else form.lastEmail = target
        return viewModel.provider.sendRegistrationCode(
            userId = viewModel.passwordForm.userIdForm.value.orEmpty(),
            target = target,
            bySms = bySms
        )
    }
}
