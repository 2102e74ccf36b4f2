package app.settings

import androidx.navigation.fragment.findNavController
import com.flexsave.fismobile.R
import com.zenrador.fismobile.fragment.settings.DeleteAccountFragment
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

/**
 * Answer of the delete-stored-credentials confirmation: the second button (yes, 1) deletes them
 * through the settings graph's AppSettingsViewModel, whose state the screen observes; any other
 * answer keeps them.
 */
class DeleteAccountCallback(private val fragment: DeleteAccountFragment) : (Int) -> Unit {
    override fun invoke(which: Int) {
        if (which != YES) return
        val viewModel = fragment.getSharedViewModel(
            AppSettingsViewModel::class,
            null,
            { fragment.findNavController().getBackStackEntry(R.id.app_settings_graph) },
            null
        )
        viewModel.deleteAccount()
    }

    private companion object {
        const val YES = 1
    }
}
