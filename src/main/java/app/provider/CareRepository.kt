package app.provider

import com.zenrador.fismobile.api.model.ApiCareCostEstimate
import com.zenrador.fismobile.api.model.ApiCareSearchRequest
import com.zenrador.fismobile.api.model.ApiHealthProviderLocation
import com.zenrador.fismobile.api.sma_service.FindCareService

/** "Find care" searches over [service]. */
class CareRepository(val service: FindCareService) {

    /** Specialties matching [text], name by code. */
    suspend fun searchSpecialties(text: String): Map<String, String> = service.specialties(text)

    /** Procedures matching [text], name by code. */
    suspend fun searchProcedures(text: String): Map<String, String> = service.procedures(text)

    /** Providers of [category] within [distance] miles of [zipCode] offering one of [items]. */
    suspend fun healthProviderLocations(
        category: String,
        zipCode: String,
        distance: Int,
        items: List<String>
    ): List<ApiHealthProviderLocation> =
        service.locations(ApiCareSearchRequest(category, zipCode, distance, items))

    /** The cost of the procedures [items] within [distance] miles of [zipCode]. */
    suspend fun costEstimate(zipCode: String, distance: Int, items: List<String>): ApiCareCostEstimate =
        service.costEstimate(ApiCareSearchRequest(null, zipCode, distance, items))
}
