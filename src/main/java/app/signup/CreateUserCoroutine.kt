/*
 * Sends the sign-up create-user request: createUser checks the user id with loginService, then
 * gathers the form's values with device details and the CREATE_USER request type into
 * CreateUserParams, converts them to the API form and posts them through provider.api.
 * CreateUserCoroutine wraps that function as a no-argument suspend block.
 */
package app.signup

import app.common.CharCodeStrings
import com.zenrador.fismobile.repository.model.common.AnalyzeParams
import com.zenrador.fismobile.repository.model.registration.CreateUserParams
import com.zenrador.fismobile.repository.model.registration.toApiCreateUserParams
import com.zenrador.fismobile.repository.model.user.AnalyzeRequestType

suspend fun SignupViewModel.createUser() {
    // Runs before anything is built, so the request is only sent after this call returns.
    loginService.validateUserId(userId = passwordForm.userIdForm.value())

    val params = CreateUserParams(
        analyzeParams = AnalyzeParams(
            AnalyzeRequestType.CREATE_USER.type,
            parametersProvider.deviceId(),
            parametersProvider.deviceInfo(),
            CharCodeStrings.secondaryText
        ),
        charsErrors = passwordForm.userIdErrors.get(),
        confirmRules = passwordForm.confirmRules.value(),
        checkField = passwordForm.confirmField.value(),
        passwordField = passwordForm.passwordField.value(),
        charsInput = passwordForm.userIdInput.value(),
        passwordInput = passwordForm.passwordInput.value(),
        passwordRules = passwordForm.passwordForm.value(),
        userId = passwordForm.userIdForm.value()
    )
    provider.api.createUser(
        params.toApiCreateUserParams()
    )
}

/**
 * [createUser] as a request block, for the credentials step.
 * [completion] is the caller's continuation slot, unused because the block is started by its request.
 */
class CreateUserCoroutine(
    private val viewModel: SignupViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend () -> Unit {
    /**
     * Form values are read when the block runs, not when it is constructed.
     */
    override suspend fun invoke() = viewModel.createUser()
}
