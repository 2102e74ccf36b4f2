/*
 * Function object that shows the runtime's spinner each time it is invoked.
 */
package com.zenrador.fismobile.fragment.contribution

import app.callbacks.AppRuntime

internal class ShowSpinnerAction(
    private val runtime: AppRuntime<*>,
) : Function0<Unit> {

    override fun invoke() {
        this.runtime.showSpinner()
    }
}
