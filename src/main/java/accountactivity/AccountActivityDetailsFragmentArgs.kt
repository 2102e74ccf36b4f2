package accountactivity

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavArgs
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem

/**
 * Navigation arguments of the account activity details screen: the activity item to show, under
 * the key "item" that ActivityDetailsArgs writes.
 */
data class AccountActivityDetailsFragmentArgs(val item: AccountActivityItem) : NavArgs {

    fun toBundle(): Bundle = bundleOf(ITEM to item)

    companion object {
        const val ITEM = "item"

        @JvmStatic
        fun fromBundle(bundle: Bundle): AccountActivityDetailsFragmentArgs {
            bundle.classLoader = AccountActivityDetailsFragmentArgs::class.java.classLoader
            @Suppress("DEPRECATION")
            val item = bundle.get(ITEM) as? AccountActivityItem
                ?: throw IllegalArgumentException("Required argument \"$ITEM\" is missing or null.")
            return AccountActivityDetailsFragmentArgs(item)
        }
    }
}
