package com.zenrador.fismobile.view.menu

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import menu.HorizontalMenuItemView
import menu.MenuItem

/**
 * A row of menu entries, each an icon over its title, sharing the width equally. Tapping an entry
 * selects it and reports it to the [OnItemSelectedListener]; tapping the selected entry again
 * deselects it and reports it to the [OnItemDeselectedListener].
 */
class HorizontalMenuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val items = ArrayList<MenuItem>()
    private var largeIcons = false
    private var onItemSelectedListener: OnItemSelectedListener? = null
    private var onItemDeselectedListener: OnItemDeselectedListener? = null

    /** The entry selected last, or null when none is. */
    var selectedItem: MenuItem? = null
        private set

    /** Told which entry was tapped. */
    fun interface OnItemSelectedListener {
        fun onItemSelected(item: MenuItem)
    }

    /** Told which selected entry was tapped again and so deselected. */
    fun interface OnItemDeselectedListener {
        fun onItemDeselected(item: MenuItem)
    }

    init {
        orientation = HORIZONTAL
    }

    /** The entries shown, in order. */
    val menuItems: List<MenuItem>
        get() = java.util.Collections.unmodifiableList(items)

    /** Replaces the entries, shown with large icons or with the default small ones. */
    fun setItems(largeIcons: Boolean, items: List<MenuItem>?) {
        this.largeIcons = largeIcons
        this.items.clear()
        if (items != null) this.items.addAll(items)
        selectedItem = null
        refresh()
    }

    /** Same as [setItems]. */
    fun showItems(largeIcons: Boolean, items: List<MenuItem>?) = setItems(largeIcons, items)

    /**
     * Replaces the entries of a details screen: with [finalDetails] they are shown with the small
     * icons of the details screens, otherwise with large ones.
     */
    fun setMenuItems(finalDetails: Boolean, menuItems: List<MenuItem>?) = setItems(!finalDetails, menuItems)

    fun setOnItemSelectedListener(listener: OnItemSelectedListener?) {
        onItemSelectedListener = listener
    }

    fun setOnItemDeselectedListener(listener: OnItemDeselectedListener?) {
        onItemDeselectedListener = listener
    }

    /** Deselects the selected entry, if any, without telling the listeners. */
    fun clearSelection() {
        selectedItem = null
        updateSelection()
    }

    /** Same as [clearSelection]. */
    fun resetSelection() = clearSelection()

    /**
     * Most entries shown while the menu is collapsed; 0 (the default) shows every entry. With more
     * entries than this, the collapsed menu shows the first ones and a "more" toggle in the last
     * slot, and the expanded menu shows them all followed by a "less" toggle.
     */
    var collapsedItemCount: Int = 0
        set(value) {
            field = value
            refresh()
        }

    /** Whether every entry is shown (see [collapsedItemCount]). */
    var isExpanded: Boolean = false
        private set

    private var onMenuExpanded: (() -> Unit)? = null
    private var onMenuCollapsed: (() -> Unit)? = null

    /** Called when the user expands the menu to show every entry. */
    fun setOnMenuExpanded(listener: (() -> Unit)?) {
        onMenuExpanded = listener
    }

    /** Called when the user collapses the menu back to its first entries. */
    fun setOnMenuCollapsed(listener: (() -> Unit)?) {
        onMenuCollapsed = listener
    }

    /** Shows every entry and tells the expanded listener; nothing happens if already expanded. */
    fun expand() {
        if (isExpanded) return
        isExpanded = true
        refresh()
        onMenuExpanded?.invoke()
    }

    /** Shows the first entries only and tells the collapsed listener; nothing if already collapsed. */
    fun collapse() {
        if (!isExpanded) return
        isExpanded = false
        refresh()
        onMenuCollapsed?.invoke()
    }

    private val collapses: Boolean
        get() = collapsedItemCount > 0 && items.size > collapsedItemCount

    /** The entries that get a view: all of them, or the first ones of a collapsed menu. */
    private fun shownItems(): List<MenuItem> =
        if (collapses && !isExpanded) items.take(collapsedItemCount - 1) else items

    private fun addToggle() {
        val toggle = HorizontalMenuItemView(context)
        toggle.setLargeIcon(largeIcons)
        toggle.setIcon(if (isExpanded) com.flexsave.fismobile.R.drawable.ic_arrow_up else com.flexsave.fismobile.R.drawable.ic_arrow_down)
        toggle.setTitle(if (isExpanded) com.flexsave.fismobile.R.string.horizontal_menu_less else com.flexsave.fismobile.R.string.horizontal_menu_more)
        toggle.isClickable = true
        toggle.setOnClickListener { if (isExpanded) collapse() else expand() }
        addView(toggle, LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f))
    }

    /** Builds the entry views again from the current entries. */
    fun refresh() {
        removeAllViews()
        for (item in shownItems()) {
            val itemView = HorizontalMenuItemView(context)
            itemView.setLargeIcon(largeIcons)
            itemView.setIcon(item.iconRes)
            itemView.setTitle(item.titleRes)
            itemView.isClickable = true
            itemView.setOnClickListener { onItemClicked(item) }
            addView(itemView, LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f))
        }
        if (collapses) addToggle()
        updateSelection()
    }

    private fun onItemClicked(item: MenuItem) {
        if (selectedItem === item) {
            selectedItem = null
            updateSelection()
            onItemDeselectedListener?.onItemDeselected(item)
        } else {
            selectedItem = item
            updateSelection()
            onItemSelectedListener?.onItemSelected(item)
        }
    }

    private fun updateSelection() {
        val shown = shownItems()
        for (index in 0 until childCount) {
            getChildAt(index).isSelected = shown.getOrNull(index) != null && shown[index] === selectedItem
        }
    }
}
