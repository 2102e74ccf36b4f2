package repository

import app.provider.ParticipantRepository
import app.repository.continuation.AccountActivityRepository
import app.repository.continuation.OpportunityRepository
import com.zenrador.fismobile.api.service.ApiEmployeeService
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem
import com.zenrador.fismobile.repository.model.opportunity.Opportunity
import com.zenrador.fismobile.repository.model.opportunity.OpportunitySummary
import com.zenrador.fismobile.repository.model.profile.ProfileUser
import com.zenrador.fismobile.repository.model.user.UserInfo

/**
 * What the home screen and the notification center read about the employee: the savings
 * opportunities (through the participant service), the profile and the recent activity.
 */
class EmployeeRepository(
    val participantRepository: ParticipantRepository,
    val employeeService: ApiEmployeeService,
    val accountActivityRepository: AccountActivityRepository
) {
    private val opportunityRepository = OpportunityRepository(participantRepository.service)

    suspend fun getOpportunities(tpaId: String, employerId: String, employeeId: String): List<Opportunity> =
        opportunityRepository.getOpportunities(tpaId, employerId, employeeId, null)

    suspend fun getOpportunitySummary(tpaId: String, employerId: String, employeeId: String): OpportunitySummary? =
        opportunityRepository.getOpportunitySummary(tpaId, employerId, employeeId)

    suspend fun getProfile(tpaId: String, employerId: String, employeeId: String): ProfileUser =
        employeeService.getEmployee(tpaId, employerId, employeeId, null)

    /** This plan year's claims and card swipes. */
    suspend fun getRecentActivity(userInfo: UserInfo): List<AccountActivityItem> =
        accountActivityRepository.getAccountActivity(userInfo, true, true)
}
