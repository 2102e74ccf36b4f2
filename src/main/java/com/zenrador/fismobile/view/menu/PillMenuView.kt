package com.zenrador.fismobile.view.menu

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.HorizontalScrollView
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import app.common.MultiClickListener
import app.filter.FilterClickListener

/**
 * A horizontal row of pill-shaped choices with a menu button in front. The selected pill is
 * highlighted; taps are reported to [onItemClicked], the menu button to [onMenuClick].
 */
class PillMenuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /** One pill: its label and the value it stands for. */
    data class Item(val title: String, val value: Any?)

    /** Called with the tapped pill. */
    var onItemClicked: ((Item) -> Unit)? = null

    /** Called by the menu button. */
    @JvmField
    var onMenuClick: (() -> Unit)? = null

    private val pills = LinearLayout(context).apply { orientation = HORIZONTAL }

    /** The pills shown; setting them redraws the row. */
    var items: List<Item> = emptyList()
        set(value) {
            field = value
            redraw()
        }

    /** The highlighted pill. */
    var selectedItem: Item? = null
        set(value) {
            field = value
            for (index in 0 until pills.childCount) {
                pills.getChildAt(index).isSelected = items.getOrNull(index) == value
            }
        }

    init {
        orientation = HORIZONTAL
        val menuButton = ImageButton(context).apply {
            setImageResource(android.R.drawable.ic_menu_sort_by_size)
            setOnClickListener(FilterClickListener(MENU_CLICK, this@PillMenuView))
        }
        addView(menuButton)
        addView(HorizontalScrollView(context).apply { addView(pills) })
    }

    private fun redraw() {
        pills.removeAllViews()
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, resources.displayMetrics).toInt()
        items.forEach { item ->
            pills.addView(TextView(context).apply {
                text = item.title
                setPadding(padding * 2, padding, padding * 2, padding)
                isSelected = item == selectedItem
                setOnClickListener(MultiClickListener(ITEM_CLICK, this@PillMenuView, item))
            })
        }
    }

    private companion object {
        const val MENU_CLICK = 4
        const val ITEM_CLICK = 8
    }
}
