package app.cardview

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModel
import com.zenrador.fismobile.repository.model.account.Account

/**
 * The card request flow's state: the account a new card is requested for, picked on the request
 * screen and shown on the confirmation screen.
 */
class CardRequestViewModel : ViewModel(), org.koin.core.KoinComponent {

    var selectedAccount: Account? = null

    /** The account the card is requested for. */
    val account: Account?
        get() = selectedAccount

    /** The name on the card whose "Issue new" opened the request: the participant or a dependent. */
    var cardHolder: String? = null

    /** The request of a card for the card's holder. */
    val cardRequest: app.viewmodel.LiveState<Unit> = app.viewmodel.LiveState(
        getKoin().get<app.service.ParametersProvider>()
    )

    /** Requests a new card for the card's holder: the dependent of that name, else the participant. */
    fun requestCard() {
        val provider = getKoin().get<app.provider.CardsProvider>()
        val dependents = getKoin().get<app.provider.DependentsProvider>()
        cardRequest.load(viewModelScope) { user, _ ->
            val dependentId = dependents.dependents(user.tpaId, user.employerId, user.employeeId)
                .firstOrNull { "${it.firstName} ${it.lastName}" == cardHolder }?.dependentId
            provider.issueDependentCard(user.tpaId, user.employerId, user.employeeId, dependentId)
        }
    }

    /** Replaces the chosen account. */
    fun update(account: Account?) {
        selectedAccount = account
    }
}
