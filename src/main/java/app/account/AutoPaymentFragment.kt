/*
 * Shows a radio choice for one account inside AccountPreferencesFragment, sharing that parent's
 * view model. On view creation it wires save and cancel, observes the save result and the account
 * data, and then launches the account load. The loaded account's MCC flags decide which radio
 * starts checked. A successful save and cancel both ask the parent to close this child.
 */
package app.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.viewModelScope

import app.databinding.AutoPaymentBinding
import app.accountactivity.calc.hasFlag
import app.common.baseActivity

import com.zenrador.fismobile.repository.model.account.AccountDetailsMccFlags

class AutoPaymentFragment : InvestmentsBaseFragment() {

    companion object {
        private const val INITIAL_STATE = 0
    }

    /**
     * Set only between onCreateView and onDestroyView; every use goes through ?. so late callbacks
     * do nothing once the view is gone.
     */
    var binding: AutoPaymentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = AutoPaymentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.saveButton?.setOnClickListener {
            app.callbacks.ClickDispatcher(2, this).onClick(it)
        }

        // On success the parent closes this child; the method references show and hide the spinner
        // while saving, and the trailing lambda reports the error.
        getViewModel().save.observe(
                viewLifecycleOwner,
                {
                    (parentFragment as AccountPreferencesFragment).closeChild(this)
                },
                baseActivity()::showSpinner, baseActivity()::hideSpinner) {
            baseActivity().showError(it)
        }

        binding?.cancelButton?.setOnClickListener {
            (parentFragment as AccountPreferencesFragment).closeChild(this)
        }

        getViewModel().accountData.observe(
            viewLifecycleOwner,
            { account ->
                if (account != null) {
                    // A null value keeps the account already on the view model, and the flag check
                    // below then reads that account.
                    getViewModel().account = account
                }

                binding?.let {
                    // The listener is attached before a radio is checked, so the preselection
                    // below also reaches it.
                    it.radioGroup.setOnCheckedChangeListener(RadioGroupCheckListener())

                    if (getViewModel().account.mccFlags.hasFlag(AccountDetailsMccFlags.MccFlagsClaimsCrossover.code)) {
                        binding?.crossoverRadio?.isChecked = true
                    } else {
                        binding?.otherRadio?.isChecked = true
                    }
                }
            },
            baseActivity()::showSpinner, baseActivity()::hideSpinner) {
            baseActivity().showError(it)
        }

        val viewModel = getViewModel()
        val account = getViewModel().account
        viewModel.accountData.launch(viewModel.viewModelScope, LoadAccountsCoroutine(viewModel, account))
    }

    /**
     * Works only while hosted in AccountPreferencesFragment; any other parent, or none, makes the
     * cast throw.
     */
    private fun getViewModel(): AccountPreferencesViewModel =
        (parentFragment as AccountPreferencesFragment).viewModel

    /** The parent preferences page's view model, which the save click updates. */
    val viewModel: AccountPreferencesViewModel
        @JvmName("preferencesViewModel") get() = getViewModel()

}
