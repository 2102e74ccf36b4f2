package ch

import android.security.keystore.KeyProperties
import android.util.Base64
import app.common.KeystoreCipher
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.SecretKey

/**
 * Encryption of the values the app keeps in its preferences (saved users, tokens). Values are
 * encrypted with the app's keystore AES key; the stored text is "iv:ciphertext", both Base64.
 */
object g_2 {

    /** Cipher for the saved credentials. */
    @JvmField
    val b = Crypto()

    /** Cipher for single preference values. */
    @JvmField
    val codec = b

    /** AES/CBC/PKCS7 with the keystore key that KeystoreCipher manages. */
    class Crypto {

        /** Encrypts [plain]; null when the keystore can't encrypt. */
        fun e(plain: String): String? = try {
            KeystoreCipher.ensureKey()
            val keyStore = KeyStore.getInstance(KEYSTORE).apply { load(null) }
            val key = keyStore.getKey(KEY_ALIAS, null) as SecretKey
            val cipher = Cipher.getInstance("${KeyProperties.KEY_ALGORITHM_AES}/CBC/PKCS7Padding")
            cipher.init(Cipher.ENCRYPT_MODE, key)
            val data = cipher.doFinal(plain.toByteArray(Charsets.UTF_8))
            Base64.encodeToString(cipher.iv, Base64.NO_WRAP) + SEPARATOR +
                Base64.encodeToString(data, Base64.NO_WRAP)
        } catch (ex: Exception) {
            null
        }

        /** Decrypts text made by [e]; null when it is malformed or can't be decrypted. */
        fun d(encrypted: String): String? {
            val split = encrypted.indexOf(SEPARATOR)
            if (split <= 0) return null
            return KeystoreCipher.decrypt(encrypted.substring(split + 1), encrypted.substring(0, split))
        }

        fun encode(plain: String): String? = e(plain)

        fun decode(encrypted: String): String? = d(encrypted)
    }

    private const val KEYSTORE = "AndroidKeyStore"
    private const val KEY_ALIAS = "aes_keys_com.flexsave.fismobile"
    private const val SEPARATOR = ':'
}
