/*
 * Declares one Retrofit suspend lookup of product eligibility by UPC.
 */
package com.zenrador.fismobile.api.service

import com.zenrador.fismobile.api.model.ApiProductEligibility
import retrofit2.http.GET
import retrofit2.http.Path

/** Eligibility of store products for the FSA/HSA. */
interface ApiProductService {

    /**
     * Takes the UPC as a path segment, and the result is declared nullable, so callers must check
     * it.
     */
    @GET("ServiceProvider/services/products/eligibility/{upc}")
    suspend fun checkEligibility(@Path("upc") upc: String): ApiProductEligibility?
}
