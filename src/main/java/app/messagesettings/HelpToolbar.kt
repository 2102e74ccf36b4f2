package app.messagesettings

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The header of the message settings screen: a title with a help button that shows or hides the
 * help text below it. The title and help come from android:title and android:text in the layout.
 * [onHelpExpanded] runs each time the help is opened.
 */
class HelpToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val titleView = TextView(context).apply { setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f) }
    private val helpButton = ImageButton(context).apply {
        setImageResource(android.R.drawable.ic_menu_help)
        contentDescription = "Help"
    }
    private val helpView = TextView(context).apply { visibility = View.GONE }

    /** Called each time the user opens the help; null for none. */
    var onHelpExpanded: (() -> Unit)? = null

    var title: CharSequence?
        get() = titleView.text
        set(value) {
            titleView.text = value
        }

    /** The help text shown while the help is open. */
    var help: CharSequence?
        get() = helpView.text
        set(value) {
            helpView.text = value
        }

    /** True while the help text is shown. */
    val isHelpExpanded: Boolean
        get() = helpView.visibility == View.VISIBLE

    init {
        orientation = VERTICAL
        val header = LinearLayout(context).apply { orientation = HORIZONTAL }
        header.addView(titleView, LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        header.addView(helpButton)
        addView(header, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        addView(helpView, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        if (attrs != null) {
            // Attribute ids must be in ascending order for obtainStyledAttributes.
            val values = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text, android.R.attr.title))
            help = values.getText(0)
            title = values.getText(1)
            values.recycle()
        }
        helpButton.setOnClickListener { setHelpExpanded(!isHelpExpanded) }
    }

    /** Opens or closes the help; opening it tells [onHelpExpanded]. */
    fun setHelpExpanded(expanded: Boolean) {
        if (expanded == isHelpExpanded) return
        helpView.visibility = if (expanded) View.VISIBLE else View.GONE
        if (expanded) onHelpExpanded?.invoke()
    }
}
