/*
 * Resolves a fragment's NotificationCenterViewModel through Koin from its current scope, with the
 * fragment as owner and no qualifier or parameters.
 */
package com.zenrador.fismobile.fragment.notifications

import androidx.fragment.app.Fragment
import notificationcenter.NotificationCenterViewModel
import org.koin.androidx.scope.currentScope
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ViewModelOwnerSupplier(private val fragment: Fragment) : () -> NotificationCenterViewModel {
    override fun invoke() = fragment.currentScope.getViewModel(fragment, NotificationCenterViewModel::class, null, null)
}
