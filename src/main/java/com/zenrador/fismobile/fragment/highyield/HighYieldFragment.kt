/*
 * Shows a screen where the user chooses between the high-yield HSA option and the FSA panel for
 * one account passed in as an argument. enableHighYield and disableHighYield are the single path
 * for a choice: each restyles the two buttons and panels and pushes the new state into a view
 * model shared with the hosting activity. onAttach must read the account before onViewCreated,
 * which sets the starting choice from the account's opt-in flag and wires the buttons. Saving
 * submits the account through the view model, and a successful graphRequest navigates to the
 * accounts graph.
 */
package com.zenrador.fismobile.fragment.highyield

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.HighYieldFragmentBinding
import com.zenrador.fismobile.activity.ActivityWebView
import com.zenrador.fismobile.repository.model.account.Account
import com.flexsave.fismobile.R
import extensions.getColor
import extensions.getDrawable
import app.common.navigateTo
import common.requireAppRuntime
import extensions.setClickableText
import highyield.HighYieldViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class HighYieldFragment : Fragment() {



    companion object {
        const val DEFAULT_ARG = 0
    }
    lateinit var account: Account

    /**
     * Holds the last choice made by enableHighYield or disableHighYield, and is false before
     * either runs.
     */
    var highYieldEnabled: Boolean? = false

    fun enableHighYield() {
        highYieldEnabled = true
        // With high yield on, the container is enabled only while the toggle is checked; a missing
        // binding or toggle counts as unchecked.
        binding?.container?.isEnabled = binding?.toggle?.isChecked ?: false
        styleSelectedButton(binding?.hsaButton)
        styleUnselectedButton(binding?.fsaButton)
        binding?.hsaPanel?.background = getDrawable(R.drawable.layout_rounded_light_blue_bg)
        binding?.fsaPanel?.background = getDrawable(R.drawable.layout_rounded_light_gray_bg)
        viewModel.setHighYieldState(true)
    }
    fun disableHighYield() {
        highYieldEnabled = false
        binding?.container?.isEnabled = true
        styleSelectedButton(binding?.fsaButton)
        styleUnselectedButton(binding?.hsaButton)
        binding?.fsaPanel?.background = getDrawable(R.drawable.layout_rounded_light_blue_bg)
        binding?.hsaPanel?.background = getDrawable(R.drawable.layout_rounded_light_gray_bg)
        viewModel.setHighYieldState(false)
    }


    fun openDisclosurePage(page: String) {
        val intent = Intent(context, ActivityWebView::class.java)
        intent.putExtra("HTML_PAGE", page)
        startActivity(intent)
    }

    fun styleSelectedButton(button:Button?){
        button?.background = getDrawable(R.drawable.rounded_button)
        button?.setTextColor(getColor(R.color.action_button_text))
        // The chosen button is disabled so tapping it again does nothing, while
        // styleUnselectedButton re-enables the other one.
        button?.isEnabled = false
    }

    fun styleUnselectedButton(button:Button?){
        button?.background = getDrawable(R.drawable.rounded_button_unselect)
        button?.setTextColor(getColor(R.color.action_button_transparent_text))
        button?.isEnabled = true
    }

    /**
     * Scoped to the activity, so other fragments under it see the same high-yield state.
     */
    val viewModel: HighYieldViewModel by sharedViewModel()
    var binding: HighYieldFragmentBinding? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws if the arguments lack a parcelable under ACCOUNT_KEY; every later use of account
        // relies on this having run.
        account = this.arguments?.getParcelable<Account>("ACCOUNT_KEY")!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<HighYieldFragmentBinding>(
            inflater,
            R.layout.fragment_high_yield,
            container,
            false
        ).apply {
            viewModel = this@HighYieldFragment.viewModel
            lifecycleOwner = viewLifecycleOwner

        }
        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This starting value is replaced right below, because enableHighYield and
        // disableHighYield both call setHighYieldState with the account's opt-in flag.
        viewModel.setHighYieldState(arguments?.getBoolean("HIGH_YIELD_STATUS") ?: false)

        binding?.toggle?.setOnCheckedChangeListener { _, isChecked ->
            binding?.container?.isEnabled = isChecked
        }
        if (account.highYieldOptIn) {
            enableHighYield()
        } else
            disableHighYield()

        viewModel.graphRequest.observe(
            viewLifecycleOwner,
            onSuccess = {
                navigateTo(R.id.accounts_graph)
            },
            showSpinner = requireAppRuntime()::showSpinner,
            hideSpinner = requireAppRuntime()::hideSpinner,
            onError = {
                requireAppRuntime().showError(it, null)
            }
        )

        // Setting a listener makes the container clickable, so taps on it are consumed instead of
        // passing to views behind it.
        binding?.container?.setOnClickListener {}
        binding?.hsaButton?.setOnClickListener { enableHighYield() }
        binding?.fsaButton?.setOnClickListener { disableHighYield() }
        binding?.disclosureText?.apply {
            // The characters from index 78 up to 106 of the displayed text become the link phrase,
            // so the text must be at least 106 characters long or substring throws.
            val linkText = this.getText().substring(78, 106)
            setClickableText(linkText.toString(), false) {
                openDisclosurePage("staticWebPages/hsa_interest_rate_disclosure.html")
            }
        }
        binding?.interestText?.apply {
            val linkText = this.getText().substring(7, 22)
            setClickableText(linkText.toString(), false) {
                openDisclosurePage("staticWebPages/hsa_interest_rate_disclosure.html")
            }
        }

        binding?.fsaPanelButton?.setOnClickListener {
            navigateTo(R.id.my_account_to_fsa_flow)
        }
        binding?.detailsButton?.setOnClickListener {

        }
        // Submits the account read in onAttach, and the outcome arrives through the graphRequest
        // observer above.
        binding?.highYieldSaveButton?.setOnClickListener { viewModel.submitHighYield(account) }
        binding?.learnMoreButton?.setOnClickListener {
            openDisclosurePage("staticWebPages/hsa_interest_rate_disclosure.html")
        }




    }


}
