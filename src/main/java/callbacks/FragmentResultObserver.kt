package callbacks

import androidx.lifecycle.Observer
import com.zenrador.fismobile.fragment.zenvilio.ZenviLioFragment

/**
 * Observer of a dialog result; [kind] 7: the radius picked on the medicine cabinet becomes the
 * cabinet's search radius.
 */
class FragmentResultObserver(private val kind: Int, private val target: Any) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            7 -> {
                val radius = value as? String ?: return
                (target as ZenviLioFragment).zenviLioViewModel.selectedRadius.set(radius)
            }
        }
    }
}
