/*
 * Builds one question row for each slot in the shared sign-up form's security answers, then a
 * Continue button that starts disabled, all inside a scroll view added to the inflated layout.
 * Once the question list is available, each row gets the full list plus the questions picked in
 * the other rows. Each edit in a row writes every row back into the form's answers by index and
 * rechecks whether Continue may be enabled. Only when some row's pick changed are the choices
 * handed out again.
 */
package com.zenrador.fismobile.fragment.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.signup.SecurityQuestionsViewModel
import app.signup.SignupViewModel
import com.flexsave.fismobile.R
import com.zenrador.fismobile.repository.model.challenge.Answer
import com.zenrador.fismobile.repository.model.challenge.Question
import com.zenrador.fismobile.view.signup.SignUpQuestion
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.parametersOf
import ui.click.ClickHandler

/**
 * Sign-up step where the user picks four different security questions and answers them. The
 * answers go into the sign-up form; Continue opens the confirmation screen.
 */
class SignUpQuestionsFragment : Fragment() {

    /**
     * Scoped to the sign_up_graph back-stack entry, so other screens of that graph that ask the
     * same way get this instance and see the answers written here. It is lazy because the lookup
     * needs the nav controller, which is first reached from onCreateView.
     */
    private val signUpViewModel: SignupViewModel by lazy {
        getSharedViewModel(SignupViewModel::class, null, {
            findNavController().getBackStackEntry(R.id.sign_up_graph)
        }, null)
    }

    /** The security questions offered to the user id being registered. */
    private val questionsViewModel: SecurityQuestionsViewModel by lazy {
        getSharedViewModel(SecurityQuestionsViewModel::class, null, {
            findNavController().getBackStackEntry(R.id.sign_up_graph)
        }, {
            parametersOf(signUpViewModel.passwordForm.userIdForm.value.orEmpty())
        })
    }

    private val rows = mutableListOf<SignUpQuestion>()
    private var continueButton: Button? = null
    private var questions: List<Question> = emptyList()
    /**
     * The picks as of the last refresh, so onRowChanged refreshes only when a pick changes and not
     * on each typed character.
     */
    private var lastChosen: List<Question?> = emptyList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_sign_up_questions, container, false) as LinearLayout
        val list = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        // The view is rebuilt when the fragment returns from the back stack, and clearing keeps
        // row indices aligned with the answer slots.
        rows.clear()
        repeat(signUpViewModel.securityAnswers.size) {
            val row = SignUpQuestion(requireContext())
            row.onChanged = { onRowChanged() }
            rows.add(row)
            list.addView(row)
        }
        val button = Button(requireContext()).apply {
            setText(R.string.proceed)
            isEnabled = false
            setOnClickListener(ClickHandler(15, this@SignUpQuestionsFragment))
        }
        continueButton = button
        list.addView(button)
        root.addView(ScrollView(requireContext()).apply { addView(list) })
        return root
    }

    override fun onDestroyView() {
        rows.clear()
        continueButton = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        questionsViewModel.securityQuestions.observe(
            viewLifecycleOwner,
            onResult = { loaded ->
                questions = loaded.orEmpty()
                refreshChoices()
            }
        )
        // A result that is already loaded is applied at once instead of waiting for the observer.
        questionsViewModel.securityQuestions.result?.let {
            questions = it
            refreshChoices()
        }
    }

    /** Each row offers the questions that no other row has taken. */
    private fun refreshChoices() {
        // For example, with row A on q1, B on q2 and C on nothing, A excludes q2, B excludes q1
        // and C excludes both. The identity check lets a row keep its own pick.
        rows.forEach { row ->
            val taken = rows.filter { it !== row }.mapNotNull { it.selectedQuestion }
            row.setQuestions(questions, taken)
        }
    }

    /** Copies the rows into the form's answers and enables Continue when all are answered. */
    @Suppress("UNCHECKED_CAST")
    private fun onRowChanged() {
        val answers = signUpViewModel.securityAnswers as List<ObservableField<Answer>>
        rows.forEachIndexed { index, row ->
            answers.getOrNull(index)?.set(Answer(row.selectedQuestion?.questionId.orEmpty(), row.answer))
        }
        val chosen = rows.map { it.selectedQuestion }
        // For example, four rows picking q1, q2, q2 and q3 give a set of three, so Continue stays
        // off. An unpicked row also lowers the count.
        val distinct = chosen.filterNotNull().toSet().size == rows.size
        continueButton?.isEnabled = distinct && rows.all { it.answer.isNotEmpty() }
        if (chosen != lastChosen) {
            lastChosen = chosen
            refreshChoices()
        }
    }
}
