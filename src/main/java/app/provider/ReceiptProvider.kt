package app.provider

import com.zenrador.fismobile.api.model.ApiReceiptUploadRequest
import com.zenrador.fismobile.api.service.ApiReceiptService
import com.zenrador.fismobile.api.sma_service.ReceiptServiceGateway
import com.zenrador.fismobile.repository.model.receipt.ReceiptImage
import com.zenrador.fismobile.repository.model.receipt.toApiReceiptParams

/** Receipt uploads: by expense category over [service], for one account over [gateway]. */
class ReceiptProvider(
    val gateway: ReceiptServiceGateway,
    val service: ApiReceiptService
) {
    /** Files [image] under [category] with the note and amount the user typed. */
    suspend fun uploadReceipt(
        panNumber: String,
        tpaId: String,
        employerId: String,
        employeeId: String,
        image: ReceiptImage,
        category: String,
        note: String,
        amount: String
    ) = service.uploadReceipt(
        panNumber, tpaId, employerId, employeeId,
        ApiReceiptUploadRequest(image.toApiReceiptParams(), category, note, amount)
    )
}
