package wizard

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.LinearLayout

/**
 * One step of a two-step wizard: the step's content with a button that goes back to the previous
 * step (or leaves the wizard from the first step) through [onPrevClick].
 */
abstract class WizardStepView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /** Called when the user goes back from this step. */
    var onPrevClick: (() -> Unit)? = null

    /** The "back" button of the step. */
    protected val prevButton: Button = Button(context)

    init {
        orientation = VERTICAL
        addView(prevButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }
}
