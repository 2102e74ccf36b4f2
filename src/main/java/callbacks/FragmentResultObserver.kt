package callbacks

import androidx.lifecycle.Observer
import com.zenrador.fismobile.fragment.zenvilio.ZenviLioFragment

/**
 * Observer of a dialog result; [kind] 7: the radius picked on the medicine cabinet (the key of the
 * picked pair, or the value itself) becomes the cabinet's search radius.
 */
class FragmentResultObserver(private val kind: Int, private val target: Any) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            7 -> {
                // The radius dialog reports the picked (value, label) pair; its key is the radius.
                val radius = (value as? Pair<*, *>)?.first as? String ?: value as? String ?: return
                (target as ZenviLioFragment).zenviLioViewModel.selectedRadius.set(radius)
            }
        }
    }
}
