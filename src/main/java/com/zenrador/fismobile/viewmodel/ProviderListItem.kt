package com.zenrador.fismobile.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.zenrador.fismobile.repository.model.provider.Insurance
import com.zenrador.fismobile.repository.model.provider.Location

/**
 * One row of a care provider or pharmacy search: the provider's name, location and phone, the
 * found record itself ([data], such as a pharmacy), its estimated cost and quality rating, and the
 * insurances it takes.
 */
class ProviderListItem @JvmOverloads constructor(
    val name: String?,
    val location: Location?,
    val phone: String?,
    val data: Any?,
    val cost: Double? = null,
    val quality: Int? = null,
    insurances: List<Insurance> = emptyList()
) {
    /** Latitude of [location]. */
    val latitude = MutableLiveData<Double?>(location?.latitude)

    /** Longitude of [location]. */
    val longitude = MutableLiveData<Double?>(location?.longitude)

    /** The insurances the provider takes. */
    val insurances = ObservableField<List<Insurance>>(insurances)
}
