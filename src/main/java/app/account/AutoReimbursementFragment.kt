/*
 * Shows whether an account uses the auto-pay provider as a yes/no radio choice, using the view
 * model owned by the parent AccountPreferencesFragment. onViewCreated loads the account, and each
 * loaded value sets the matching radio button. A user change is dispatched only when it differs
 * from the account's flag. A successful deleteResult asks the parent to refresh this fragment.
 */
package app.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.lifecycle.viewModelScope
import app.accountactivity.calc.hasFlag
import app.common.appRuntime
import app.databinding.FragmentAccountPreferencesAutoReimbursementBinding
import com.zenrador.fismobile.repository.model.account.InternalFlexAcctOptions

class AutoReimbursementFragment : InvestmentsBaseFragment() {
    var binding: FragmentAccountPreferencesAutoReimbursementBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentAccountPreferencesAutoReimbursementBinding.inflate(inflater, container, false)

        return binding?.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.helpButton?.setOnClickListener { helpButtonClicked() }

        // On success, the parent is asked to refresh. This cast throws if the fragment is hosted
        // anywhere other than AccountPreferencesFragment.
        viewModel.deleteResult.observe(
            viewLifecycleOwner,
            { (parentFragment as AccountPreferencesFragment).refresh(this) },
            appRuntime::showSpinner,
            appRuntime::hideSpinner,
            { appRuntime.onError(it, null) }
        )

        binding?.linkButton?.setOnClickListener { linkButtonClicked() }

        viewModel.accountData.observe(
            viewLifecycleOwner,
            {
                // A null result leaves the previously held account in place, so the radio still
                // reflects that older account.
                if (it != null) {
                    viewModel.account = it
                }

                binding?.let {
                    it.radioGroup.setOnCheckedChangeListener { _, checkedId -> radioChanged(checkedId) }

                    // Setting a button here fires the listener installed just above. Because the
                    // choice matches the flag, radioChanged dispatches nothing.
                    if (viewModel.account.internalFlexAcctOptions
                            .hasFlag(InternalFlexAcctOptions.InternalFlexAcctOptionsAutoPayProvider.code)
                    ) {
                        binding?.yesButton?.isChecked = true
                    } else {
                        binding?.noButton?.isChecked = true
                    }
                }
            },
            appRuntime::showSpinner,
            appRuntime::hideSpinner,
            { appRuntime.onError(it, null) }
        )

        viewModel.run {
            // The load starts from the account currently held by the parent's view model.
            accountData.loadInScope(viewModelScope, LoadAccountCoroutine(this, viewModel.account))
        }
    }

    private fun radioChanged(@IdRes checkedId: Int) {
        // Saves only a choice that differs from the account's (the load checks the held one).
        val providerNow = viewModel.account.internalFlexAcctOptions
            .hasFlag(InternalFlexAcctOptions.InternalFlexAcctOptionsAutoPayProvider.code)
        if ((checkedId == com.flexsave.fismobile.R.id.yes_button) != providerNow) app.callbacks.ClickDispatcher(3, this).onClick(requireView())
    }

    private fun linkButtonClicked() {
        
    }

    private fun helpButtonClicked() {
        
    }

    /**
     * This getter is evaluated on each access, so it always reads the parent's current view model.
     */
    val viewModel get() = (parentFragment as AccountPreferencesFragment).viewModel
}
