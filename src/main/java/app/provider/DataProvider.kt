package app.provider

import com.zenrador.fismobile.api.model.ApiSearchEmployeeRequest
import com.zenrador.fismobile.api.model.ApiSendCodeRequest
import com.zenrador.fismobile.api.model.ApiValidateCodeRequest
import com.zenrador.fismobile.api.service.ApiRegistrationService
import com.zenrador.fismobile.repository.model.registration.SearchEmployeeParams
import com.zenrador.fismobile.repository.model.signup.Employer
import com.zenrador.fismobile.repository.model.signup.RegUserInfo
import com.zenrador.fismobile.repository.model.signup.RegistrationSendCodeResponse
import com.zenrador.fismobile.repository.model.signup.RegistrationValidationResponse
import com.zenrador.fismobile.repository.model.signup.SearchEmployeeResponse

/** Registration data for the sign-up screens, over the registration API ([api]). */
class DataProvider(val api: ApiRegistrationService) {

    /** The employers of TPA [tpaId] a new user can pick from. */
    suspend fun employers(tpaId: String): List<Employer> = api.employers(tpaId)

    suspend fun loadEmployers(tpaId: String): List<Employer> = employers(tpaId)

    /** The employee record matching [parameters], or null when none matches. */
    suspend fun searchEmployee(parameters: SearchEmployeeParams): SearchEmployeeResponse? =
        api.searchEmployee(parameters.toRequest()).body()

    suspend fun searchEmployeeInfo(parameters: SearchEmployeeParams): SearchEmployeeResponse? =
        searchEmployee(parameters)

    /** Name and contact data of the registered user [userId]. */
    suspend fun getRegisteredUserInfo(userId: String): RegUserInfo = api.registeredUserInfo(userId)

    /** Sends a registration code to [target], a phone number when [bySms], else an e-mail address. */
    suspend fun sendRegistrationCode(userId: String, target: String, bySms: Boolean): RegistrationSendCodeResponse =
        api.sendCode(userId, ApiSendCodeRequest(target, bySms))

    /** Checks the registration [code] the user typed. */
    suspend fun validateRegistrationCode(userId: String, code: String): RegistrationValidationResponse =
        api.validateCode(userId, ApiValidateCodeRequest(code))

    private fun SearchEmployeeParams.toRequest() =
        ApiSearchEmployeeRequest(role, internalUserID, ssnPart, parameters, zipCode, city, state)
}
