package com.zenrador.fismobile.api.sma_service

import com.zenrador.fismobile.repository.model.drugs.Drug
import retrofit2.http.GET
import retrofit2.http.Query

/** Drug look-up by name or NDC number, with prices. */
interface DrugsService {

    @GET("mobile/drugs")
    suspend fun searchDrugs(@Query("query") query: String): List<Drug>
}
