package com.zenrador.fismobile.fragment.opportunities

import carrier.CarrierViewModel
import wd.n_2

/**
 * Resolves CarrierViewModel for the fragment with the graph provider, invoked once through the
 * fragment's lazy property.
 */
class ConfirmViewModelProvider(
    private val fragment: ConfirmInsuranceProviderFragment, private val navControllerProvider: () -> Any) : () -> CarrierViewModel {
    override fun invoke(): CarrierViewModel {
        return n_2.k(
            fragment,
            CarrierViewModel::class,
            navControllerProvider,
            null
        )
    }
}
