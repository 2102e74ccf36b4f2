package com.zenrador.fismobile.api.service

import com.zenrador.fismobile.api.model.ApiAPIMAccess
import com.zenrador.fismobile.api.model.ApiHandshakeRequest
import com.zenrador.fismobile.api.model.ApiHandshakeResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/** The app handshake that opens a session, and the check which API host to use. */
interface ApiHandshakeService {

    @POST("ServiceProvider/services/handshake")
    suspend fun handshake(@Body request: ApiHandshakeRequest): ApiHandshakeResponse

    @GET("ServiceProvider/services/config/access")
    fun apimAccess(): Call<ApiAPIMAccess>
}
