/*
 * Wraps the activity's showSpinner call for the non-onboarding submit observer.
 */
package com.zenrador.fismobile.fragment.opportunities

import app.callbacks.BaseActivity

class ConfirmViewCreatedShowSpinnerRef(private val receiver: BaseActivity<*>) : () -> Unit {

    override fun invoke() {
        receiver.showSpinner()
    }

}
