package com.zenrador.fismobile.repository.model.common

import com.zenrador.fismobile.api.model.ApiAnalyzeParams

/**
 * The device data sent with a risk analysis: the request type code, the device signature, the
 * device id and the operating system.
 */
data class AnalyzeParams(
    val phoneNoType: String,
    val deviceSignature: String?,
    val userDeviceId: String?,
    val userOs: String?
)

/** The request form of these parameters. */
fun AnalyzeParams.toApiAnalyzeParams(): ApiAnalyzeParams =
    ApiAnalyzeParams(phoneNoType, deviceSignature, userDeviceId, userOs)
