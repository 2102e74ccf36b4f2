package com.zenrador.fismobile.repository.model.account

import com.zenrador.fismobile.api.model.ApiUpdatedBeneficiariesRequest
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The update request that sends this beneficiary back with its (edited) share; numbers go as
 * text and the last update date in the API's date-time format. The beneficiary is kept, not
 * deleted.
 */
fun ViewBeneficiaries.toUpdateViewBeneficiaries(): ApiUpdatedBeneficiariesRequest =
    ApiUpdatedBeneficiariesRequest(
        addr1 = addr1,
        addr2 = addr2,
        applicantRelation = applicantRelation,
        beneficiaryName = beneficiaryName,
        beneficiaryNumber = beneficiaryNumber?.toString(),
        beneficiarySsn = beneficiarySsn,
        beneficiaryTypeCde = beneficiaryTypeCde?.toString(),
        birthDte = birthDte,
        city = city,
        flexAcctId = flexAcctId,
        isNew = isNew,
        isDeleted = false,
        lastUpdateDte = lastUpdateDte?.let { SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(it) },
        percentage = percentage?.toString(),
        state = state,
        tpaId = tpaId,
        zip = zip
    )
