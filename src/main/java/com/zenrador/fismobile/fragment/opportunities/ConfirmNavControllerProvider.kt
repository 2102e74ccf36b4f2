/*
 * Returns the insurance carrier graph's back stack entry for this fragment as Any; the lookup
 * throws if that graph is not on the back stack.
 */
package com.zenrador.fismobile.fragment.opportunities

import com.flexsave.fismobile.R
import androidx.navigation.fragment.NavHostFragment

class ConfirmNavControllerProvider(
    private val fragment: ConfirmInsuranceProviderFragment
) : () -> Any {
    override fun invoke(): Any = NavHostFragment.findNavController(fragment).getBackStackEntry(R.id.insurance_carrier_graph)
}
