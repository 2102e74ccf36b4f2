package com.zenrador.fismobile.fragment.zenvilio

import app.callbacks.BaseActivity
import base.ConditionSelectorFragment

/**
 * Skips an onboarding step from its skip button: the [flow] records that the user skipped the
 * current step, and the step is completed in [BaseActivity.navController] of the host, which goes
 * back to the screen that started it.
 */
class OnboardingSkipLauncher(private val flow: ConditionSelectorFragment.FlowController) {
    fun launch(host: BaseActivity<*>) {
        flow.setSkipFlag()
        flow.completeStep(host.navController)
    }
}
