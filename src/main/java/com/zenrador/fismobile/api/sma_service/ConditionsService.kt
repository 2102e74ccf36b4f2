package com.zenrador.fismobile.api.sma_service

import com.zenrador.fismobile.api.model.ApiParticipantCondition
import com.zenrador.fismobile.repository.model.condition.DependentCondition
import com.zenrador.fismobile.repository.model.condition.VendorCondition
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query

/** Chronic conditions: the list the vendor knows and those recorded for the family. */
interface ConditionsService {

    @GET("mobile/conditions")
    suspend fun vendorConditions(): List<VendorCondition>

    /** The conditions recorded for the participant, or for one dependent when [dependentId] is set. */
    @GET("mobile/participants/current/conditions")
    suspend fun dependentConditions(@Query("dependentId") dependentId: String?): List<DependentCondition>

    /** Replaces the recorded conditions with [conditions]. */
    @PUT("mobile/participants/current/conditions")
    suspend fun updateConditions(@Body conditions: List<ApiParticipantCondition>)
}
