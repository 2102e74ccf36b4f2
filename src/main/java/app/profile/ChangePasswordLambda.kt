package app.profile

import com.zenrador.fismobile.repository.model.mfa.ChangePassword2FARequest
import com.zenrador.fismobile.repository.model.mfa.toApiChangePassword2FARequest
import app.signup.ContactMethod
import app.common.getTrimmedOrEmpty
import app.accountactivity.calc.logDebug
import kotlin.coroutines.Continuation

/**
 * Sends the 2FA password change for the login held by the view model's form.
 */
internal class ChangePasswordLambda(
    private val viewModel: TwoFaViewModel,
    private val newPassword: String
) : suspend () -> Unit {

    /** The form the Java click listeners build it in; [completion] is unused, as the task starts the block. */
    constructor(viewModel: TwoFaViewModel, newPassword: String, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel, newPassword)

    override suspend operator fun invoke() {
        val vm = viewModel
        val mfaProvider = vm.twoFaService
        val login = vm.formState.codeInput.getTrimmedOrEmpty()
        // A null code is sent as an empty string.
        val jsessionId = vm.formState.code.get().orEmpty()
        // previousMethod, not method, sets the phone flag; only SMS counts.
        val isPhone = vm.formState.previousMethod == ContactMethod.SMS

        val params = mfaProvider.parametersProvider
        // This tpaId comes from parametersProvider, not from the value initUserInfo stored.
        val tpaId = params.tpaId

        val request = ChangePassword2FARequest(isPhone, login, newPassword, jsessionId)
        mfaProvider.mfaProvider.api.restorePassword2FA(
            tpaId,
            request.toApiChangePassword2FARequest()
        )
        val result = Unit
        vm.logDebug(result.toString())
    }
}
