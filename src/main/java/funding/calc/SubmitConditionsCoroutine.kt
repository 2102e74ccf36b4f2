package funding.calc

import com.zenrador.fismobile.repository.model.condition.DependentCondition
import com.zenrador.fismobile.repository.model.condition.VendorCondition
import com.zenrador.fismobile.repository.model.condition.toApiParticipantCondition
import com.zenrador.fismobile.repository.model.user.UserInfo

suspend fun DependentConditionsViewModel.submitConditions(
    userInfo: UserInfo,
    clientDependentConditions: List<DependentCondition>,
    clientVendorConditions: List<VendorCondition>
) = run {
    val participantId = userInfo.participantId
    // One request carries both sets: vendor conditions first, then dependent ones. Empty lists
    // still send a request.
    conditionsProvider.api.updateConditions(
        clientVendorConditions.map {
            // Vendor conditions are stamped with this participant and the view model's dependent.
            // Dependent conditions convert without them.
            it.toApiParticipantCondition(
                participantId = participantId,
                dependent = dependent
            )
        } + clientDependentConditions.map(DependentCondition::toApiParticipantCondition)
    )
}
