/*
 * Runs the sign-up employee search in four steps. It loads admin options for the tpaId, copies the
 * user id length limits into passwordForm and sets both flow types from the option flags. It then
 * searches, retrying once without the first value when that value was set and nothing came back.
 * The flow types are stored on the view model and also returned with the search result, and
 * SharedSearchEmployeeCoroutine wraps the function as a suspend block.
 */
package app.signup

import com.zenrador.fismobile.repository.model.registration.SearchEmployeeParams
import com.zenrador.fismobile.repository.model.signup.TpaOption
import com.zenrador.fismobile.repository.model.signup.TpaOptionExt

suspend fun SignupViewModel.searchEmployee() : ParametrizedSearchEmployeeResponse  {
    loginService.validateUserId("any")
    val adminOptionsResponse = provider.api.adminOptions(params = parametersProvider.tpaId())
    // A missing flag value is treated as 0L.
    val tpaOptionFlags = adminOptionsResponse.tpaOption ?: 0L
    val tpaOptionExtFlags = adminOptionsResponse.tpaOptionExt ?: 0L

    if (adminOptionsResponse.userIdValidation != null) {
        passwordForm.minLength = adminOptionsResponse.userIdValidation?.minUserIdLength!!
        passwordForm.maxLength = adminOptionsResponse.userIdValidation?.maxUserIdLength!!
    }

    // Recomputed on each call, so the stored value follows the latest admin options.
    tpaOptionFlowType =
        if (TpaOption.AllowSelEmployerByNameInRegistration.hasRight(tpaOptionFlags)) FlowType.MODIFIED else FlowType.PRIMARY

    tpaOptionExtFlowType =
        if (TpaOptionExt.AllowParticipantAccess.hasRight(tpaOptionExtFlags)) FlowType.MODIFIED else FlowType.PRIMARY

    // userIdErrors takes the trimmed userIdRules text only while userIdValid is true, otherwise
    // null; it is then sent as role.
    passwordForm.userIdErrors.set(
        if (passwordForm.userIdValid.get()) passwordForm.userIdRules.text()?.trim()?.toString() else null
    )
    val response = provider.searchEmployeeInfo(
        SearchEmployeeParams(
            role = passwordForm.userIdErrors.get(),
            internalUserID = passwordForm.userIdInput.valueOrNull(),
            ssnPart = passwordForm.passwordInput.valueOrNull(),
            parameters = parametersProvider.tpaId(),
            zipCode = passwordForm.userIdField.text()
        )
    ) ?: if (passwordForm.userIdErrors.get().isNullOrBlank().not()) {
        // No match with the first value: search again without it
        passwordForm.userIdErrors.set(null)
        // Second attempt uses the same inputs with role null; its result, possibly null, becomes
        // the response.
        provider.searchEmployeeInfo(
            SearchEmployeeParams(
                role = null,
                internalUserID = passwordForm.userIdInput.valueOrNull(),
                ssnPart = passwordForm.passwordInput.valueOrNull(),
                parametersProvider.tpaId(),
                zipCode = passwordForm.userIdField.text()
            )
        )
    } else {
        // The first search found nothing and no role was sent, so there is nothing to retry.
        null
    }
    return ParametrizedSearchEmployeeResponse(
        response,
        tpaOptionFlowType,
        tpaOptionExtFlowType
    )
}

/**
 * [searchEmployee] as a `suspend () -> ParametrizedSearchEmployeeResponse` block, for the sign-up
 * search a screen starts in the view model's scope. The continuation argument of the compiled form
 * is not needed.
 */
class SharedSearchEmployeeCoroutine(
    private val viewModel: SignupViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend () -> ParametrizedSearchEmployeeResponse {
    override suspend fun invoke(): ParametrizedSearchEmployeeResponse = viewModel.searchEmployee()
}
