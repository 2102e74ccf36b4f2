package callbacks

import android.view.View
import com.zenrador.fismobile.fragment.account.AccountsFragment
import com.zenrador.fismobile.fragment.home.HomeFragment

/**
 * Click listener of the accounts screen; [kind] selects the action on [target].
 * Kind 6: the close icon collapses the floating action menu.
 */
class ClickDispatcher(private val kind: Int, private val target: Any) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            6 -> {
                val fragment = target as AccountsFragment
                HomeFragment.fabExpanded = false
                fragment.updateFabVisibility()
            }
        }
    }
}
