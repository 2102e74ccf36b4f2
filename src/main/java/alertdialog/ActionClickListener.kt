package alertdialog

import android.view.View
import app.taxform.adapter.ReAssociatedTaxFormAdapter
import com.zenrador.fismobile.fragment.transactions.TransactionDetailsFragment

/**
 * Click listener shared by rows and screens; [kind] says what the click does:
 * - [DOCUMENT_ROW]: the re-associated tax form row at [position] of the owning adapter is handed
 *   to the adapter's document listener, which downloads that form;
 * - [RECEIPT_ACTION]: the receipt action of the transaction details screen closes the receipt
 *   preview, as back does.
 */
class ActionClickListener(
    private val position: Int,
    private val kind: Int,
    private val owner: Any
) : View.OnClickListener {

    /** A listener that does not depend on a row position. */
    constructor(kind: Int, owner: Any) : this(NO_POSITION, kind, owner)

    override fun onClick(view: View) {
        when (kind) {
            DOCUMENT_ROW -> {
                val adapter = owner as ReAssociatedTaxFormAdapter
                if (adapter.items?.getOrNull(position) == null) return
                adapter.listener?.onDocumentClick(position)
            }
            RECEIPT_ACTION -> {
                val fragment = owner as TransactionDetailsFragment
                fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            else -> throw IllegalArgumentException("Unknown click kind $kind")
        }
    }

    companion object {
        const val NO_POSITION = -1
        const val DOCUMENT_ROW = 3
        const val RECEIPT_ACTION = 19
    }
}
