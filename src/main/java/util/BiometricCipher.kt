package util

import androidx.biometric.BiometricPrompt
import app.common.BiometricSetup

/**
 * The crypto object a biometric login prompt unlocks: the biometric key's decrypt cipher.
 */
object BiometricCipher {
    /**
     * Throws when the key is missing or no longer usable (for example
     * KeyPermanentlyInvalidatedException after a new enrolment).
     */
    fun createCryptoObject(): BiometricPrompt.CryptoObject = BiometricPrompt.CryptoObject(BiometricSetup.decryptCipher())
}
