package com.zenrador.fismobile.fragment.opportunities

import com.flexsave.fismobile.R
import app.ui.k8_2

/**
 * Evaluated on every invoke for R.id.insurance_carrier_graph, with no result cached between calls.
 */
class ConfirmNavControllerProvider(
    private val fragment: ConfirmInsuranceProviderFragment
) : () -> Any {
    override fun invoke(): Any = k8_2.a(fragment).j(R.id.insurance_carrier_graph)
}
