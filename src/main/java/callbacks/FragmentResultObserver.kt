package callbacks

import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.zenrador.fismobile.fragment.zenvilio.ZenviLioFragment
import zenvilio.UpdateParticipantRadiusContinuation

/**
 * Observer of a dialog result; [kind] 7: the radius picked on the medicine cabinet (the key of the
 * picked pair, or the value itself) becomes the cabinet's search radius and is saved on the
 * participant, as the pharmacy search's radius picker does (DispatchingObserver kind 7).
 */
class FragmentResultObserver(private val kind: Int, private val target: Any) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            7 -> {
                // The radius dialog reports the picked (value, label) pair; its key is the radius.
                val radius = (value as? Pair<*, *>)?.first as? String ?: value as? String ?: return
                val viewModel = (target as ZenviLioFragment).zenviLioViewModel
                viewModel.selectedRadius.set(radius)
                val participant = viewModel.participant.get() ?: return
                if (participant.radius != radius.toInt()) {
                    participant.radius = radius.toInt()
                    viewModel.launcher.launch(viewModel.viewModelScope, UpdateParticipantRadiusContinuation(viewModel, null))
                }
            }
        }
    }
}
