/*
 * Shows account activity items in a RecyclerView as dated sections, with an optional hint row for
 * the current action and an optional selection checkbox on each item. Callers change items,
 * footers and action inside submitItems, which rebuilds the flat row list and dispatches a
 * DiffUtil diff against the previous rows. Selection lives in selectedItems: checkbox toggles add
 * or remove items there, and its observer calls notifyItemChanged for the matching row so that row
 * is rebound. Item rows use view type 1 and a data-bound layout, while title and hint rows use
 * type 0 and a plain TextView.
 */
package app.accountactivity

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.accountactivity.details.getResponsibilityAmount
import app.common.ObservableSet
import app.databinding.ItemAccountActivityBinding
import app.filter.FilterGroup
import app.util.Formatters
import com.flexsave.fismobile.R
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem

class AccountActivityAdapter(
    private val context: Context,
    private val selectable: Boolean,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Read only in onBindViewHolder, so a change shows on rows only as they are next bound.
     */
    var selectionMode: Boolean = false

    /**
     * These are turned into rows only by submitItems, so setting them outside its block changes
     * nothing on screen until the next submitItems call.
     */
    var items: List<AccountActivityItem> = emptyList()
    var footers: List<FilterGroup> = emptyList()
    /**
     * Flat display list of title rows (item is null) and item rows; adapter positions index
     * straight into it.
     */
    private var rows: List<ListRow> = emptyList()

    @JvmField
    val selectedItems = ObservableSet<AccountActivityItem>(hashSetOf()).apply {
        addObserver(object: ObservableSet.Observer<AccountActivityItem> {
            override fun onElementAdded(item: AccountActivityItem) {
                // A selected item that the filters left out of rows gives -1, so no row is
                // notified.
                rows.indexOfFirst { it.item == item }.takeIf { it != -1 }?.let { notifyItemChanged(it) }
            }

            override fun onElementRemoved(item: AccountActivityItem) {
                rows.indexOfFirst { it.item == item }.takeIf { it != -1 }?.let { notifyItemChanged(it) }
            }
        })
    }
    @JvmField
    var action: AccountActivityAction? = null
    @JvmField
    var onItemClickListener: ((AccountActivityItem) -> Unit)? = null
    @JvmField
    var onActionListener: ((AccountActivityAction, AccountActivityItem) -> Unit)? = null

    override fun getItemCount(): Int {
        return rows.size
    }

    override fun getItemViewType(position: Int): Int {
        val row = rows[position]
        return if (row.item != null) 1 else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = rows[position]
        if (holder is SectionViewHolder) {
            holder.textView.text = row.title
            holder.textView.setTextAppearance(row.style)
        } else {
            row.item?.let { item ->
                val holder = holder as ItemViewHolder
                // Matches by equals, so an equal item from a freshly loaded list still shows as
                // checked.
                val isChecked = selectedItems.any { it == item }
                val onCheck: (Boolean, AccountActivityItem) -> Unit = { checked, activity ->
                    if (checked) {
                        selectedItems.add(activity)
                    } else {
                        selectedItems.remove(activity)
                    }
                }
                holder.binding.apply {
                    this.item = item
                    amount?.let { amount ->
                        amount.text = Formatters.formatCurrency(getResponsibilityAmount(item))
                    }
                    executePendingBindings()
                    checkbox.apply {
                        visibility = if (selectionMode) View.VISIBLE else View.GONE
                        // Clearing the listener first stops a recycled view's old listener, bound
                        // to another item, from firing when isChecked is reset and adding or
                        // removing that other item.
                        setOnCheckedChangeListener(null)
                        this.isChecked = isChecked
                        setOnCheckedChangeListener { v: CompoundButton, isChecked: Boolean ->
                            onCheck(isChecked, item)
                        }
                    }
                    root.setOnClickListener(app.account.ClickHandler(3, this@AccountActivityAdapter, row))
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(context)

        return if (viewType == 0) {
            val view = layoutInflater.inflate(R.layout.view_account_activity_section, parent, false) as TextView
            SectionViewHolder(view)
        } else {
            val binding = ItemAccountActivityBinding.inflate(layoutInflater, parent, false)
            ItemViewHolder(binding)
        }
    }

    /**
     * The old rows are copied before block runs, so block can change items, footers and action
     * while the diff still compares against what was on screen.
     */
    fun submitItems(block: () -> Unit) {
        val oldItems = rows.toList()

        block()

        // Hint row for the current action, shown above the dated sections
        val footersRow = getFooterText(action)?.let { textRes -> listOfNotNull(ListRow(context.getString(textRes), R.style.Text_AccountActivitySection_Hint)) } ?: listOf()
        // An item is kept only if every footer group matches it and, when the adapter is
        // selectable and an action is set, the item supports that action. Example: items A and C
        // dated d1 and B dated d2 give [title d1, A, C, title d2, B], after the hint row if the
        // action has one. groupBy keeps dates in first-seen order, and undated items share one
        // group with a null title.
        val rows = footersRow + items.asSequence()
            .filter { item -> footers.all { group -> group.matches(item) } }
            .filter { item -> !selectable || action?.let { item.supports(it) } ?: true }
            .groupBy { it.sortedDisplayDate?.let { date -> Formatters.sectionDateFormat.format(date) } }
            .flatMap { (title, items) -> listOf(ListRow(title, R.style.Text_AccountActivitySection)) + items.map { ListRow(item = it) } }
            .toList()
        // Rows are replaced before the diff is dispatched, so the binds it triggers read the new
        // list.
        this.rows = rows
        // WebViewModel is the DiffUtil callback that compares the old and new row lists.
        val diffCallback = WebViewModel(oldItems, rows)
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        diffResult.dispatchUpdatesTo(this)
    }

    @StringRes
    private fun getFooterText(action: AccountActivityAction?): Int? = when (action) {
        AccountActivityAction.ADD_RECEIPT -> R.string.account_activity_select_target_add_receipt_hint
        AccountActivityAction.MARK_AS_PAID -> R.string.account_activity_select_target_mark_as_paid_hint
        AccountActivityAction.PAY_CLAIM -> R.string.account_activity_select_target_pay_claim_hint
        else -> null
    }
}
