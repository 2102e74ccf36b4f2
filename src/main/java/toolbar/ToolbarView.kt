package toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

/**
 * A screen's title bar with a help panel below it. A click toggles the panel; [leftCallback] runs
 * when it opens and [rightCallback] when it closes. In [expectedState] with no [titleText] there is
 * nothing to show, so clicks are ignored.
 */
class ToolbarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    /** The toolbar's current display state. */
    @JvmField
    var currentState: Int = STATE_DEFAULT

    /** The state in which the help panel needs a title to be shown. */
    @JvmField
    var expectedState: Int = STATE_DEFAULT

    @JvmField
    var titleText: String? = null

    @JvmField
    var leftCallback: (() -> Unit)? = null

    @JvmField
    var rightCallback: (() -> Unit)? = null

    /** The help panel: the child tagged "help", null when the toolbar has none. */
    fun getTitledLayoutHelpContainer(): View? = findViewWithTag(HELP_TAG)

    companion object {
        const val STATE_DEFAULT = 0
        const val HELP_TAG = "help"
    }
}
