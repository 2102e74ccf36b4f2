/*
 * Shows a flat list of activity rows and date headers, in the order given by sections. Both kinds
 * of row share one holder: a weighted title with a detail beside it. Because any holder may be
 * recycled between a header and an item, every bind first restores the title to a default
 * TextView's look and then styles it for its kind.
 */
package ui.click

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import app.account.ClickHandler
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem
import java.text.NumberFormat
import java.util.Locale

/**
 * Account activity grouped by date: [sections] holds the activity rows and the date headers in
 * display order. Tapping a row reports its item to [onItemClick], a header its text to
 * [onHeaderClicked].
 */
class SectionedActivityAdapter(private val context: Context) : RecyclerView.Adapter<SectionedActivityAdapter.RowHolder>() {

    /** The activity items the sections were built from. */
    var items: List<AccountActivityItem> = emptyList()

    /**
     * Drives the item count and binding; assigning it does not notify the adapter by itself.
     */
    var sections: List<ActivitySectionHeader> = emptyList()

    var onItemClick: ((AccountActivityItem) -> Unit)? = null

    @JvmField
    var onHeaderClicked: ((String?) -> Unit)? = null

    class RowHolder(val title: TextView, val detail: TextView, root: View) : RecyclerView.ViewHolder(root)

    /**
     * A fresh TextView is created once, on first use, as the reference for the default title look.
     */
    private val plainTitle by lazy { TextView(context) }

    /**
     * Undoes a header's text appearance on a recycled title; without this, an item row reused from
     * a header would keep the header's colours, font and size. Text size is copied in px because
     * textSize reports px.
     */
    private fun resetTitleAppearance(title: TextView) {
        title.setTextColor(plainTitle.textColors)
        title.setLinkTextColor(plainTitle.linkTextColors)
        title.setHintTextColor(plainTitle.hintTextColors)
        title.typeface = plainTitle.typeface
        title.setTextSize(TypedValue.COMPLEX_UNIT_PX, plainTitle.textSize)
        title.transformationMethod = plainTitle.transformationMethod
    }

    override fun getItemCount(): Int = sections.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
        // 12dp in pixels; at density 2.0 this gives 24 px.
        val padding = (12 * context.resources.displayMetrics.density).toInt()
        val title = TextView(context)
        val detail = TextView(context)
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            setPadding(padding, padding, padding, padding)
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Zero width with weight 1 lets the title take the remaining space, leaving the detail
            // on the right.
            addView(title, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            addView(detail, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
        return RowHolder(title, detail, root)
    }

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val row = sections[position]
        val item = row.item
        if (item != null) {
            holder.title.text = item.description ?: item.statusDescription
            resetTitleAppearance(holder.title)
            // This must come after the reset, or the default size would override 14sp.
            holder.title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            holder.detail.text = item.amounts.total?.let { NumberFormat.getCurrencyInstance(Locale.US).format(it) }
            // The click listener is set again on each bind, so a recycled holder never keeps the
            // other row kind's listener.
            holder.itemView.setOnClickListener { onItemClick?.invoke(item) }
        } else {
            holder.title.text = row.text
            resetTitleAppearance(holder.title)
            // A style of 0 means no header appearance; any other style is applied over the reset
            // defaults.
            if (row.style != 0) TextViewCompat.setTextAppearance(holder.title, row.style)
            // Clears any amount left over from an item row this holder showed before.
            holder.detail.text = null
            holder.itemView.setOnClickListener(ClickHandler(21, this, row))
        }
    }
}
