package ui.click

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.lifecycle.ViewModelStoreOwner
import app.settings.AppSettingsViewModel
import com.flexsave.fismobile.R
import com.zenrador.fismobile.fragment.settings.DeleteAccountFragment
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

/**
 * Click of a settings screen button; [kind] 12: the delete button of the delete-account screen
 * starts deleting the account (the screen observes the outcome).
 */
class FragmentClickHandler(private val kind: Int, private val target: Any) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            12 -> {
                val fragment = target as DeleteAccountFragment
                // The app settings graph's model, as the screen itself uses.
                val viewModel = fragment.getSharedViewModel(
                    AppSettingsViewModel::class, null,
                    {
                        NavHostFragment.findNavController(fragment)
                            .getBackStackEntry(R.id.app_settings_graph) as ViewModelStoreOwner
                    },
                    null
                )
                viewModel.deleteAccount()
            }
        }
    }
}
