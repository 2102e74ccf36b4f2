/*
 * Declares the Retrofit suspend calls of sign-up. The first three calls are keyed by tpaId and
 * describe the TPA, its employers and an employee's notes. searchEmployee and createUser send only
 * bodies. The last three calls are keyed by userId to read the new user and to send and check a
 * registration code. Only searchEmployee returns a raw Response, so its status and possibly empty
 * body reach the caller without an exception.
 */
package com.zenrador.fismobile.api.service

import com.zenrador.fismobile.api.model.ApiAdminOptions
import com.zenrador.fismobile.api.model.ApiCreateUserParams
import com.zenrador.fismobile.api.model.ApiEmployerNotesResponse
import com.zenrador.fismobile.api.model.ApiSearchEmployeeRequest
import com.zenrador.fismobile.api.model.ApiSendCodeRequest
import com.zenrador.fismobile.api.model.ApiValidateCodeRequest
import com.zenrador.fismobile.repository.model.signup.Employer
import com.zenrador.fismobile.repository.model.signup.RegUserInfo
import com.zenrador.fismobile.repository.model.signup.RegistrationSendCodeResponse
import com.zenrador.fismobile.repository.model.signup.RegistrationValidationResponse
import com.zenrador.fismobile.repository.model.signup.SearchEmployeeResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/** Self-registration of new users: TPA options, employers, the employee search and the new login. */
interface ApiRegistrationService {

    /**
     * The argument named params fills the tpaId path segment.
     */
    @GET("ServiceProvider/services/registration/{tpaId}/adminoptions")
    suspend fun adminOptions(@Path("tpaId") params: String): ApiAdminOptions

    /**
     * Lists the employers under the TPA.
     */
    @GET("ServiceProvider/services/registration/{tpaId}/employers")
    suspend fun employers(@Path("tpaId") tpaId: String): List<Employer>

    /**
     * Again, params fills the tpaId segment, and employeeId picks whose notes come back.
     */
    @GET("ServiceProvider/services/registration/{tpaId}/employees/{employeeId}/notes")
    suspend fun employeeNotes(
        @Path("tpaId") params: String,
        @Path("employeeId") employeeId: String
    ): ApiEmployerNotesResponse

    /** The body is empty when no employee matches. */
    @POST("ServiceProvider/services/registration/searchemployee")
    suspend fun searchEmployee(@Body request: ApiSearchEmployeeRequest): Response<SearchEmployeeResponse>

    /**
     * Posts the new login details and has a Unit return, so only success or an exception comes
     * back.
     */
    @POST("ServiceProvider/services/registration/createuser")
    suspend fun createUser(@Body params: ApiCreateUserParams)

    /**
     * Reads what the server holds for the given userId.
     */
    @GET("ServiceProvider/services/registration/{userId}/userinfo")
    suspend fun registeredUserInfo(@Path("userId") userId: String): RegUserInfo

    /**
     * Asks the server to send a code, where target and bySms choose the destination and the
     * channel.
     */
    @POST("ServiceProvider/services/registration/{userId}/sendcode")
    suspend fun sendCode(@Path("userId") userId: String, @Body request: ApiSendCodeRequest): RegistrationSendCodeResponse

    /**
     * Checks the typed code for the same userId that was passed to sendCode.
     */
    @POST("ServiceProvider/services/registration/{userId}/validatecode")
    suspend fun validateCode(@Path("userId") userId: String, @Body request: ApiValidateCodeRequest): RegistrationValidationResponse
}
