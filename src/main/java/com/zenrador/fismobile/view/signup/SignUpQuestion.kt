package com.zenrador.fismobile.view.signup

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.EditText
import android.widget.LinearLayout
import app.filter.FilterClickListener
import com.zenrador.fismobile.repository.model.challenge.Question
import com.zenrador.fismobile.view.AlwaysSelectableSpinner
import signup.adapter.QuestionAdapter

/**
 * One security-question row of sign-up: a spinner to pick the question, the chosen question's
 * label and the answer field. Tapping the label or pressing Done confirms the row.
 */
class SignUpQuestion @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /** Set once the user has confirmed the answer of this row. */
    @JvmField
    var isConfirmed: Boolean = false

    private val adapter = QuestionAdapter(context)

    private val spinner = AlwaysSelectableSpinner(context)

    private val selectedItem = SignUpQuestionSelectedItem(context)

    /** The answer field of this row. */
    val signUpQuestionInput: EditText = EditText(context)

    /** The chosen question, or null while none is picked. */
    var selectedQuestion: Question? = null
        private set

    /** The trimmed answer text. */
    val answer: String
        get() = signUpQuestionInput.text?.toString().orEmpty().trim()

    /** Called whenever the user changes the chosen question or the answer. */
    var onChanged: (() -> Unit)? = null

    /** True while [setQuestions] refills the list, so the refill is not reported as a change. */
    private var updating = false

    init {
        orientation = VERTICAL
        spinner.adapter = adapter
        selectedItem.visibility = View.GONE
        signUpQuestionInput.inputType = InputType.TYPE_CLASS_TEXT
        signUpQuestionInput.imeOptions = EditorInfo.IME_ACTION_DONE
        addView(spinner, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(selectedItem, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(signUpQuestionInput, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))

        val confirm = FilterClickListener(CONFIRM_CLICK, this)
        selectedItem.setOnClickListener(confirm)
        signUpQuestionInput.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE && answer.isNotEmpty()) {
                confirm.onClick(this)
                true
            } else {
                false
            }
        }
        signUpQuestionInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                isConfirmed = false
                onChanged?.invoke()
            }
        })
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val question = adapter.getItem(position) as Question
                if (question != selectedQuestion) {
                    selectedQuestion = question
                    isConfirmed = false
                }
                selectedItem.label = question.content.orEmpty()
                selectedItem.itemSelected = true
                selectedItem.visibility = View.VISIBLE
                if (!updating) {
                    onChanged?.invoke()
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /**
     * Offers [questions] minus [taken] (the questions other rows already use). The current choice
     * stays selected when it is still offered.
     */
    fun setQuestions(questions: List<Question>, taken: Collection<Question>) {
        val current = selectedQuestion
        updating = true
        adapter.questions = questions
        adapter.hiddenQuestions.clear()
        adapter.hiddenQuestions.addAll(taken.filter { it != current })
        adapter.notifyDataSetChanged()
        val index = adapter.visibleQuestions.indexOf(current)
        if (index >= 0) {
            spinner.setSelection(index, false)
        }
        updating = false
    }

    private companion object {
        /** FilterClickListener routes every id above its own cases to the question confirm. */
        const val CONFIRM_CLICK = 5
    }
}
