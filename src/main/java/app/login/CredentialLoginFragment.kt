package app.login

import android.os.Bundle
import android.content.DialogInterface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelStoreOwner
import app.callbacks.ClickDispatcher
import app.callbacks.ClickDispatcher2
import com.flexsave.fismobile.R
import credentials.CredentialsViewModel
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

/**
 * Dialog shown after the first sign-in on a device with biometrics: "Yes" stores the credentials
 * for biometric sign-in (asking for the biometric permission when needed), "No" stores them
 * without it. Either way the sign-in then continues through [onFinished].
 */
class CredentialLoginFragment : DialogFragment() {

    /** The sign-in view model shared with the login activity. */
    val viewModelLazy: Lazy<CredentialsViewModel> = lazy {
        getSharedViewModel(CredentialsViewModel::class, null, { requireActivity() as ViewModelStoreOwner }, null)
    }

    val credentialsViewModel: Lazy<CredentialsViewModel>
        get() = viewModelLazy

    /** Continues the sign-in once the user has answered. */
    var onFinished: (() -> Unit)? = null

    /** Runs after "Yes" when no permission request is pending; continues the sign-in. */
    var successCallback: (() -> Unit)? = { onFinished?.invoke() }

    /** Runs after "No"; continues the sign-in. */
    var consumerCallback: (() -> Unit)? = { onFinished?.invoke() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_biometrics_confirmation, container, false) as ViewGroup
        val context = requireContext()
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
        }
        content.addView(TextView(context).apply { setText(R.string.biometrics_sign_in) })
        content.addView(TextView(context).apply { setText(R.string.biometrics_confirm_fingerprint) })
        content.addView(Button(context).apply {
            setText(R.string.yes)
            setOnClickListener(ClickDispatcher(8, this@CredentialLoginFragment))
        })
        content.addView(Button(context).apply {
            setText(R.string.no)
            setOnClickListener(ClickDispatcher2(9, this@CredentialLoginFragment))
        })
        root.addView(content)
        return root
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Backing out counts as "No": the sign-in goes on without biometrics.
        consumerCallback?.invoke()
    }

    /**
     * Closes the dialog. [allowStateLoss] permits closing after the state was saved;
     * [fromOnDismiss] tells that the dialog is already closing, so nothing more is done.
     */
    fun dismissDialog(allowStateLoss: Boolean, fromOnDismiss: Boolean) {
        if (fromOnDismiss) return
        if (allowStateLoss) dismissAllowingStateLoss() else dismiss()
    }
}
