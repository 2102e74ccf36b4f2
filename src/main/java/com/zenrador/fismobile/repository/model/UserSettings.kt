package com.zenrador.fismobile.repository.model

/**
 * What CredentialStore keeps per user id: the IV that encrypted the credentials, the encrypted
 * credentials JSON (Base64) and whether the user signs in with biometrics.
 */
data class UserSettings(
    val iv: String?,
    val encryptedCredentials: String?,
    val useBiometric: Boolean
) {
    /** The wrapped IV, which the biometric cipher unwraps into the key's IV. */
    val aesKey: String?
        get() = iv

    /** The encrypted credentials (Base64 text). */
    val credentials: String?
        get() = encryptedCredentials
}
