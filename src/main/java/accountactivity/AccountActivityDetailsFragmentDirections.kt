/*
 * Builds the action from the activity details screen to expense details, storing the item under
 * the key that the receiving screen's arguments parse.
 */
package accountactivity

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.flexsave.fismobile.R
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem

/**
 * Navigation actions leaving the account activity details screen.
 */
object AccountActivityDetailsFragmentDirections {

    /** Opens the expense details of [item]. */
    @JvmStatic
    fun actionAccountActivityDetailsToExpenseDetails(item: AccountActivityItem): NavDirections =
        ItemDirection(R.id.action_account_activity_details_to_expense_details, item)

    private data class ItemDirection(private val action: Int, private val item: AccountActivityItem) : NavDirections {
        override val actionId: Int get() = action
        // Rebuilt from the item on each read under AccountActivityDetailsFragmentArgs.ITEM, so
        // AccountSummaryViewModel.fromBundle reads it back unchanged.
        override val arguments: Bundle get() = bundleOf(AccountActivityDetailsFragmentArgs.ITEM to item)
    }
}
