package listeners

import android.view.MenuItem
import android.view.View
import com.flexsave.fismobile.R
import sidemenu.SideMenuController

/**
 * Click on a side-menu row: [kind] 2 is an entry, 3 a group; both go through the side menu's
 * navigation with the item's id, tagged as coming from the side menu.
 */
class MenuClickListener(
    private val kind: Int,
    private val item: MenuItem,
    private val holder: Any,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            2, 3 -> SideMenuController.navigate(item.itemId, view.context.getString(R.string.utm_home), view)
        }
    }
}
