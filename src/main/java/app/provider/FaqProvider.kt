package app.provider

import com.zenrador.fismobile.api.service.ApiFaqService
import com.zenrador.fismobile.repository.model.faq.FaqItem

/** Frequently asked questions over [service]. */
class FaqProvider(val service: ApiFaqService) {

    /** The questions and answers for the employer [employerId] of TPA [tpaId]. */
    suspend fun faq(tpaId: String, employerId: String): List<FaqItem> = service.faq(tpaId, employerId)
}
