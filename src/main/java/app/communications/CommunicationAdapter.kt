package app.communications

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.flexsave.fismobile.R
import com.zenrador.fismobile.repository.model.communications.CommunicationItem

/**
 * Lists plan-administrator messages and alerts by subject (the home screen shows one at a time);
 * a tap hands the message to [onItemClick].
 */
class CommunicationAdapter(
    private val onItemClick: ((CommunicationItem) -> Unit)? = null
) : RecyclerView.Adapter<CommunicationAdapter.MessageHolder>() {

    /** The messages shown; replace and call notifyDataSetChanged. */
    @JvmField
    var items: List<CommunicationItem> = emptyList()

    /** One message row showing its subject. */
    class MessageHolder(itemView: View, val subject: TextView) : RecyclerView.ViewHolder(itemView)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageHolder {
        val row = LayoutInflater.from(parent.context).inflate(R.layout.simple_message_item, parent, false) as ViewGroup
        val subject = TextView(parent.context)
        row.addView(subject)
        return MessageHolder(row, subject)
    }

    override fun onBindViewHolder(holder: MessageHolder, position: Int) {
        val item = items[position]
        holder.subject.text = item.subject.orEmpty()
        holder.itemView.setOnClickListener { onItemClick?.invoke(item) }
    }
}
