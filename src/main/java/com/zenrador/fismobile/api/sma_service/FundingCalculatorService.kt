package com.zenrador.fismobile.api.sma_service

import com.zenrador.fismobile.api.model.ApiFundingCalculatorData
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/** The long-term savings (HSA funding) calculator. */
interface FundingCalculatorService {

    /** Runs the calculator for the participant; the body is empty when nothing was recorded yet. */
    @GET("longtermsavings/calculator/execute")
    suspend fun execute(@Query("participantId") participantId: String): Response<ApiFundingCalculatorData>
}
