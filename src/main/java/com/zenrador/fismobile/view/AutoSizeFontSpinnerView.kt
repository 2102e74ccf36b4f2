package com.zenrador.fismobile.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import androidx.databinding.DataBindingUtil
import app.databinding.ViewAutoSizeFontSpinnerBinding
import com.flexsave.fismobile.R
import ui.click.ClickHandler

/**
 * A spinner whose selected text shrinks to fit its width. A tap anywhere on the view opens the
 * spinner.
 */
class AutoSizeFontSpinnerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    val binding: ViewAutoSizeFontSpinnerBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_auto_size_font_spinner, this, true)

    /** Called with the position the user picks. */
    var onItemSelected: ((Int) -> Unit)? = null

    init {
        setOnClickListener(ClickHandler(OPEN_SPINNER_CLICK, this))
        binding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                (view as? TextView)?.let { fitText(it) }
                onItemSelected?.invoke(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /** Lets [text] shrink, down to a third of its size, to fit on one line. */
    private fun fitText(text: TextView) {
        text.maxLines = 1
        val max = text.textSize.toInt().coerceAtLeast(MIN_TEXT_PX + 1)
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            text, (max / 3).coerceAtLeast(MIN_TEXT_PX), max, 1, TypedValue.COMPLEX_UNIT_PX
        )
    }

    private companion object {
        const val OPEN_SPINNER_CLICK = 23
        const val MIN_TEXT_PX = 8
    }
}
