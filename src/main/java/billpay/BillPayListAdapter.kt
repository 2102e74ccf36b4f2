/*
 * Lists scheduled bill payments on top of BaseListAdapter. The base keeps the source items,
 * computeItems narrows them by the filter groups, and each row adds views built in code to an
 * inflated layout. ApplyFilters and SetLoading change the filters and the cancel mode.
 */
package billpay

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dates.DateFormats
import app.filter.FilterGroup
import com.flexsave.fismobile.R
import com.zenrador.fismobile.repository.model.payment.FutureRecurringPayment
import com.zenrador.fismobile.repository.model.payment.ViewBillPayItemStatus
import model.stringRes
import ui.BaseListAdapter

/**
 * The scheduled bill payments: payee, claim type and next payment date per row; a tap opens the
 * payment ([onItemClick]). Only payments passing every filter group are shown, and in cancel
 * mode ([loading]) scheduled payments offer a remove button ([onRemoveClickListener]).
 */
class BillPayListAdapter(
    private val onItemClick: (FutureRecurringPayment) -> Unit
) : BaseListAdapter<FutureRecurringPayment, BillPayListAdapter.PaymentHolder>() {

    /** Cancel mode: scheduled payments show their remove button. */
    var loading: Boolean = false
        set(value) {
            // An unchanged value returns early, so repeating the same toggle does not rebind every
            // row.
            if (field == value) return
            field = value
            // Every row is rebound because each remove button's visibility depends on this flag.
            notifyDataSetChanged()
        }

    /**
     * While this is null, tapping a remove button does nothing.
     */
    var onRemoveClickListener: ((FutureRecurringPayment) -> Unit)? = null

    /** The filter groups the shown payments must pass. */
    var filters: List<FilterGroup> = emptyList()

    /**
     * A payment stays only if every group matches it. With no groups, all() is true and every
     * source item shows. With groups A and B, a payment that matches only A is dropped.
     */
    override fun computeItems(): List<FutureRecurringPayment> =
        sourceItems.filter { payment -> filters.all { it.matches(payment) } }

    /**
     * Keeps the views built in onCreateViewHolder so that binding does not have to look them up.
     */
    class PaymentHolder(
        itemView: View,
        val payee: TextView,
        val details: TextView,
        val remove: ImageButton
    ) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentHolder {
        val context = parent.context
        /**
         * The inflated layout must be a LinearLayout, because the line built below is appended to
         * it as a child.
         */
        val row = LayoutInflater.from(context).inflate(R.layout.bill_pay_item, parent, false) as LinearLayout
        val line = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
        }
        val texts = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val payee = TextView(context)
        val details = TextView(context)
        texts.addView(payee)
        texts.addView(details)
        /**
         * Zero width with weight 1 lets the texts take the leftover width, which pushes the remove
         * button to the end.
         */
        line.addView(texts, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        val remove = ImageButton(context).apply { setImageResource(R.drawable.ic_close) }
        line.addView(remove)
        row.addView(line)
        return PaymentHolder(row, payee, details, remove)
    }

    override fun onBindViewHolder(holder: PaymentHolder, position: Int) {
        val payment = items[position]
        val context = holder.itemView.context
        holder.payee.text = payment.payee
        // The type label and the formatted next date are joined by an en dash. A missing part is
        // left out, so a single part shows without a dash and no parts give an empty line.
        holder.details.text = listOfNotNull(
            payment.type?.stringRes?.let { context.getString(it) },
            payment.nextRunDate?.let { DateFormats.formatDate(it) }
        ).joinToString(" \u2013 ")
        // The button is GONE outside cancel mode and for payments that are not SCHEDULED, so it
        // takes no space.
        val removable = loading && payment.viewBillPayItemStatus == ViewBillPayItemStatus.SCHEDULED
        holder.remove.visibility = if (removable) View.VISIBLE else View.GONE
        // Recycled holders get fresh listeners on each bind, and each listener captures the
        // payment at this position.
        holder.remove.setOnClickListener { onRemoveClickListener?.invoke(payment) }
        holder.itemView.setOnClickListener { onItemClick(payment) }
    }
}
