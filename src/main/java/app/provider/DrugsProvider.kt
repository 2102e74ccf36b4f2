package app.provider

import com.zenrador.fismobile.api.sma_service.DrugsService
import com.zenrador.fismobile.repository.model.drugs.Drug

/** Drug look-up over [service]. */
class DrugsProvider(val service: DrugsService) {

    /** Drugs whose name or NDC number matches [query]. */
    suspend fun searchDrugs(query: String): List<Drug> = service.searchDrugs(query)
}
