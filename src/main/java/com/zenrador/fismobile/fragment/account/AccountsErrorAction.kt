package com.zenrador.fismobile.fragment.account

import common.getMainActivity

/**
 * Runs when the user closes the error of a failed accounts load: without its accounts the
 * accounts screen cannot go on, so the user is signed out (as [AccountsNavigateUpLambda] does).
 */
class AccountsErrorAction(private val fragment: AccountsFragment) : () -> Unit {
    override fun invoke() {
        getMainActivity(fragment).logout()
    }
}
