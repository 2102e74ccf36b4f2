package com.zenrador.fismobile.repository.model.receipt

import com.zenrador.fismobile.api.model.ApiReceiptParams

/**
 * A receipt image, as uploaded or as loaded back for display: its file format code (4096 for a
 * JPEG taken by the app; 64, 128, 256 and 4096 are images the app shows itself), its file name,
 * its content as Base64 text and the length of that text.
 */
data class ReceiptImage(
    val fileFormat: Int,
    val fileName: String?,
    val base64: String?,
    val size: Long
)

/** The request form the receipt service takes. */
fun ReceiptImage.toApiReceiptParams(): ApiReceiptParams =
    ApiReceiptParams(fileFormat, fileName, base64, size)
