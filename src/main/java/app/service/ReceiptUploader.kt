/*
 * Turns an image Uri into a base64 ReceiptImage and sends it to the receipt provider, along with
 * user identifiers from the parameters provider. The image is built in one of two ways.
 * loadReceiptImage decodes a bitmap and re-encodes it. uploadReceiptStream reads the raw bytes
 * from the content resolver and base64-encodes them unchanged. submitReceiptImage passes the image
 * to the gateway's submitted call with an account number. Both upload methods end in
 * uploadReceipt, which adds the category, note and amount. If the image cannot be read, an
 * ApiException is thrown before the network call.
 */
package app.service

import android.net.Uri
import android.util.Base64
import app.provider.ReceiptProvider
import app.util.encodeBitmap
import app.util.loadBitmap
import com.zenrador.fismobile.SmartHsaApplication
import com.zenrador.fismobile.api.exception.ApiException
import com.zenrador.fismobile.repository.model.receipt.ReceiptImage
import com.zenrador.fismobile.repository.model.receipt.toApiReceiptParams
import com.zenrador.fismobile.repository.model.user.UserInfo
import java.io.ByteArrayOutputStream

class ReceiptUploader(
    private val parametersProvider : ParametersProvider,
    private val provider: ReceiptProvider,
) {

    private fun loadReceiptImage(path: Uri) : ReceiptImage {
        // Loading needs the application context. A null bitmap or a null encoding becomes an
        // ApiException, so no partly built image is returned.
        val image = loadBitmap(SmartHsaApplication.application, path) ?: throw ApiException("Unable to load bitmap")
        val encoded = image.encodeBitmap() ?: throw ApiException("Unable to read bitmap")

        // The size is the length of the encoded string in characters, not the byte count of the
        // source file.
        val size = encoded.length.toLong()
        // The name depends only on the current time, so two images built in the same millisecond
        // get the same name.
        val hashed = Math.abs(("base64" + "${System.currentTimeMillis()}").hashCode())
        val name = "image_$hashed.jpg"

        // The first argument is 4096 (1024 * 4) for every image.
        return ReceiptImage(1024 * 4, name, encoded, size)
    }

    suspend fun submitReceiptImage(accountNumber: String, path: Uri) {
        // User info is fetched first, so that call is made even when the image load fails
        // afterwards.
        val user = parametersProvider.userInfo()
        val img = loadReceiptImage(path)

        provider.gateway.submitted(
            image = img.toApiReceiptParams(),
            panNumber = user.pan,
            tpaId = user.tpaId,
            employerId = user.employerId,
            employeeId = user.employeeId,
            accountNumber = accountNumber,
        )
    }

    suspend fun uploadReceiptUri(path: Uri, category: String, note: String, amount: Long) {
        val userInfo = parametersProvider.userInfo()
        val image = loadReceiptImage(path)

        uploadReceipt(image, category, note, amount, userInfo)
    }

    suspend fun uploadReceiptStream(path: Uri, category: String, note: String, amount: Long) {
        val user = parametersProvider.userInfo()
        val ctx = SmartHsaApplication.application
        val stream = ctx.contentResolver.openInputStream(path)

        // A missing stream leaves the bytes null
        val bytes = if (stream != null) stream.use {

            val buffer = ByteArrayOutputStream()
            var nRead: Int
            val data = ByteArray(1024)

            // read returns -1 at end of stream. Each pass copies only the nRead bytes actually
            // filled, so a short final read adds no stale bytes.
            while ((stream.read(data, 0, data.size).also { nRead = it }) != -1) {
                buffer.write(data, 0, nRead)
            }

            buffer.toByteArray()
        } else {
            null
        }

        // Base64.DEFAULT wraps the output with line breaks, and those characters count toward the
        // size below.
        val base64image = bytes?.let { Base64.encodeToString(it, Base64.DEFAULT) }

        // A null stream arrives here as null and gets the same message as a failed bitmap load. An
        // empty stream yields an empty string and continues.
        val image = base64image ?: throw ApiException("Unable to load bitmap")

        val size = image.length.toLong()
        val hashed = Math.abs(("base64" + "${System.currentTimeMillis()}").hashCode())
        val name = "image_$hashed.jpg"

        val receiptImage = ReceiptImage(1024 * 4, name, image, size)

        uploadReceipt(receiptImage, category, note, amount, user)
    }

    private suspend fun uploadReceipt(
        image: ReceiptImage,
        category: String,
        note: String,
        amount: Long,
        userInfo: UserInfo
    ) {

        provider.uploadReceipt(
            panNumber = userInfo.pan,
            tpaId = userInfo.tpaId,
            employerId = userInfo.employerId,
            employeeId = userInfo.employeeId,
            image = image,
            category = category,
            note = note,
            amount = amount.toString()
        )
    }
}
