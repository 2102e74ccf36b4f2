package app.common

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import java.security.PublicKey
import javax.crypto.Cipher

/**
 * The biometric key: an RSA key pair in the Android keystore whose private half can only be used
 * after a biometric prompt. The IV of the stored credentials is wrapped with the public half, so
 * the credentials can only be decrypted after the user authenticates.
 */
object BiometricSetup {
    /** Alias of the biometric key pair in the keystore. */
    const val keyAlias = "biometric_keys_com.flexsave.fismobile"

    private const val KEYSTORE = "AndroidKeyStore"
    private const val TRANSFORMATION = "RSA/ECB/PKCS1Padding"

    /**
     * The Android keystore. Where the platform has none (a plain JVM), an empty default store is
     * used instead; every operation on it fails, so biometrics count as unavailable there.
     */
    @JvmField
    val keyStore: KeyStore = try {
        KeyStore.getInstance(KEYSTORE)
    } catch (e: Exception) {
        KeyStore.getInstance(KeyStore.getDefaultType())
    }

    /**
     * Creates the key pair under [keyAlias], replacing any earlier one. The private key needs a
     * biometric authentication for each use and is invalidated when a new biometric is enrolled.
     */
    @JvmStatic
    fun createKey() {
        keyStore.load(null)
        if (keyStore.containsAlias(keyAlias)) {
            keyStore.deleteEntry(keyAlias)
        }
        val generator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, KEYSTORE)
        generator.initialize(
            KeyGenParameterSpec.Builder(keyAlias, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                .setKeySize(2048)
                .setBlockModes(KeyProperties.BLOCK_MODE_ECB)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
                .setUserAuthenticationRequired(true)
                .setInvalidatedByBiometricEnrollment(true)
                .build()
        )
        generator.generateKeyPair()
    }

    /**
     * Throws when the key pair is missing or its private key can no longer be used (for example
     * KeyPermanentlyInvalidatedException after a new enrolment). Returns normally otherwise.
     */
    @JvmStatic
    fun validateKey() {
        decryptCipher()
    }

    /** Same check as [validateKey], made before a biometric login starts. */
    @JvmStatic
    fun ensureAvailable() {
        validateKey()
    }

    /**
     * Checks that a biometric key can be used on this device: the existing key is validated, and
     * when there is none a new one is created. Throws when neither works.
     */
    @JvmStatic
    fun checkAvailability() {
        keyStore.load(null)
        if (!keyStore.containsAlias(keyAlias)) {
            createKey()
        }
        validateKey()
    }

    /** Prepares the key for the biometric setting: same as [checkAvailability]. */
    @JvmStatic
    fun initialize() {
        checkAvailability()
    }

    /**
     * A cipher in decrypt mode with the private key, for a BiometricPrompt.CryptoObject. It is only
     * usable for decryption after the prompt succeeds.
     */
    @JvmStatic
    fun decryptCipher(): Cipher {
        keyStore.load(null)
        val key = keyStore.getKey(keyAlias, null) as? PrivateKey
            ?: throw IllegalStateException("Biometric key is missing")
        return Cipher.getInstance(TRANSFORMATION).apply { init(Cipher.DECRYPT_MODE, key) }
    }

    /**
     * Encrypts the (Base64) IV with the public key and returns the result as Base64 without line
     * wrapping. Creates the key pair first when there is none.
     */
    @JvmStatic
    fun wrapIv(iv: String): String {
        keyStore.load(null)
        if (!keyStore.containsAlias(keyAlias)) {
            createKey()
        }
        val publicKey: PublicKey = keyStore.getCertificate(keyAlias).publicKey
        // A key from the keystore carries its usage restrictions; a plain copy of the public key
        // encrypts without them, which is what public-key encryption needs.
        val unrestricted = java.security.KeyFactory.getInstance(publicKey.algorithm)
            .generatePublic(java.security.spec.X509EncodedKeySpec(publicKey.encoded))
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, unrestricted)
        return Base64.encodeToString(cipher.doFinal(iv.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }

    /**
     * Undoes [wrapIv] with the cipher the biometric prompt unlocked. Returns null when the value
     * cannot be decrypted.
     */
    fun decryptAesKey(aesKey: String?, cipher: Cipher): String? {
        if (aesKey.isNullOrEmpty()) return null
        return try {
            String(cipher.doFinal(Base64.decode(aesKey, Base64.NO_WRAP)), Charsets.UTF_8)
        } catch (e: Exception) {
            null
        }
    }
}
