/*
 * Shows receipts of any type as numbered, clickable tiles, each built on the shared two-text row
 * holder with the receipt icon above its title.
 */
package adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.TwoTextRowHolder
import com.flexsave.fismobile.R

/**
 * An activity item's receipts in one horizontal row, numbered in order; a tap hands the receipt to
 * [onReceiptClick].
 */
class ReceiptsAdapter<T>(
    private val receipts: MutableList<T>,
    private val onReceiptClick: (T) -> Unit,
) : RecyclerView.Adapter<TwoTextRowHolder>() {

    override fun getItemCount(): Int = receipts.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TwoTextRowHolder =
        TwoTextRowHolder.create(parent.context).also {
            it.title.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_attach_receipt, 0, 0)
        }

    override fun onBindViewHolder(holder: TwoTextRowHolder, position: Int) {
        val receipt = receipts[position]
        // Numbering starts at one, so position 0 shows "1" and position 2 shows "3".
        holder.title.text = (position + 1).toString()
        // Cleared on every bind so a recycled holder never keeps old detail text.
        holder.detail.text = null
        holder.itemView.setOnClickListener { onReceiptClick(receipt) }
    }
}
