package com.zenrador.fismobile.repository.model.account

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import java.util.Date

/**
 * A beneficiary of an HSA as the server lists it: address, relation to the participant, name,
 * number, SSN, type code (1 primary, 2 contingent), birth date, city, flex account, whether it is
 * new, when it was last updated, its share in percent, state, TPA and ZIP code. Serializable and
 * Parcelable, so navigation arguments can carry it; the share is edited in place.
 */
data class ViewBeneficiaries(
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
    var percentage: Int?,
    val state: String?,
    val tpaId: String?,
    val zip: String?
) : Serializable, Parcelable {
    /** Travels in a parcel as its serialized form. */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(this)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ViewBeneficiaries> = object : Parcelable.Creator<ViewBeneficiaries> {
            override fun createFromParcel(source: Parcel): ViewBeneficiaries = source.readSerializable() as ViewBeneficiaries
            override fun newArray(size: Int): Array<ViewBeneficiaries?> = arrayOfNulls(size)
        }
    }
}

/** A snapshot of the beneficiary as loaded, to tell later which shares the user changed. */
fun ViewBeneficiaries.toOldViewBeneficiaries(): OldViewBeneficiaries =
    OldViewBeneficiaries(
        addr1, addr2, applicantRelation, beneficiaryName, beneficiaryNumber, beneficiarySsn,
        beneficiaryTypeCde, birthDte, city, flexAcctId, isNew, lastUpdateDte, percentage, state,
        tpaId, zip
    )
