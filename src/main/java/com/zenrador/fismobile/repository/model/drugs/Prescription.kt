package com.zenrador.fismobile.repository.model.drugs

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import java.io.Serializable

/**
 * A prescription of the participant's medicine cabinet: its id (null until stored), the price
 * paid per fill, the days one fill lasts, and the drug. Serializable and Parcelable, so navigation
 * arguments can carry it.
 */
data class Prescription(
    @Json(name = "id") @field:SerializedName("id")
    val prescriptionId: String? = null,
    val price: Double = 0.0,
    val daysSupply: Int = 0,
    val drug: Drug? = null
) : Serializable, Parcelable {
    /** The id the server stored the prescription under; null for a new one. */
    val id: String?
        get() = prescriptionId

    /** Travels in a parcel as its serialized form. */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(this)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Prescription> = object : Parcelable.Creator<Prescription> {
            override fun createFromParcel(source: Parcel): Prescription = source.readSerializable() as Prescription
            override fun newArray(size: Int): Array<Prescription?> = arrayOfNulls(size)
        }
    }
}
