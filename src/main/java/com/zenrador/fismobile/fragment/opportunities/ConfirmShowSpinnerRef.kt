/*
 * Wraps the activity's showSpinner call as a no-argument function for request observers.
 */
package com.zenrador.fismobile.fragment.opportunities

import app.callbacks.BaseActivity

class ConfirmShowSpinnerRef(private val receiver: BaseActivity<*>) : () -> Unit {

    override fun invoke() {
        receiver.showSpinner()
    }

}
