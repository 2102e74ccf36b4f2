package app.cardview

import androidx.lifecycle.ViewModel
import com.zenrador.fismobile.repository.model.account.Account

/**
 * The card request flow's state: the account a new card is requested for, picked on the request
 * screen and shown on the confirmation screen.
 */
class CardRequestViewModel : ViewModel() {

    var selectedAccount: Account? = null

    /** The account the card is requested for. */
    val account: Account?
        get() = selectedAccount

    /** Replaces the chosen account. */
    fun update(account: Account?) {
        selectedAccount = account
    }
}
