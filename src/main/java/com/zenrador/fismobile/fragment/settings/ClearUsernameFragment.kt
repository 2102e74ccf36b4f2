/*
 * Shows a clear button whose clicks go to a ClickHandler that receives this fragment and its
 * binding. The shared AppSettingsViewModel is exposed as a Lazy field scoped to the
 * app_settings_graph back stack entry. It is created only when something reads viewModel.value,
 * and that graph must then be on the back stack.
 */
package com.zenrador.fismobile.fragment.settings

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.account.ClickHandler
import app.databinding.FragmentClearUsernameBinding
import androidx.navigation.fragment.findNavController
import app.settings.AppSettingsViewModel
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import com.flexsave.fismobile.R

class ClearUsernameFragment : Fragment(R.layout.fragment_clear_username) {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    private val navGraphProvider = {
        findNavController().getBackStackEntry(R.id.app_settings_graph)
    }

    @JvmField
    val viewModel: Lazy<AppSettingsViewModel> = lazy {
        getSharedViewModel(AppSettingsViewModel::class, null, navGraphProvider, null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentClearUsernameBinding.bind(view)!!
        // The binding is kept only by the click handler, not by a field of the fragment.
        binding.clearButton.setOnClickListener(ClickHandler(25, this, binding))
    }
}
