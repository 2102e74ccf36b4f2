package app.ui.events

import android.os.Bundle
import androidx.navigation.NavDirections
import com.flexsave.fismobile.R
import com.zenrador.fismobile.repository.model.account.Account
import java.io.Serializable

/**
 * Navigation from the contribution screen to its account pickers.
 */
object MakeContributionFragmentDirections {

    private class Direction(override val actionId: Int, override val arguments: Bundle) : NavDirections

    /** Opens the picker of the account to contribute to. */
    @JvmStatic
    fun showAccountSelectionFragment(accounts: Array<Account>): NavDirections =
        Direction(R.id.show_account_selection_fragment, Bundle().apply { putParcelableArray("accounts", accounts) })

    /** Opens the account picker with [selected] preselected. */
    @JvmStatic
    fun accountSelection(accounts: Array<Account>, selected: Account?): NavDirections =
        Direction(R.id.account_selection, Bundle().apply {
            putParcelableArray("accounts", accounts)
            putParcelable("selectedAccount", selected)
        })

    /** Opens the withdrawal-account picker with the accounts and the current choice. */
    @JvmStatic
    fun withdrawalAccountSelection(accountsAndSelection: Pair<List<*>, Any?>): NavDirections =
        Direction(R.id.withdrawal_account_selection, Bundle().apply {
            putSerializable("withdrawalAccounts", accountsAndSelection as Serializable)
        })
}
