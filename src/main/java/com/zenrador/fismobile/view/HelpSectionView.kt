package com.zenrador.fismobile.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.flexsave.fismobile.R

/**
 * A collapsible help section: a header line above the help views (its children in XML). Tapping
 * the header shows or hides the help and tells the listener set for that change. It starts
 * collapsed.
 */
class HelpSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val headerView = TextView(context).apply {
        text = context.getString(R.string.help_section_title)
        setTypeface(typeface, Typeface.BOLD)
    }

    private var onExpanded: (() -> Unit)? = null
    private var onCollapsed: (() -> Unit)? = null

    private var expanded = false

    /** True while the help views are shown. */
    fun isExpanded(): Boolean = expanded

    init {
        orientation = VERTICAL
        addView(headerView, 0, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        headerView.setOnClickListener { setExpanded(!expanded) }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        applyState()
    }

    /** The header's text. */
    fun setHeader(text: CharSequence?) {
        headerView.text = text
    }

    /** Called each time the user opens the help. */
    fun setOnHelpExpanded(listener: () -> Unit) {
        onExpanded = listener
    }

    /** Called each time the user closes the help. */
    fun setOnHelpCollapsed(listener: () -> Unit) {
        onCollapsed = listener
    }

    /** Shows or hides the help; a change is reported to the matching listener. */
    fun setExpanded(expanded: Boolean) {
        if (expanded == this.expanded) return
        this.expanded = expanded
        applyState()
        if (expanded) onExpanded?.invoke() else onCollapsed?.invoke()
    }

    private fun applyState() {
        for (index in 0 until childCount) {
            val child = getChildAt(index)
            if (child !== headerView) {
                child.visibility = if (expanded) View.VISIBLE else View.GONE
            }
        }
    }
}
