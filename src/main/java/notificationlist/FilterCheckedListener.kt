package notificationlist

import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.recyclerview.widget.RecyclerView
import com.flexsave.fismobile.R
import com.zenrador.fismobile.fragment.notifications.NotificationCenterFragment

/**
 * Applies the notification center's filter buttons: "All" lists every message, the other button
 * only unread ones.
 */
class FilterCheckedListener(private val fragment: NotificationCenterFragment) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        val root = fragment.view ?: group.rootView
        val adapter = findAdapter(root) ?: return
        adapter.unreadOnly = checkedId != R.id.radio_all
    }

    /** The notification list's adapter, searched in the screen's view tree. */
    private fun findAdapter(view: View): NotificationCenterAdapter? {
        if (view is RecyclerView) return view.adapter as? NotificationCenterAdapter
        if (view is ViewGroup) {
            for (index in 0 until view.childCount) {
                findAdapter(view.getChildAt(index))?.let { return it }
            }
        }
        return null
    }
}
