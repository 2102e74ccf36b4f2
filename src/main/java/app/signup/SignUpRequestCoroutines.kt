package app.signup

import app.signup.searchEmployee as searchEmployeeInfo
import com.zenrador.fismobile.api.model.ApiEmployerNotesResponse
import com.zenrador.fismobile.repository.model.signup.RegUserInfo
import com.zenrador.fismobile.repository.model.signup.SearchEmployeeResponse
import kotlin.coroutines.Continuation

/*
 * Requests of the sign-up employer and confirmation steps that EmployerViewModel and
 * SignupViewModel start in their scope, as suspend blocks. [completion] is the caller's
 * continuation slot, unused because the block is started by its request.
 */

/** Loads the notes of the employer [employerId] (the help text about the employee id). */
class EmployerNotesCoroutine(
    private val viewModel: EmployerViewModel,
    private val employerId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> ApiEmployerNotesResponse {
    override suspend fun invoke(): ApiEmployerNotesResponse = viewModel.employeeNotes(employerId)
}

/** Searches the employee with the employer step's fields; null when no employee matches. */
class EmployeeSearchCoroutine(
    private val viewModel: EmployerViewModel,
    private val role: String?,
    private val internalUserId: String,
    private val ssnPart: String,
    private val zipCode: String,
    private val city: String,
    private val state: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> SearchEmployeeResponse? {
    override suspend fun invoke(): SearchEmployeeResponse? =
        viewModel.searchEmployeeInfo(role.orEmpty(), internalUserId, ssnPart, zipCode, city, state)
}

/** Loads what the server knows about the user being registered (see [getRegisteredUserInfo]). */
class RegisteredUserInfoCoroutine(
    private val viewModel: SignupViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> RegUserInfo {
    override suspend fun invoke(): RegUserInfo = viewModel.getRegisteredUserInfo()
}

/** Enrolls the existing login with the new password and security answers (see [enroll]). */
class EnrollCoroutine(
    private val viewModel: SignupViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.enroll()
}
