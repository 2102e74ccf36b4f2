package app.callbacks2

import app.callbacks.distance
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import com.flexsave.fismobile.R
import com.zenrador.fismobile.fragment.care.SearchFormFragment
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import findcare.CareParticipantViewModel

/**
 * Observer of a single-choice dialog's result; [kind] selects what the choice updates.
 * Kind 4: the distance picked on the care search form becomes the search distance.
 */
class ObserverCallback(private val kind: Int, private val target: Any) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            4 -> {
                val fragment = target as SearchFormFragment
                val distance = value as? String ?: return
                // The search model is shared across the find-care graph, as the form screen holds it.
                val searchViewModel = fragment.getSharedViewModel(
                    CareParticipantViewModel::class, null,
                    { fragment.findNavController().getBackStackEntry(R.id.find_care_graph) as ViewModelStoreOwner },
                    null
                )
                searchViewModel.distance.set(distance)
            }
        }
    }
}
