package app.provider

import com.zenrador.fismobile.api.sma_service.PharmacyService
import com.zenrador.fismobile.repository.model.pharmacy.Pharmacy

/** Pharmacy search over [service]. */
class PharmacyProvider(val service: PharmacyService) {

    /** Pharmacies within [radius] miles of [zipCode], named like [name] when given; page [page]. */
    suspend fun searchPharmacies(zipCode: String, radius: Int, name: String?, page: Int): List<Pharmacy> =
        service.searchPharmacies(zipCode, radius, name, page, null, null)

    /** Pharmacies within [radius] miles of the device's [location], named like [name] when given. */
    suspend fun searchPharmaciesNear(location: android.location.Location, radius: Int, name: String?): List<Pharmacy> =
        service.searchPharmacies("", radius, name, 0, location.latitude, location.longitude)
}
