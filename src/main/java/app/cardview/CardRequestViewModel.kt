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

    /** The request of a card for the signed-in participant. */
    val cardRequest: app.viewmodel.LiveState<Unit> = app.viewmodel.LiveState(
        getKoin().get<app.service.ParametersProvider>()
    )

    /** Requests a new card for the participant (no dependent) for the chosen account. */
    fun requestCard() {
        val provider = getKoin().get<app.provider.CardsProvider>()
        cardRequest.load(viewModelScope) { user, _ ->
            provider.issueDependentCard(user.tpaId, user.employerId, user.employeeId, null)
        }
    }

    /** Replaces the chosen account. */
    fun update(account: Account?) {
        selectedAccount = account
    }
}
