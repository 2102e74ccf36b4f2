package com.zenrador.fismobile.api.service

import com.zenrador.fismobile.repository.model.faq.FaqItem
import retrofit2.http.GET
import retrofit2.http.Path

/** Frequently asked questions, as the TPA and employer set them up. */
interface ApiFaqService {

    @GET("ServiceProvider/services/faq/{tpaId}/{employerId}")
    suspend fun faq(@Path("tpaId") tpaId: String, @Path("employerId") employerId: String): List<FaqItem>
}
