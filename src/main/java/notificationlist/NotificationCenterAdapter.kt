package notificationlist

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.flexsave.fismobile.R
import com.zenrador.fismobile.fragment.notifications.NotificationCenterFragment
import com.zenrador.fismobile.repository.model.communications.CommunicationItem
import communications.CommunicationDetailsArgs

/**
 * The messages of the notification center, unread ones in bold. It follows the fragment's view
 * model; [unreadOnly] narrows the list to unread messages. Tapping a message marks it read and
 * opens it.
 */
class NotificationCenterAdapter(
    private val context: Context,
    private val fragment: NotificationCenterFragment
) : RecyclerView.Adapter<NotificationCenterAdapter.MessageHolder>() {

    /** One message row showing its subject. */
    class MessageHolder(val subject: TextView) : RecyclerView.ViewHolder(subject)

    private var all: List<CommunicationItem> = emptyList()
    private var shown: List<CommunicationItem> = emptyList()

    /** When true only unread messages are listed. */
    var unreadOnly: Boolean = false
        set(value) {
            field = value
            applyFilter()
        }

    init {
        fragment.viewModel.items.observe(fragment.viewLifecycleOwner) { state ->
            all = state?.communications.orEmpty()
            applyFilter()
        }
    }

    private fun applyFilter() {
        shown = if (unreadOnly) all.filter { !it.isRead } else all
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = shown.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageHolder {
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, context.resources.displayMetrics).toInt()
        return MessageHolder(TextView(context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setPadding(padding, padding, padding, padding)
        })
    }

    override fun onBindViewHolder(holder: MessageHolder, position: Int) {
        val item = shown[position]
        holder.subject.text = item.subject.orEmpty()
        holder.subject.setTypeface(null, if (item.isRead) Typeface.NORMAL else Typeface.BOLD)
        holder.subject.setOnClickListener {
            fragment.viewModel.updateReadState(item, true)
            fragment.findNavController().navigate(R.id.message_fragment, CommunicationDetailsArgs(item).toBundle())
        }
    }
}
