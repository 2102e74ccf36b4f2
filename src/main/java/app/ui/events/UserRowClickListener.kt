package app.ui.events

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.navigation.Navigation
import credentials.CredentialsViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Click on a saved user in the user list; [kind] 2 picks that user name for sign-in and returns to
 * the sign-in screen.
 */
class UserRowClickListener(
    private val kind: Int,
    private val adapter: Any,
    private val username: String,
    private val holder: Any,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            2 -> {
                val activity = view.context as? FragmentActivity ?: return
                // The list screen shares the activity's credentials view model with sign-in.
                activity.getViewModel(CredentialsViewModel::class, null, null).username.set(username)
                Navigation.findNavController(view).navigateUp()
            }
        }
    }
}
