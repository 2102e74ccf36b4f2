/*
 * Function object that hides the runtime's spinner each time it is invoked.
 */
package com.zenrador.fismobile.fragment.contribution

import app.callbacks.AppRuntime

internal class HideSpinnerAction(
    private val runtime: AppRuntime<*>,
) : Function0<Unit> {

    override fun invoke() {
        runtime.hideSpinner()
    }
}
