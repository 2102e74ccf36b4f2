@file:JvmName("ErrorResponsesKt")

package com.zenrador.fismobile.api.model

import com.zenrador.fismobile.api.exception.ApiException

/** Server code for a request that came without the RSA session header the login needs. */
const val MISSING_RSA_HEADER_CODE = 1201

/**
 * True for an [ApiException] telling that the request lacked the RSA session header: the server
 * answers so when it does not know the user the session was opened for.
 */
val Throwable.isMissingRSAHeader: Boolean
    get() {
        val response = (this as? ApiException)?.errorResponse ?: return false
        return response.code == MISSING_RSA_HEADER_CODE ||
            response.description?.contains("RSA header", ignoreCase = true) == true
    }
