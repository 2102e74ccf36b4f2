package app.accountactivity.details

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.account.IntervalTrackerCallback
import app.text.CaretString
import app.text.format.CaretCursor
import com.zenrador.fismobile.repository.model.notification.DeliveryMethodType
import details.typeId

/**
 * Cursor that walks a caret string while it is formatted. Also holds the account-details helpers
 * that share this name: the interval-tracker row holder and the delivery-method labels.
 */
open class FormatCursorImpl(text: CaretString) : CaretCursor(text) {

    /** Row of the account details that reports a tracked interval to [tracker] when tapped. */
    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /** Receives the interval the user tracks; null drops the tap. */
        @JvmField
        var tracker: IntervalTrackerCallback? = null
    }

    companion object {
        /** String resource labelling [type] in the message settings. */
        @JvmStatic
        fun labelResId(type: DeliveryMethodType): Int = type.typeId
    }
}
