package app.repository.continuation

import com.zenrador.fismobile.api.sma_service.ParticipantService
import com.zenrador.fismobile.repository.model.opportunity.Opportunity
import com.zenrador.fismobile.repository.model.opportunity.OpportunitySummary
import com.zenrador.fismobile.repository.model.opportunity.OpportunityType

/** The participant's savings opportunities, over [service]. */
class OpportunityRepository(private val service: ParticipantService) {

    /** The open opportunities, only those of [type] when it is given. */
    suspend fun getOpportunities(
        tpaId: String,
        employerId: String,
        employeeId: String,
        type: OpportunityType?
    ): List<Opportunity> = service.opportunities(tpaId, employerId, employeeId, type?.name)

    /** Count and score of the open opportunities, or null when there is none. */
    suspend fun getOpportunitySummary(tpaId: String, employerId: String, employeeId: String): OpportunitySummary? =
        service.opportunitySummary(tpaId, employerId, employeeId).body()
}
