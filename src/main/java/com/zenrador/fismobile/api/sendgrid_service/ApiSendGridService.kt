package com.zenrador.fismobile.api.sendgrid_service

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** The mail service that delivers feedback and reminders to the support mailbox. */
interface ApiSendGridService {

    @FormUrlEncoded
    @POST("send")
    suspend fun sendMail(@Field("subject") subject: String, @Field("text") text: String)
}
