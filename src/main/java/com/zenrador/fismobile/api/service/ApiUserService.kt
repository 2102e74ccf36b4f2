/*
 * Declares the Retrofit calls for a user's account: sign-in and sign-out, the current user's
 * profile, risk analysis of a user id, enrollment, password change and username recovery. Each
 * call is a suspend function, so Retrofit runs it as a coroutine and either returns the decoded
 * body or throws HttpException on a reply outside 2xx.
 */
package com.zenrador.fismobile.api.service

import com.zenrador.fismobile.api.model.ApiAnalyzeParams
import com.zenrador.fismobile.api.model.ApiChangePasswordRequest
import com.zenrador.fismobile.api.model.ApiEnrollParams
import com.zenrador.fismobile.api.model.ApiLoginRequest
import com.zenrador.fismobile.api.model.ApiLoginResponse
import com.zenrador.fismobile.api.model.ApiUsernameRequest
import com.zenrador.fismobile.repository.model.user.AnalyzeResponse
import com.zenrador.fismobile.repository.model.user.ShortUserInfo
import com.zenrador.fismobile.repository.model.user.UserInfo
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/** User accounts of the ServiceProvider API: sign-in, risk analysis, enrollment and recovery. */
interface ApiUserService {

    /**
     * The credentials travel in the JSON body, not in the URL.
     */
    @POST("ServiceProvider/services/user/login")
    suspend fun login(@Body request: ApiLoginRequest): ApiLoginResponse

    /** Checks the form of a user id (sign-up calls it for ids not created yet); fails when it is not valid. */
    @GET("ServiceProvider/services/user/{userId}/validate")
    suspend fun validateUserId(@Path("userId") userId: String)

    /**
     * Retrofit URL-encodes userId into one path segment, so an id with spaces stays a single
     * segment.
     */
    @POST("ServiceProvider/services/user/{userId}/analyze")
    suspend fun analyze(@Path("userId") userId: String, @Body params: ApiAnalyzeParams): AnalyzeResponse

    /**
     * Takes no user argument; the user answered for is not chosen by anything in this call.
     */
    @GET("ServiceProvider/services/user/current")
    suspend fun userInfo(): UserInfo

    @GET("ServiceProvider/services/user/current/short")
    suspend fun shortUserInfo(): ShortUserInfo

    /**
     * Returns Unit, so any reply body is dropped and failure shows only as an exception.
     */
    @POST("ServiceProvider/services/user/enroll")
    suspend fun enroll(@Body params: ApiEnrollParams)

    @PUT("ServiceProvider/services/user/{userId}/password")
    suspend fun changePassword(@Path("userId") userId: String, @Body request: ApiChangePasswordRequest)

    @POST("ServiceProvider/services/user/forgotusername")
    suspend fun requestUsername(@Body request: ApiUsernameRequest)

    @POST("ServiceProvider/services/user/logout")
    suspend fun logout()
}
