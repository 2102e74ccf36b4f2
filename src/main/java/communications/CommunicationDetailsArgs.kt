package communications

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavArgs
import com.zenrador.fismobile.repository.model.communications.CommunicationItem

/**
 * Navigation arguments of the message details screen (R.id.message_fragment): the message shown.
 */
data class CommunicationDetailsArgs(val message: CommunicationItem) : NavArgs {

    fun toBundle(): Bundle = bundleOf(MESSAGE to message)

    companion object {
        const val MESSAGE = "message"

        @JvmStatic
        fun fromBundle(bundle: Bundle): CommunicationDetailsArgs {
            bundle.classLoader = CommunicationDetailsArgs::class.java.classLoader
            @Suppress("DEPRECATION")
            val message = bundle.get(MESSAGE) as? CommunicationItem
                ?: throw IllegalArgumentException("Required argument \"$MESSAGE\" is missing or null.")
            return CommunicationDetailsArgs(message)
        }
    }
}
