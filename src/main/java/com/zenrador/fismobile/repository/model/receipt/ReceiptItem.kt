package com.zenrador.fismobile.repository.model.receipt

import java.io.Serializable
import java.util.Date

/**
 * A receipt stored for a claim or transaction: when it was uploaded and the key of the stored
 * file the image is fetched with.
 */
data class ReceiptItem(
    val uploadDate: Date,
    val fileKey: String? = null
) : Serializable {
    private companion object {
        private const val serialVersionUID = 1L
    }
}
