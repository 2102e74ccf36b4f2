/*
 * Function that resolves the notification center view model through Koin, with the activity as its
 * owner, so every fragment under that activity gets the same instance.
 */
package com.zenrador.fismobile.fragment.contribution

import androidx.fragment.app.Fragment
import org.koin.androidx.scope.currentScope
import org.koin.androidx.viewmodel.ext.android.getViewModel
import notificationcenter.NotificationCenterViewModel

internal class SharedViewModelLazyFactory(private val fragment: Fragment) : Function0<NotificationCenterViewModel> {
    /**
     * A new lookup runs on each call; the fragment caches the result with lazy, so it asks only
     * once.
     */
    override fun invoke(): NotificationCenterViewModel {
        // Obtain the shared ViewModel from the fragment's scope, owned by the activity
        return fragment.currentScope.getViewModel(
            fragment.requireActivity(),
            NotificationCenterViewModel::class,
            null,
            null
        )
    }
}
