/*
 * Wraps the activity's hideSpinner call for the carriers request observer.
 */
package com.zenrador.fismobile.fragment.opportunities

import app.callbacks.BaseActivity

class InsuranceHideSpinnerRef(private val receiver: BaseActivity<*>) : () -> Unit {

    override fun invoke() {
        receiver.hideSpinner()
    }

}
