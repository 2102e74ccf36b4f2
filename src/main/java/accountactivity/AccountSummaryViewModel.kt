package accountactivity

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavArgs
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem

/**
 * Navigation arguments of the expense summary screen (AccountActivitySummaryFragment): the
 * activity item whose expense details are listed, passed under "item" by
 * AccountActivityDetailsFragmentDirections.
 */
data class AccountSummaryViewModel(val items: AccountActivityItem) : NavArgs {

    fun toBundle(): Bundle = bundleOf(AccountActivityDetailsFragmentArgs.ITEM to items)

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AccountSummaryViewModel =
            AccountSummaryViewModel(AccountActivityDetailsFragmentArgs.fromBundle(bundle).item)
    }
}
