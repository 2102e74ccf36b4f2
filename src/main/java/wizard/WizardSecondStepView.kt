package wizard

import android.content.Context
import android.util.AttributeSet
import app.ui.actions.DispatchingClickListener
import com.flexsave.fismobile.R

/**
 * Second wizard step. Its back button returns to the first step through [onPrevClick].
 */
class WizardSecondStepView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WizardStepView(context, attrs, defStyleAttr) {

    init {
        prevButton.setText(R.string.cancel)
        prevButton.setOnClickListener(DispatchingClickListener(23, this))
    }
}
