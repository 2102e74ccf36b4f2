/*
 * Lists tax forms as download rows and reports a tap by adapter position only, so the caller looks
 * up the form in items itself. Assigning items or listener does not redraw the list.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.flexsave.fismobile.R
import com.zenrador.fismobile.api.model.TaxFormInfoData

/**
 * One "Download document" row per tax form; a tap reports the row's position to [listener].
 */
class TaxFormsAdapter : RecyclerView.Adapter<TaxFormsAdapter.DocumentViewHolder>() {

    /** Receives the position of the tapped form. */
    interface OnDocumentClickListener {
        fun onDocumentClick(position: Int)
    }

    var listener: OnDocumentClickListener? = null

    /** The forms shown; null shows no rows. */
    var items: List<TaxFormInfoData.TaxFormInfo>? = emptyList()

    class DocumentViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val documentName: TextView = view.findViewById(R.id.documentName)
    }

    override fun getItemCount(): Int = items?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.view_tax_form_adapter_item, parent, false)
        return DocumentViewHolder(view)
    }

    override fun onBindViewHolder(holder: DocumentViewHolder, position: Int) {
        // getOrNull stops a position beyond the current list from throwing, for example after
        // items was replaced without a redraw.
        val form = items?.getOrNull(position)
        holder.documentName.text = "Download document \"${form?.formName}\""
        holder.documentName.setOnClickListener {
            // The position is read when the row is tapped, not at bind time, so inserts and
            // removals since binding still report the row's current index; while it is
            // NO_POSITION, as during a removal, nothing is reported.
            val current = holder.bindingAdapterPosition
            if (current != RecyclerView.NO_POSITION) listener?.onDocumentClick(current)
        }
    }
}
