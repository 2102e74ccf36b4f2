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

/**
 * [submitConditions] as a request block: saves [vendorConditions] (the selection) together with
 * [dependentConditions] (the ones already saved) for the signed-in user.
 * [completion] is the caller's continuation slot, unused because the block is started by its request.
 */
class SubmitConditionsCoroutine(
    private val viewModel: DependentConditionsViewModel,
    private val dependentConditions: List<DependentCondition>,
    private val vendorConditions: List<VendorCondition>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (UserInfo, kotlinx.coroutines.CoroutineScope) -> Any? {
    override suspend fun invoke(userInfo: UserInfo, scope: kotlinx.coroutines.CoroutineScope): Any? =
        viewModel.submitConditions(userInfo, dependentConditions, vendorConditions)
}
