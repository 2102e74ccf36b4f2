package com.zenrador.fismobile.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes

/**
 * A vertical card layout with a title and an optional subtitle above its content. Each header line
 * is hidden while its text is empty.
 */
class TitledLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val titleView = TextView(context).apply {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
        setTypeface(typeface, Typeface.BOLD)
        visibility = View.GONE
    }

    private val subtitleView = TextView(context).apply {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        visibility = View.GONE
    }

    private val helpView = TextView(context).apply {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        visibility = View.GONE
    }

    init {
        orientation = VERTICAL
        addView(titleView, 0, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(subtitleView, 1, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(helpView, 2, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    /** A help line below the subtitle (what the content is for); null or empty hides it. */
    var help: CharSequence?
        get() = helpView.text
        set(value) {
            helpView.text = value
            helpView.visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

    var title: CharSequence?
        get() = titleView.text
        set(value) {
            titleView.text = value
            titleView.visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

    var subtitle: CharSequence?
        get() = subtitleView.text
        set(value) {
            subtitleView.text = value
            subtitleView.visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

    /** Shows [text] as the title; null or empty hides it. */
    fun setTitle(text: String?) {
        title = text
    }

    /** Shows [text] as the subtitle; null or empty hides it. */
    fun setSubtitle(text: String?) {
        subtitle = text
    }

    /** Shows the string [resId] as the subtitle; a negative or zero id hides it. */
    fun setSubTitle(@StringRes resId: Int) {
        subtitle = if (resId > 0) context.getString(resId) else null
    }
}
