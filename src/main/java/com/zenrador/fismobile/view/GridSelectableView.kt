package com.zenrador.fismobile.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.CheckedTextView
import android.widget.GridLayout
import android.widget.TextView
import ui.click.ClickHandler

/**
 * A grid of choices of which one can be selected, such as Yes/No answers, delivery methods or
 * care categories. Each choice is an [Item] drawn according to its display type; tapping one
 * selects it and reports it to the listener set with [setOnItemSelectedListener].
 */
class GridSelectableView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : GridLayout(context, attrs, defStyleAttr) {

    /** A value that a grid cell carries as its tag. */
    interface SelectableValue {
        val value: Any?
    }

    /** How a choice is drawn. */
    interface DisplayType {
        /** True when the choice is drawn with a check mark. */
        val checkable: Boolean
    }

    /** Display types of the choice grids. */
    enum class GridItemDisplayType(override val checkable: Boolean) : DisplayType {
        TEXT_VIEW(false),
        EMAIL_TEXT_VIEW(false),
        MOBILE_TEXT_VIEW(false),
        TEXT_ICONED_VIEW(false),
        CHECKED_TEXT_SINGLE_SELECTION_VIEW(true)
    }

    /** Display types as the delivery screens name them. */
    enum class ViewType(override val checkable: Boolean) : DisplayType {
        CHECKED_TEXT_SINGLE_SELECTION_VIEW(true)
    }

    /** Display types as the statement screens name them. */
    enum class ItemType(override val checkable: Boolean) : DisplayType {
        CHECKED_TEXT_SINGLE_SELECTION_VIEW(true)
    }

    /** One choice: its label, the value it stands for, how it is drawn and whether it is selected. */
    class Item(
        val string: String,
        override val value: Any?,
        val type: DisplayType = GridItemDisplayType.TEXT_VIEW,
        isSelected: Boolean = false
    ) : SelectableValue {

        /** A choice drawn as plain text, labelled [header]. */
        constructor(header: String, value: Any?) : this(header, value, GridItemDisplayType.TEXT_VIEW, false)

        var selected: Boolean = isSelected

        val header: String
            get() = string

        val data: Any?
            get() = value
    }

    private var listener: ((Item) -> Unit)? = null
    private var selectItemListener: ((GridSelectableView, View, Int, Long) -> Unit)? = null
    private var selectionListener: ((Pair<Collection<Int>, Collection<Item>>?) -> Unit)? = null

    /** The choices shown, in order. Setting them redraws the grid. */
    var elements: List<Item> = emptyList()
        @JvmName("assignElements")
        set(value) {
            field = value
            redraw()
        }

    /** Same as assigning [elements], for callers that call the setter by name. */
    fun setElements(items: List<Item>) {
        elements = items
    }

    /** The selected choice, or null. */
    val element: Item?
        get() = elements.firstOrNull { it.selected }

    init {
        columnCount = DEFAULT_COLUMNS
    }

    /** Number of choices per row. */
    fun setSpanCount(count: Int) {
        columnCount = count.coerceAtLeast(1)
        redraw()
    }

    fun setOnItemSelectedListener(listener: (Item) -> Unit) {
        this.listener = listener
    }

    /**
     * Told of a selection like AdapterView.OnItemClickListener: this grid, the cell's view, the
     * choice's position and that position as its id.
     */
    fun setOnSelectItemListener(listener: (gridView: GridSelectableView, elementView: View, position: Int, id: Long) -> Unit) {
        selectItemListener = listener
    }

    /** Told of a selection as the selected positions and the selected choices. */
    fun setOnSelectItemListener(listener: (Pair<Collection<Int>, Collection<Item>>?) -> Unit) {
        selectionListener = listener
    }

    /** Selects [item] without reporting it to the listener. */
    fun setChecked(item: Item) {
        elements.forEach { it.selected = it === item }
        refreshStates()
    }

    /** Same as [setChecked]. */
    fun setSelected(item: Item) = setChecked(item)

    private fun onCellClicked(value: SelectableValue) {
        val item = value as? Item ?: return
        setChecked(item)
        listener?.invoke(item)
        val position = elements.indexOf(item)
        if (position >= 0) {
            selectItemListener?.invoke(this, getChildAt(position), position, position.toLong())
        }
        val selectedPositions = elements.indices.filter { elements[it].selected }
        selectionListener?.invoke(Pair(selectedPositions, selectedPositions.map { elements[it] }))
    }

    private fun redraw() {
        removeAllViews()
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, resources.displayMetrics).toInt()
        val cellClick = ClickHandler(CELL_CLICK, { value: SelectableValue -> onCellClicked(value) })
        elements.forEach { item ->
            val cell: TextView = if (item.type.checkable) CheckedTextView(context) else TextView(context)
            cell.text = item.string
            cell.gravity = Gravity.CENTER
            cell.setPadding(padding, padding, padding, padding)
            cell.tag = item
            cell.setOnClickListener(cellClick)
            addView(cell, LayoutParams(spec(UNDEFINED, 1f), spec(UNDEFINED, 1f)).apply {
                width = 0
            })
        }
        refreshStates()
    }

    private fun refreshStates() {
        for (index in 0 until childCount) {
            val cell = getChildAt(index) as TextView
            val selected = (cell.tag as? Item)?.selected == true
            cell.isSelected = selected
            (cell as? CheckedTextView)?.isChecked = selected
            cell.setTypeface(null, if (selected) Typeface.BOLD else Typeface.NORMAL)
        }
    }

    private companion object {
        const val DEFAULT_COLUMNS = 2
        /** ClickHandler routes this index to the grid's own cell handler. */
        const val CELL_CLICK = 25
    }
}
