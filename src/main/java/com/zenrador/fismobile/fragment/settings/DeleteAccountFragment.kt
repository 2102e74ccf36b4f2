/*
 * Handles the account deletion screen. A delete button click goes to FragmentClickHandler, and
 * deleteAccountState is observed with four callbacks. One hides the spinner and logs out, one
 * shows the spinner, one hides it, and one passes an error to handleApiError.
 */
package com.zenrador.fismobile.fragment.settings

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.common.requireBaseActivity
import app.databinding.FragmentClearCredentialsBinding
import androidx.navigation.fragment.findNavController
import app.settings.AppSettingsViewModel
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import com.flexsave.fismobile.R
import ui.click.FragmentClickHandler

class DeleteAccountFragment : Fragment(R.layout.fragment_clear_credentials) {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    private val navGraphProvider = {
        findNavController().getBackStackEntry(R.id.app_settings_graph)
    }

    private val viewModel: AppSettingsViewModel by lazy {
        getSharedViewModel(AppSettingsViewModel::class, null, navGraphProvider, null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentClearCredentialsBinding.bind(view)!!
        binding.deleteButton.setOnClickListener(FragmentClickHandler(12, this))

        // Observing on viewLifecycleOwner stops delivery after onDestroyView, and a re-created
        // view registers again.
        viewModel.deleteAccountState.observe(
            viewLifecycleOwner,
            {
                requireBaseActivity().hideSpinner()
                requireBaseActivity().logout()
            },
            requireBaseActivity()::showSpinner,
            requireBaseActivity()::hideSpinner,
            { requireBaseActivity().handleApiError(it, null) }
        )
    }
}
