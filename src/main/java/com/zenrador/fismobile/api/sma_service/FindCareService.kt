package com.zenrador.fismobile.api.sma_service

import com.zenrador.fismobile.api.model.ApiCareCostEstimate
import com.zenrador.fismobile.api.model.ApiCareSearchRequest
import com.zenrador.fismobile.api.model.ApiHealthProviderLocation
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** "Find care": specialty and procedure look-up, provider locations and procedure costs. */
interface FindCareService {

    /** Specialties matching [query], name by code. */
    @GET("mobile/care/specialties")
    suspend fun specialties(@Query("query") query: String): Map<String, String>

    /** Procedures matching [query], name by code. */
    @GET("mobile/care/procedures")
    suspend fun procedures(@Query("query") query: String): Map<String, String>

    @POST("mobile/care/locations")
    suspend fun locations(@Body request: ApiCareSearchRequest): List<ApiHealthProviderLocation>

    @POST("mobile/care/costestimate")
    suspend fun costEstimate(@Body request: ApiCareSearchRequest): ApiCareCostEstimate
}
