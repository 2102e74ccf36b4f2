package com.zenrador.fismobile.fragment.opportunities

import app.callbacks.BaseActivity

/**
 * Wraps the activity's showSpinner call for the carriers request observer.
 */
class InsuranceShowSpinnerRef(private val receiver: BaseActivity<*>) : () -> Unit {

    override fun invoke() {
        receiver.showSpinner()
    }

}
