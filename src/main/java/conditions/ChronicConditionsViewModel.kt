package conditions

import androidx.lifecycle.viewModelScope
import app.callbacks.BaseActivity
import app.provider.ConditionsProvider
import com.flexsave.fismobile.R
import app.viewmodel.KoinViewModel
import app.viewmodel.LiveState
import com.zenrador.fismobile.repository.model.condition.VendorCondition
import com.zenrador.fismobile.repository.model.condition.toApiParticipantCondition

/**
 * The onboarding chronic conditions question: saves the participant's own chronic conditions
 * through the [conditionsProvider] (none when the user answers No).
 */
class ChronicConditionsViewModel(val conditionsProvider: ConditionsProvider) : KoinViewModel() {

    /** Outcome of the last save. */
    @JvmField
    val conditionsRequest: LiveState<Unit> = createLiveData()

    /** Saves [conditions] as the participant's chronic conditions; by default none. */
    @JvmOverloads
    fun loadConditions(conditions: List<VendorCondition> = emptyList()) {
        conditionsRequest.load(viewModelScope) { userInfo, _ ->
            conditionsProvider.api.updateConditions(
                conditions.map { it.toApiParticipantCondition(participantId = userInfo.participantId, dependent = null) }
            )
        }
    }

    /** Answers Yes: opens the chronic conditions list in [host]'s navigation. */
    fun navigateTo(host: BaseActivity<*>) {
        host.navigate(R.id.conditions_fragment)
    }
}
