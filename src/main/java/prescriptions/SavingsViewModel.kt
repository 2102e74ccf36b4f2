/*
 * Wraps a PrescriptionSaving as navigation arguments, written to and read back from a Bundle under
 * one key.
 */
package prescriptions

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the prescription savings screen: the saving opportunity shown, under
 * the key "saving".
 */
data class SavingsViewModel(val saving: PrescriptionSaving) : NavArgs {

    fun toBundle(): Bundle = bundleOf(SAVING to saving)

    companion object {
        const val SAVING = "saving"

        @JvmStatic
        fun fromBundle(bundle: Bundle): SavingsViewModel {
            // Lets the bundle unparcel the Serializable saving with the app's classes.
            bundle.classLoader = SavingsViewModel::class.java.classLoader
            // A missing key and a value of another type both end in the exception below.
            @Suppress("DEPRECATION")
            val saving = bundle.get(SAVING) as? PrescriptionSaving
                ?: throw IllegalArgumentException("Required argument \"$SAVING\" is missing or null.")
            return SavingsViewModel(saving)
        }
    }
}
