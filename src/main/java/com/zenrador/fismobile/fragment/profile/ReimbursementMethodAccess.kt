package com.zenrador.fismobile.fragment.profile

/**
 * True when the screen was opened from onboarding rather than from the profile: onboarding moves
 * on by itself after a save, while from the profile the screen returns to the editor itself.
 */
fun ReimbursementMethodFragment.isAccessAllowed(): Boolean = isOnboarding()
