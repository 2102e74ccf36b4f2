package com.zenrador.fismobile.api.sma_service

import com.zenrador.fismobile.repository.model.drugs.DrugParticipant
import com.zenrador.fismobile.repository.model.drugs.Prescription
import com.zenrador.fismobile.repository.model.opportunity.Opportunity
import com.zenrador.fismobile.repository.model.opportunity.OpportunitySummary
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The signed-in participant of the health services: settings (radius, pharmacy, onboarding,
 * insurance carrier), the medicine cabinet of prescriptions and the open opportunities.
 */
interface ParticipantService {

    @GET("mobile/participants/current")
    suspend fun getParticipant(): DrugParticipant

    /** Only the fields set in [participant] change. */
    @PUT("mobile/participants/current")
    suspend fun updateParticipant(@Body participant: DrugParticipant): Response<DrugParticipant>

    @POST("mobile/participants/current/prescriptions")
    suspend fun addPrescription(@Body prescription: Prescription)

    @PUT("mobile/participants/current/prescriptions/{prescriptionId}")
    suspend fun updatePrescription(@Path("prescriptionId") prescriptionId: String, @Body prescription: Prescription)

    @DELETE("mobile/participants/current/prescriptions/{prescriptionId}")
    suspend fun deletePrescription(@Path("prescriptionId") prescriptionId: String)

    /** The participant's open opportunities, of one [type] when it is given. */
    @GET("mobile/participants/current/opportunities/")
    suspend fun opportunities(
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Query("type") type: String?
    ): List<Opportunity>

    @GET("mobile/participants/current/opportunities/summary")
    suspend fun opportunitySummary(
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String
    ): Response<OpportunitySummary>
}
