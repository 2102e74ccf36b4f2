/*
 * Lists ReceiptItem objects as clickable tiles on the shared two-text row holder, each titled with
 * the receipt's upload date and with no detail text.
 */
package adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.TwoTextRowHolder
import com.flexsave.fismobile.R
import com.zenrador.fismobile.repository.model.receipt.ReceiptItem
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * A transaction's receipts in one horizontal row: each shows the receipt icon and its upload date;
 * a tap hands the receipt to [onReceiptClick].
 */
class ReceiptAdapter(
    private val receipts: MutableList<ReceiptItem>,
    private val onReceiptClick: (ReceiptItem) -> Unit,
) : RecyclerView.Adapter<TwoTextRowHolder>() {

    override fun getItemCount(): Int = receipts.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TwoTextRowHolder =
        TwoTextRowHolder.create(parent.context).also {
            it.title.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_attach_receipt, 0, 0)
        }

    override fun onBindViewHolder(holder: TwoTextRowHolder, position: Int) {
        val receipt = receipts[position]
        // The first component of the receipt is the value this row formats as its upload date.
        val (uploadDate) = receipt
        // A fixed US month/day/year pattern, so a device with a day-first locale still sees month
        // first, two digits each, then the four-digit year.
        holder.title.text = SimpleDateFormat("MM/dd/yyyy", Locale.US).format(uploadDate)
        holder.detail.text = null
        holder.itemView.setOnClickListener { onReceiptClick(receipt) }
    }
}
