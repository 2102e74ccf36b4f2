package com.zenrador.fismobile.fragment.profile

import app.callbacks.BaseActivity

/**
 * Callable that shows the host activity's spinner when the profile's pending loads start.
 */
class ShowSpinnerReference(private val receiver: BaseActivity<*>) : () -> Unit {

    override fun invoke() {
        receiver.showSpinner()
    }
}
