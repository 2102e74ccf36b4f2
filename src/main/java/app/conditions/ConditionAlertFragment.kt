package app.conditions

import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import alertdialog.BaseDialogFragment
import app.callbacks.ClickDispatcher
import onboarding.ProfileViewModel
import app.common.NavigationUtils
import com.flexsave.fismobile.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Onboarding prompt that invites the user to tell the app about chronic conditions. "Continue"
 * moves the onboarding on to its next step; "Later" closes the prompt.
 */
class ConditionAlertFragment : BaseDialogFragment() {

    /** The onboarding state shared with the host activity. */
    val viewModelLazy: Lazy<ProfileViewModel> = sharedViewModel<ProfileViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24f, resources.displayMetrics).toInt()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(padding, padding, padding, padding)
            addView(TextView(context).apply {
                setText(R.string.onboarding_conditions_title)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
            })
            addView(TextView(context).apply { setText(R.string.onboarding_conditions_subtitle) })
            addView(Button(context).apply {
                setText(R.string.proceed)
                // Moves the onboarding flow on (its next step's screen), then closes the prompt.
                setOnClickListener {
                    viewModelLazy.value.navigateTo(NavigationUtils.getHostActivity(this@ConditionAlertFragment))
                    dismissDialog(false, false)
                }
            })
            addView(Button(context).apply {
                setText(R.string.later)
                setOnClickListener(ClickDispatcher(23, this@ConditionAlertFragment))
            })
        }
    }

    /**
     * Closes the prompt. [allowStateLoss] permits closing after the state was saved;
     * [fromOnDismiss] tells that the dialog is already closing, so nothing more is done.
     */
    fun dismissDialog(allowStateLoss: Boolean, fromOnDismiss: Boolean) {
        if (fromOnDismiss) return
        if (allowStateLoss) dismissAllowingStateLoss() else dismiss()
    }
}
