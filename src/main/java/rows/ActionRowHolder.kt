package rows

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Holder of a list row with an action view; a click on the row is forwarded to [actionView].
 */
class ActionRowHolder(itemView: View, @JvmField val actionView: View) : RecyclerView.ViewHolder(itemView)
