package click

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.databinding.ForgotUsernameBinding
import com.zenrador.fismobile.fragment.login.ForgotUsernameFragment
import credentials.CredentialsViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Click listener of the forgot-username screen; [kind] selects the action.
 * Kind 14: submit sends the entered e-mail address to request the username.
 */
class ClickDispatcher(
    private val kind: Int,
    private val fragment: Any,
    private val binding: Any?,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            14 -> {
                val screen = fragment as ForgotUsernameFragment
                val form = binding as ForgotUsernameBinding
                val email = form.emailInput.text?.toString().orEmpty()
                val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                imm?.hideSoftInputFromWindow(view.windowToken, 0)
                // Same fragment-scoped view model the screen observes for the request's outcome.
                screen.getViewModel(CredentialsViewModel::class, null, null).requestUsername(email)
            }
        }
    }
}
