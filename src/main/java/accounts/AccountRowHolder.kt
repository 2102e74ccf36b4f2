package accounts

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.actions.DispatchingClickListener

/**
 * Row holder of an account list whose row carries one action button; a tap anywhere on the row
 * is forwarded to that button (DispatchingClickListener case 20).
 */
class AccountRowHolder(itemView: View, @JvmField val actionButton: View) : RecyclerView.ViewHolder(itemView) {
    init {
        itemView.setOnClickListener(DispatchingClickListener(20, this))
    }
}
