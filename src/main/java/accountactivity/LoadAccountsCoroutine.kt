package accountactivity

import android.os.Bundle
import androidx.navigation.NavArgs
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItems

/**
 * Navigation arguments of the mark-as-paid screen, read there through navArgs: the activity
 * items selected to be marked (or unmarked) as paid, under the key [MarkAsPaidArgs.ITEMS] that
 * [MarkAsPaidArgs] writes.
 */
data class LoadAccountsCoroutine(val items: AccountActivityItems) : NavArgs {

    fun toBundle(): Bundle = MarkAsPaidArgs(items).toBundle()

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoadAccountsCoroutine {
            bundle.classLoader = LoadAccountsCoroutine::class.java.classLoader
            @Suppress("DEPRECATION")
            val items = bundle.get(MarkAsPaidArgs.ITEMS) as? AccountActivityItems
                ?: throw IllegalArgumentException("Required argument \"${MarkAsPaidArgs.ITEMS}\" is missing or null.")
            return LoadAccountsCoroutine(items)
        }
    }
}
