/*
 * Moves the optional prescription into and out of a Bundle under the "prescription" key; a missing
 * or null entry reads back as no prescription.
 */
package navargs

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zenrador.fismobile.repository.model.drugs.Prescription

/**
 * Navigation arguments of the drug search screen: an optional prescription that prefills the
 * search.
 */
data class DrugSearchFragmentArgs(val prescription: Prescription? = null) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putParcelable("prescription", prescription as Parcelable?) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DrugSearchFragmentArgs {
            // The class loader is set so the Prescription parcelable can be rebuilt from the
            // bundle.
            bundle.classLoader = DrugSearchFragmentArgs::class.java.classLoader
            @Suppress("DEPRECATION")
            return DrugSearchFragmentArgs(bundle.getParcelable<Parcelable>("prescription") as Prescription?)
        }
    }
}
