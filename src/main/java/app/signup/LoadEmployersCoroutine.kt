package app.signup

import com.zenrador.fismobile.repository.model.signup.EmployersModel
import com.zenrador.fismobile.repository.model.signup.TpaOption

suspend fun EmployerViewModel.loadEmployers(): EmployersModel {
    val response = employeeProvider.api.adminOptions(params = parametersProvider.tpaId())
    // A null tpaOption is read as 0, so no rights are set and the employer list is never fetched.
    return if (TpaOption.AllowSelEmployerByNameInRegistration.hasRight(
            response.tpaOption ?: 0L
        )
    )
        EmployersModel(
            true,
            employeeProvider.loadEmployers(parametersProvider.tpaId())
        )
    else
        EmployersModel(false)
}

/**
 * [loadEmployers] as the `suspend () -> EmployersModel` block EmployerViewModel starts in its
 * scope. The continuation argument of the compiled form is not needed.
 */
class LoadEmployersCoroutine(
    private val viewModel: EmployerViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend () -> EmployersModel {
    override suspend fun invoke(): EmployersModel = viewModel.loadEmployers()
}
