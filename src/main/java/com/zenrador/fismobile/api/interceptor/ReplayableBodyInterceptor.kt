package com.zenrador.fismobile.api.interceptor

import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource

/**
 * Reads each response body into memory and hands on a body that can be read more than once.
 * The error interceptor reads the whole body to log and parse it; the converter reads it again.
 */
class ReplayableBodyInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        val body = response.body ?: return response
        val bytes = body.use { it.bytes() }
        return response.newBuilder()
            .body(ReplayableBody(bytes, body.contentType()))
            .build()
    }

    /** A body over a byte array: every [source] call starts again at the first byte. */
    private class ReplayableBody(
        private val bytes: ByteArray,
        private val mediaType: MediaType?
    ) : ResponseBody() {
        override fun contentType(): MediaType? = mediaType
        override fun contentLength(): Long = bytes.size.toLong()
        override fun source(): BufferedSource = Buffer().write(bytes)
    }
}
