package com.zenrador.fismobile.fragment.contribution

import androidx.fragment.app.Fragment
import app.viewmodel.ScopeResolver
import app.viewmodel.SharedViewModelResolver
import notificationcenter.NotificationCenterViewModel

/**
 * Called lazily because requireActivity() throws if the fragment is not attached yet. The view
 * model comes from the activity, so it is shared beyond this screen.
 */
internal class SharedViewModelLazyFactory(private val fragment: Fragment) : Function0<NotificationCenterViewModel> {
    override fun invoke(): NotificationCenterViewModel {
        // Obtain the shared ViewModel from the fragment's scope, owned by the activity
        return SharedViewModelResolver.getViewModel(
            ScopeResolver.scopeOf(fragment),
            fragment.requireActivity(),
            NotificationCenterViewModel::class,
            null
        )
    }
}
