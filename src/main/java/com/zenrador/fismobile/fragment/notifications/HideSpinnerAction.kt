/*
 * Function object that hides the app runtime's spinner each time it is invoked.
 */
package com.zenrador.fismobile.fragment.notifications

import app.callbacks.AppRuntime

class HideSpinnerAction(private val appRuntime: AppRuntime<*>) :
    () -> Unit {
    override fun invoke() {
        appRuntime.hideSpinner()
    }
}
