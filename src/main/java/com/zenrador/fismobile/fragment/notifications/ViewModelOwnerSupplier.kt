package com.zenrador.fismobile.fragment.notifications

import androidx.fragment.app.Fragment
import notificationcenter.NotificationCenterViewModel
import support.StateCodeUtils
import viewmodel.ViewModelResolver

/**
 * Resolves the NotificationCenterViewModel in the scope derived from this fragment, for use as the
 * lazy initializer.
 */
class ViewModelOwnerSupplier(private val fragment: Fragment) : () -> NotificationCenterViewModel {
    override fun invoke() = ViewModelResolver.resolve(StateCodeUtils.scopeOf(fragment), fragment, NotificationCenterViewModel::class, null)
}
