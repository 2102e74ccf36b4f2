package com.zenrador.fismobile.api.model

/** Body of a receipt upload filed under an expense category. */
data class ApiReceiptUploadRequest(
    val image: ApiReceiptParams,
    val category: String,
    val note: String,
    val amount: String
)
