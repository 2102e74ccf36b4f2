package com.zenrador.fismobile.repository.model.mfa

import com.zenrador.fismobile.api.model.ApiOOBSmsRequest

/**
 * A request to text a one-time code (out of band) to a phone number split into country code,
 * area code and the remaining digits; a short number goes whole into [postfix].
 */
data class OOBSmsRequest(
    val countryCode: String = "",
    val areaCode: String = "",
    val postfix: String
)

/** The request body the MFA service takes. */
fun OOBSmsRequest.toApiOOBSmsRequest(): ApiOOBSmsRequest =
    ApiOOBSmsRequest(countryCode, areaCode, postfix)
