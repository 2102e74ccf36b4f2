package com.zenrador.fismobile.repository.model.account

import java.io.Serializable
import java.util.Date

/**
 * A beneficiary as it was loaded, kept beside the edited list so that only the beneficiaries
 * whose share changed are sent back.
 */
data class OldViewBeneficiaries(
    val addr1: String?,
    val addr2: String?,
    val applicantRelation: String?,
    val beneficiaryName: String?,
    val beneficiaryNumber: Int?,
    val beneficiarySsn: String?,
    val beneficiaryTypeCde: Int?,
    val birthDte: String?,
    val city: String?,
    val flexAcctId: String?,
    val isNew: Boolean?,
    val lastUpdateDte: Date?,
    val percentage: Int?,
    val state: String?,
    val tpaId: String?,
    val zip: String?
) : Serializable
