/*
 * Merges the fragment view model's communications and opportunities into one list, narrows it by
 * read state and binds each entry to a plain TextView row. Each new view model value and each
 * change of unreadOnly reruns applyFilter, which rebuilds the shown list, toggles the empty-state
 * view and redraws every row. The adapter has to be built once the fragment's view exists, since
 * init observes through viewLifecycleOwner.
 */
package notificationlist

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.flexsave.fismobile.R
import com.zenrador.fismobile.fragment.notifications.NotificationCenterFragment
import com.zenrador.fismobile.repository.model.communications.CommunicationItem
import com.zenrador.fismobile.repository.model.opportunity.Opportunity
import com.zenrador.fismobile.repository.model.opportunity.OpportunityType
import com.zenrador.fismobile.repository.model.opportunity.ReadUnreadRequest
import communications.CommunicationDetailsArgs
import prescriptions.PrescriptionSaving
import prescriptions.SavingsViewModel

/**
 * The messages and opportunities of the notification center, unread ones in bold. It follows the
 * fragment's view model; [unreadOnly] narrows the list to unread ones. Tapping a message marks it
 * read and opens it; tapping an opportunity marks it read and opens its flow; a long press turns
 * a row read or unread.
 */
class NotificationCenterAdapter(
    private val context: Context,
    private val fragment: NotificationCenterFragment
) : RecyclerView.Adapter<NotificationCenterAdapter.MessageHolder>() {

    /** One message row showing its subject. */
    class MessageHolder(val subject: TextView) : RecyclerView.ViewHolder(subject)

    /**
     * Communications first, then opportunities; every entry that is not an Opportunity is treated
     * as a CommunicationItem, so entries of any other type would fail the casts in isRead and
     * onBindViewHolder.
     */
    private var all: List<Any> = emptyList()
    /**
     * The rows on display; adapter positions index this list, not all.
     */
    private var shown: List<Any> = emptyList()

    /** When true only unread messages are listed. */
    var unreadOnly: Boolean = false
        set(value) {
            field = value
            // Refilters at once, so switching the radio button redraws the rows without waiting
            // for new data.
            applyFilter()
        }

    init {
        // Observing with the view lifecycle ends updates when the fragment's view is destroyed; a
        // null state gives an empty list.
        fragment.viewModel.items.observe(fragment.viewLifecycleOwner) { state ->
            all = state?.communications.orEmpty() + state?.opportunities.orEmpty()
            applyFilter()
        }
    }

    private fun applyFilter() {
        // Example: three items with one unread give one row when unreadOnly is true; when false,
        // shown is the same list as all.
        shown = if (unreadOnly) all.filter { !isRead(it) } else all
        // The empty-state lookup is skipped while the fragment has no view.
        fragment.view?.findViewById<android.view.View>(R.id.notifications_empty)?.visibility =
            if (shown.isEmpty()) android.view.View.VISIBLE else android.view.View.GONE
        // Full refresh, because shown is replaced as a whole and no diff is worked out.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = shown.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageHolder {
        // 16dp in pixels; at a density of 2.0 that is 32 px on each side.
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, context.resources.displayMetrics).toInt()
        return MessageHolder(TextView(context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setPadding(padding, padding, padding, padding)
        })
    }

    override fun onBindViewHolder(holder: MessageHolder, position: Int) {
        val item = shown[position]
        // Set on every bind, because recycled rows would otherwise keep the previous item's
        // weight.
        holder.subject.setTypeface(null, if (isRead(item)) Typeface.NORMAL else Typeface.BOLD)
        if (item is Opportunity) {
            holder.subject.text = item.title.orEmpty()
            holder.subject.setOnClickListener {
                fragment.viewModel.updateReadState(item, ReadUnreadRequest(item.id, true))
                // Only prescription-savings opportunities carry arguments; other types navigate
                // with a null bundle.
                fragment.findNavController().navigate(destination(item.type), arguments(item))
            }
            holder.subject.setOnLongClickListener {
                fragment.viewModel.updateReadState(item, null)
                true
            }
            // Keeps opportunity rows out of the communication branch below.
            return
        }
        item as CommunicationItem
        holder.subject.text = item.subject.orEmpty()
        holder.subject.setOnClickListener {
            fragment.viewModel.updateReadState(item, true)
            fragment.findNavController().navigate(R.id.message_fragment, CommunicationDetailsArgs(item).toBundle())
        }
        holder.subject.setOnLongClickListener {
            // Flips the item's current read flag; returning true consumes the long press, so the
            // click listener does not also fire.
            fragment.viewModel.updateReadState(item, !item.isRead)
            true
        }
    }

    /**
     * Same cast rule as the list: anything not an Opportunity must be a CommunicationItem.
     */
    private fun isRead(item: Any): Boolean = if (item is Opportunity) item.isRead else (item as CommunicationItem).isRead

    /** The arguments of that screen: a prescription saving's screen shows its saving. */
    private fun arguments(opportunity: Opportunity): Bundle? =
        if (opportunity.type != OpportunityType.PRESCRIPTION_SAVINGS) null
        else SavingsViewModel(PrescriptionSaving(opportunity.savingOption, opportunity.newPharmacy,
            opportunity.genericDrug, opportunity.newPrice)).toBundle()

    /** The screen that completes an opportunity of [type]. */
    private fun destination(type: OpportunityType?): Int = when (type) {
        // Each listed type has its own screen; null and any other type go to the general
        // opportunities screen.
        OpportunityType.ADD_EMAIL_ADDRESS -> R.id.opportunity_add_email_address_fragment
        OpportunityType.ADD_MOBILE_PHONE -> R.id.opportunity_add_mobile_phone_fragment
        OpportunityType.ADD_INSURANCE_CARRIER -> R.id.insurance_carrier_graph
        OpportunityType.DIRECT_DEPOSIT -> R.id.opportunity_account_fragment
        OpportunityType.PRESCRIPTION_SAVINGS -> R.id.prescription_savings_fragment
        else -> R.id.opportunities_fragment
    }
}
