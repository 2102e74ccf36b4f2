package provider

import com.zenrador.fismobile.api.service.ApiClaimsService
import com.zenrador.fismobile.repository.model.receipt.ReceiptImage
import com.zenrador.fismobile.repository.model.user.UserInfo

/** Claims of the signed-in participant over [service]: the receipts filed with a claim. */
class ClaimProvider(private val service: ApiClaimsService) {

    /** The stored receipt [fileKey] of one of [user]'s claims. */
    suspend fun getReceiptImage(user: UserInfo, fileKey: String?): ReceiptImage =
        service.receiptImage(user.tpaId, user.employerId, user.employeeId, fileKey)
}
