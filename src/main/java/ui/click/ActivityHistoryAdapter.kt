/*
 * Lists repayment history in a RecyclerView. Assigning items refreshes the whole list. Each row
 * shows one RepaymentHistory's date as the title and its amount as the detail, both in US formats.
 */
package ui.click

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.TwoTextRowHolder
import com.zenrador.fismobile.repository.model.repayment.RepaymentHistory
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The repayment history list: one row per repayment with its date and amount.
 */
class ActivityHistoryAdapter(private val context: Context) : RecyclerView.Adapter<TwoTextRowHolder>() {

    var items: List<RepaymentHistory> = emptyList()
        set(value) {
            field = value
            // Every assignment rebinds all rows without animation, because no per-item difference
            // is computed.
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = TwoTextRowHolder.create(context)

    override fun onBindViewHolder(holder: TwoTextRowHolder, position: Int) {
        val entry = items[position]
        // A missing date or amount leaves that text empty; an amount of 1234.5 shows as $1,234.50.
        holder.title.text = entry.repaymentDate?.let { SimpleDateFormat("MM/dd/yyyy", Locale.US).format(it) }
        holder.detail.text = entry.amount?.let { NumberFormat.getCurrencyInstance(Locale.US).format(it) }
    }
}
