/*
 * Gets the carrier view model from Koin, using the insurance carrier graph's back stack entry as
 * store owner. All screens of that graph therefore share one instance. The cast assumes the
 * provider returns a ViewModelStoreOwner.
 */
package com.zenrador.fismobile.fragment.opportunities

import carrier.CarrierViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

class ConfirmViewModelProvider(
    private val fragment: ConfirmInsuranceProviderFragment, private val navControllerProvider: () -> Any) : () -> CarrierViewModel {
    override fun invoke(): CarrierViewModel {
        return fragment.getSharedViewModel(
            CarrierViewModel::class,
            null,
            { navControllerProvider() as ViewModelStoreOwner },
            null
        )
    }
}
