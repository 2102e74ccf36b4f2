@file:JvmName("MoshiKt")

package com.zenrador.fismobile.api.util

import android.util.Base64
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.Date

/**
 * The one Moshi instance of the API layer: Retrofit's converter and the error interceptor parse
 * with it. Kotlin model classes go through moshi-kotlin's adapter, Java ones through Moshi's own;
 * dates use the API's date format.
 */
val MOSHI: Moshi = Moshi.Builder()
    .add(Date::class.java, DateJsonAdapter().nullSafe())
    .add(KotlinJsonAdapterFactory())
    .build()

/**
 * Turns an access code from the handshake into the value of an Authorization header:
 * Basic authentication of "clientKey:code", base64 encoded without line breaks.
 */
fun String.getAuthHeader(clientKey: String): String {
    val credentials = "$clientKey:$this"
    return "Basic " + Base64.encodeToString(credentials.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
}
