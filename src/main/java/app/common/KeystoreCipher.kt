/*
 * Decrypts Base64 strings with an AES key held in the Android keystore under a fixed alias, and
 * creates the key when it is absent. Each decrypt reloads the keystore and ensures the key before
 * use, and it returns null on any failure. When the failure is an invalidated key or a rejected
 * algorithm parameter, handleKeyError removes every saved user's settings and deletes the key, so
 * the next ensureKey generates a new one.
 */
package app.common

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.security.keystore.KeyProperties
import android.util.Base64
import logging.logError
import java.nio.charset.Charset
import java.security.InvalidAlgorithmParameterException
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec

object KeystoreCipher {
    private const val keyName = "aes_keys_com.flexsave.fismobile"

    val keyStore: KeyStore = KeyStore.getInstance("AndroidKeyStore")

    fun logException(e: Exception) = logging.logError(this, e.toString())

    fun logError(message: String) = logging.logError(this, message)

    /**
     * Failures here are only logged, so the object still initialises; decrypt repeats the load and
     * the key check.
     */
    init {
        try {
            keyStore.load(null)
            ensureKey()
        } catch (ex: Exception) {
            logError("keystore error")
        }
    }

    fun ensureKey() {
        val key = keyStore.getKey(keyName, null)
        if (key == null) {
            val keyGenerator = KeyGenerator.getInstance(
                KeyProperties.KEY_ALGORITHM_AES,
                "AndroidKeyStore",
            )
            // The key is restricted to CBC with PKCS7 padding, which matches the transformation
            // requested in decrypt.
            keyGenerator.init(
                KeyGenParameterSpec.Builder(
                    keyName,
                    KeyProperties.PURPOSE_ENCRYPT
                            or KeyProperties.PURPOSE_DECRYPT,
                ).apply {
                    setKeySize(256)
                    setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                }.build(),
            )
            keyGenerator.generateKey()
        }
    }

    fun decrypt(encryptedString: String, iv: String?): String? {
        return try {
            keyStore.load(null)
            // If the key was deleted, a new key is made here, and data encrypted under the old key
            // then fails to decrypt and yields null.
            ensureKey()
            val secret = keyStore.getKey(keyName, null)
            val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
            // The IV argument must be the Base64 of the IV used at encryption, without line wraps.
            cipher.init(
                Cipher.DECRYPT_MODE,
                secret as SecretKey,
                IvParameterSpec(Base64.decode(iv, Base64.NO_WRAP)),
            )
            // The decrypted bytes are read with the platform default charset.
            String(
                cipher.doFinal(Base64.decode(encryptedString, Base64.NO_WRAP)),
                Charset.defaultCharset(),
            )
        } catch (ex: Exception) {
            handleKeyError(ex)
            logError("Error while decryption")
            null
        }
    }

    fun handleKeyError(exc: Exception) {
        // Only these two exception types reset anything; decrypt just logs any other failure.
        if (exc is KeyPermanentlyInvalidatedException
            || exc is InvalidAlgorithmParameterException
        ) {
            try {
                CredentialStore.getSavedUsernameList()
                    .forEach { CredentialStore.removeUserSettings(it) }

                // With the entry gone, the next ensureKey call generates a fresh key under the
                // same alias.
                keyStore.deleteEntry(keyName)
            } catch (ex: Exception) {
                logError("keystore error")
            }
        }
    }
}
