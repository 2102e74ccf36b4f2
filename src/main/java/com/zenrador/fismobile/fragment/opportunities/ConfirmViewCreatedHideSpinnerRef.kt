/*
 * Wraps the activity's hideSpinner call for the non-onboarding submit observer.
 */
package com.zenrador.fismobile.fragment.opportunities

import app.callbacks.BaseActivity

class ConfirmViewCreatedHideSpinnerRef(private val receiver: BaseActivity<*>) : () -> Unit {

    override fun invoke() {
        receiver.hideSpinner()
    }

}
