package com.zenrador.fismobile.fragment.conditions

import base.ConditionSelectorFragment

/**
 * The onboarding flow as the conditions screens drive it: they record their step on it and move on
 * to the next one through it. It is the activity-wide flow controller of the screen.
 */
fun ConditionSelectorFragment.onboardingNavigator(): ConditionSelectorFragment.FlowController = flowController()
