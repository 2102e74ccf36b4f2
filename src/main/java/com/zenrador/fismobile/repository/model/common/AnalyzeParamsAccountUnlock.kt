package com.zenrador.fismobile.repository.model.common

/**
 * The device data sent with the risk analysis of an account unlock, with the account (login) to
 * unlock: the account, the request type code, the device signature, the device id and the
 * operating system.
 */
data class AnalyzeParamsAccountUnlock(
    val account: String,
    val phoneNoType: String,
    val deviceSignature: String?,
    val userDeviceId: String?,
    val userOs: String?
)
