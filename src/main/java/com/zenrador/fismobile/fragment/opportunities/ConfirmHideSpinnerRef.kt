/*
 * Wraps the activity's hideSpinner call as a no-argument function for request observers.
 */
package com.zenrador.fismobile.fragment.opportunities

import app.callbacks.BaseActivity

class ConfirmHideSpinnerRef(private val receiver: BaseActivity<*>) : () -> Unit {

    override fun invoke() {
        receiver.hideSpinner()
    }

}
