/*
 * Collects free-text feedback, keeps the send button enabled only while the text length lies
 * within limits read from integer resources, and submits it through the view model. onCreateView
 * reads the limits and inflates the binding. onViewCreated fills the limit labels and wires a text
 * watcher that copies each edit into viewModel.feedback and recolors the labels. A click triggers
 * viewModel.sendRequest, whose observer drives the spinner, a confirmation dialog and error
 * reporting.
 */
package com.zenrador.fismobile.fragment.information

import android.app.AlertDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.click.ErrorMessageBuilder
import com.flexsave.fismobile.R
import app.common.appRuntime
import app.databinding.FeedbackBinding
import feedback.FeedbackViewModel
import app.accountactivity.calc.AppHelpers
import analytics.ObserverAction
import livedata.postAction
import org.koin.androidx.viewmodel.ext.android.getViewModel
import kotlin.properties.Delegates

class FeedbackFragment : Fragment() {
    /**
     * Resolved through Koin on first access, which at the latest is the observe call in
     * onViewCreated.
     */
    val viewModel: FeedbackViewModel by lazy { getViewModel(FeedbackViewModel::class, null, null) }
    @JvmField
    var binding: FeedbackBinding? = null

    /**
     * Delegates.notNull throws IllegalStateException if read before assignment; both limits are
     * set in onCreateView, which runs before onViewCreated first reads them.
     */
    private var maxChars by Delegates.notNull<Int>()
    private var minChars by Delegates.notNull<Int>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        maxChars = resources.getInteger(R.integer.feedback_max_chars)
        minChars = resources.getInteger(R.integer.feedback_min_chars)
        binding = FeedbackBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        // Dropped when the view goes away so the fragment keeps no view references past the view
        // lifecycle; every later access uses safe calls.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.minCharsLabel?.text = String.format(getString(R.string.feedback_validation_min), minChars)
        binding?.maxCharsLabel?.text = String.format(getString(R.string.feedback_validation_max), maxChars)

        binding?.feedbackInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // A null Editable counts as length 0 and stores null as the feedback.
                val length = s?.length ?: 0
                viewModel.feedback.set(s?.toString())
                val valueDefault: Int = ContextCompat.getColor(requireContext(), R.color.green)
                val valueError: Int = ContextCompat.getColor(requireContext(), R.color.error_red)
                // Each label is colored on its own: with limits of, say, 10 and 500, 9 characters
                // turn the min label red and leave the max label green, and 501 does the reverse.
                run {
                    val resolved = when {
                        length < minChars -> valueError
                        else -> valueDefault
                    }
                    binding?.minCharsLabel?.setTextColor(resolved)
                }
                run {
                    val resolved = when {
                        length > maxChars -> valueError
                        else -> valueDefault
                    }
                    binding?.maxCharsLabel?.setTextColor(resolved)
                }
                // The range is inclusive, so with those limits 10 and 500 characters enable
                // sending while 9 and 501 do not.
                binding?.sendButton?.isEnabled = length in minChars..maxChars
            }
        })
        binding?.sendButton?.setOnClickListener {
            viewModel.sendRequest.sendRequest(null)
        }
        // The observer takes four handlers: the first posts BACK and shows the success dialog, the
        // second shows the spinner, the third hides it, and the fourth passes a built error
        // message to AppHelpers.ensureNotBlank.
        viewModel.sendRequest.observe(viewLifecycleOwner,
            {
                // BACK is posted once when the result arrives and again when the dialog's OK
                // button is pressed.
                appRuntime().actionEvents().postAction(ObserverAction.BACK)
                val dialog = AlertDialog.Builder(requireContext())
                // Non-cancelable, so only the OK button dismisses it.
                dialog.setCancelable(false)
                dialog.setTitle(getString(R.string.feedback_send_success))
                dialog.setPositiveButton(R.string.ok) { _, _ ->
                    appRuntime().actionEvents().postAction(ObserverAction.BACK)
                }
                dialog.show()
            }, {
                this.appRuntime().showSpinner()
            }, {
                this.appRuntime().hideSpinner()
            }, {
                AppHelpers.ensureNotBlank(this, ErrorMessageBuilder.build(appRuntime(), it, null, "Error sending feedback: ", it))
            }
        )
    }
}
