/*
 * Builds the wizard's first step. Its back button reads Cancel and, when clicked, dispatches code
 * 21. A release of the system back key while the step has focus dispatches code 22 through a
 * one-off listener.
 */
package wizard

import android.content.Context
import android.util.AttributeSet
import app.ui.actions.DispatchingClickListener
import com.flexsave.fismobile.R

/**
 * First wizard step. Its back button and the system back action leave the wizard through
 * [onPrevClick].
 */
class WizardFirstStepView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WizardStepView(context, attrs, defStyleAttr) {

    init {
        prevButton.setText(R.string.cancel)
        prevButton.setOnClickListener(DispatchingClickListener(21, this))
        // A view gets key events only while focused, so the step must be able to take focus in
        // touch mode for this listener to run.
        isFocusableInTouchMode = true
        setOnKeyListener { _, keyCode, event ->
            if (keyCode == android.view.KeyEvent.KEYCODE_BACK && event.action == android.view.KeyEvent.ACTION_UP) {
                // Only the release dispatches, so one press of back dispatches once; returning
                // true consumes that release.
                DispatchingClickListener(22, this).onClick(this)
                true
            } else {
                false
            }
        }
    }
}
