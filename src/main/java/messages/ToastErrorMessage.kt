package messages

import android.widget.Toast
import androidx.fragment.app.Fragment

/**
 * Shows [message] in a long toast; nothing is shown for a blank message or once the fragment is
 * detached.
 */
fun Fragment.toastErrorMessage(message: String?) {
    if (message.isNullOrBlank()) return
    val context = context ?: return
    Toast.makeText(context, message, Toast.LENGTH_LONG).show()
}
