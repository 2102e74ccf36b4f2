package app.ui.cardview

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.transactions.FilterTransactionsAction
import app.ui.TwoTextRowHolder
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.transaction.Transaction
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The transactions list: one row per transaction (description, date and amount). A tap reports
 * the transaction and its account — the single account the list shows, when there is one — to
 * [onItemClick].
 */
class TransactionAdapter(
    private val onItemClick: (Transaction, Account?) -> Unit,
) : RecyclerView.Adapter<TwoTextRowHolder>() {

    private var items: List<Transaction> = emptyList()
    private var accounts: List<Account> = emptyList()

    /** All the rows set last, while a search shows only some of them; null when none is applied. */
    private var unfiltered: List<Transaction>? = null

    /** Shows [transactions] in place of the current rows. */
    fun setItems(transactions: List<Transaction>) {
        unfiltered = null
        items = transactions
        notifyDataSetChanged()
    }

    /** Applies [update] to this adapter. */
    fun applyUpdate(update: ItemsUpdate) {
        if (update.adapter !== this) return
        accounts = update.accounts
        notifyDataSetChanged()
    }

    /**
     * Shows only the rows [action] matches, out of all the rows set last, so each new search starts
     * from the whole list again; an action made for another adapter is ignored.
     */
    fun applyFilter(action: FilterTransactionsAction) {
        if (action.adapter !== this) return
        val all = unfiltered ?: items
        unfiltered = all
        items = action.apply(all)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = TwoTextRowHolder.create(parent.context)

    override fun onBindViewHolder(holder: TwoTextRowHolder, position: Int) {
        val transaction = items[position]
        val date = transaction.date?.let { SimpleDateFormat("MM/dd/yyyy", Locale.US).format(it) }
        holder.title.text = listOfNotNull(transaction.description, date).joinToString("\n")
        holder.detail.text = transaction.amount?.let { NumberFormat.getCurrencyInstance(Locale.US).format(it) }
        holder.itemView.setOnClickListener { onItemClick(transaction, accounts.singleOrNull()) }
    }
}
