package com.zenrador.fismobile.fragment.profile

import app.callbacks.BaseActivity

/**
 * Callable that hides the host activity's spinner when the profile's pending loads finish.
 */
class HideSpinnerReference(private val receiver: BaseActivity<*>) : () -> Unit {

    override fun invoke() {
        receiver.hideSpinner()
    }
}
