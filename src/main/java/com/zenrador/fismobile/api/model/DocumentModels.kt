package com.zenrador.fismobile.api.model

import java.util.Date

/** The HSA statements of an account. */
data class StatementsInfoData(val data: List<StatementsInfo>? = null) {

    /** One statement: its key for the PDF download and its display name. */
    data class StatementsInfo(
        val statementHistKey: Int = 0,
        val statementName: String? = null,
        val statementDate: String? = null
    )
}

/** The tax forms of an account. */
data class TaxFormInfoData(val data: List<TaxFormInfo>? = null) {

    /** One tax form: its keys for the download, its name, tax year and the account it is of. */
    data class TaxFormInfo(
        val accountHolderFormKey: Int = 0,
        val documentId: String? = null,
        val formName: String? = null,
        val taxYear: Int? = null,
        val accountNumber: String? = null
    )
}

/** The plans (plan years) an account was re-associated with, whose documents stay available. */
data class ReAssociatedAccountsInfoData(val data: List<ReAssociatedAccountsInfo>? = null) {

    /** One former plan year of the account and the keys its documents are addressed with. */
    data class ReAssociatedAccountsInfo(
        val tpaId: String? = null,
        val emprId: String? = null,
        val participantId: String? = null,
        val flexAcctId: String? = null,
        val planYrStartDte: String? = null,
        val planYrEndDte: String? = null
    )
}

/** The tax forms of a former plan year. */
data class ReAssociatedTaxFormInfoData(val data: List<ReAssociatedTaxFormInfo>? = null) {

    /** One tax form of a former plan year. */
    data class ReAssociatedTaxFormInfo(
        val accountHolderFormKey: Int = 0,
        val documentId: String? = null,
        val formName: String? = null,
        val taxYear: Int? = null
    )
}

/** One downloadable plan form or document, grouped on screen by its category. */
data class ApiFormDocument(
    val documentId: String? = null,
    val documentName: String? = null,
    val categoryName: String? = null,
    val description: String? = null,
    val url: String? = null,
    val expireDate: Date? = null
)

/** A document file, base64 encoded. */
data class ApiDocumentFile(
    val fileName: String? = null,
    val contentType: String? = null,
    val content: String? = null
)
