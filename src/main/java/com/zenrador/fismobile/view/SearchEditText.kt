package com.zenrador.fismobile.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.common.MultiClickListener
import app.databinding.SearchEditTextBinding
import com.flexsave.fismobile.R

/**
 * A search field: the keyboard's search action hands the typed text to the search listener, then
 * clears the focus and hides the keyboard.
 */
class SearchEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    @JvmField
    val binding: SearchEditTextBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_search_edit_text, this, true)

    /** Calls [listener] with the typed text when the user searches. */
    fun setOnSearchListener(listener: (String) -> Unit) {
        val search = MultiClickListener(SEARCH_CLICK, listener, this)
        binding.editText.imeOptions = EditorInfo.IME_ACTION_SEARCH
        binding.editText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search.onClick(this)
                true
            } else {
                false
            }
        }
    }

    private companion object {
        const val SEARCH_CLICK = 1
    }
}
