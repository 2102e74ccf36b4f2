package app.navigation

/**
 * Payload of the biometric-type change: the new type ("fingerprint", or "false" when turned off)
 * and the user it applies to.
 */
data class ClearBiometricArgs(val biometricType: String, val username: String? = null) {

    /** Java form with Kotlin default bits: bit 2 drops [username]. */
    constructor(biometricType: String, username: String?, defaultsMask: Int) :
        this(biometricType, if (defaultsMask and 2 != 0) null else username)
}
