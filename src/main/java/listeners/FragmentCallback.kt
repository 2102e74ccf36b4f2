package listeners

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.NavHostFragment
import app.accountactivity.AccountActivityAction
import com.flexsave.fismobile.R
import com.zenrador.fismobile.fragment.transactions.TransactionDetailsFragment
import com.zenrador.fismobile.view.menu.HorizontalMenuView
import menu.MenuItem
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import app.transaction.TransactionDetailsViewModel

/**
 * Callback bound to a screen. As a menu listener (transaction details) it runs the picked
 * transaction action (marking the transaction ineligible); as a dialog callback (chosen button index) the direct-deposit prompt opens
 * the withdrawal account form on "yes" (index 1) and goes home otherwise.
 */
class FragmentCallback(private val fragment: Fragment) :
    HorizontalMenuView.OnItemSelectedListener, (Int) -> Unit {

    override fun onItemSelected(item: MenuItem) {
        val screen = fragment as? TransactionDetailsFragment ?: return
        val viewModel = screen.getSharedViewModel(
            TransactionDetailsViewModel::class, null, { screen.requireActivity() as ViewModelStoreOwner }, null
        )
        when (item.action as AccountActivityAction) {
            // The result reaches the screen through its markIneligibleRequest observer.
            AccountActivityAction.MARK_AS_INELIGIBLE -> viewModel.adjuducatecard()
            // The receipt sources are started by the screen's own launchers, which it keeps
            // private; the screen offers no way to open them from here.
            else -> Unit
        }
    }

    override fun invoke(index: Int) {
        val navController = NavHostFragment.findNavController(fragment)
        if (index == 1) {
            navController.navigate(R.id.edit_withdrawal_account_action)
        } else {
            navController.navigate(R.id.home_fragment)
        }
    }
}
