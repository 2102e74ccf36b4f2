package com.zenrador.fismobile.fragment.eligibility

/**
 * Gets the scanner ready for another product: forgets the last lookup result and binds the camera
 * again (a scan unbinds it), so the next barcode starts a new lookup.
 */
fun CheckEligibilityFragment.resetState() {
    viewModel.loadData.reset()
    bindCamera()
}
