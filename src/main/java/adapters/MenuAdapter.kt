/*
 * Feeds one side-menu group's visible child items to a RecyclerView, recomputing that filtered
 * list on every count and bind so hidden items drop out at the next redraw.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.SubMenu
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.flexsave.fismobile.R
import sidemenu.ChildItemHolder

/**
 * The child rows of one side-menu group: the visible items of [subMenu], each shown by a
 * [ChildItemHolder].
 */
class MenuAdapter(private val context: Context, private val subMenu: SubMenu) :
    RecyclerView.Adapter<ChildItemHolder>() {

    private fun visibleItems() = (0 until subMenu.size()).map { subMenu.getItem(it) }.filter { it.isVisible }

    override fun getItemCount(): Int = visibleItems().size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChildItemHolder =
        ChildItemHolder(LayoutInflater.from(context).inflate(R.layout.view_side_menu_child, parent, false))

    override fun onBindViewHolder(holder: ChildItemHolder, position: Int) {
        // Position indexes the filtered list, so position 1 is the second visible item even when a
        // hidden item sits between them.
        holder.bind(visibleItems()[position])
    }
}
