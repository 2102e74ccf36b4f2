/*
 * Carries a parsed ApiErrorResponse as an IOException, or wraps a plain message in one.
 */
package com.zenrador.fismobile.api.exception

import com.zenrador.fismobile.api.model.ApiErrorResponse
import java.io.IOException

class ApiException(val errorResponse: ApiErrorResponse) :
    IOException(errorResponse.description) {

    constructor(message: String) : this(ApiErrorResponse(message))
}
