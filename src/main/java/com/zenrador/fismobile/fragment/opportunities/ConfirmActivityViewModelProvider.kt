/*
 * Gets the notification center view model from Koin for the fragment's host activity, so this
 * screen shares one instance with the rest of that activity.
 */
package com.zenrador.fismobile.fragment.opportunities

import notificationcenter.NotificationCenterViewModel
import org.koin.androidx.scope.currentScope
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ConfirmActivityViewModelProvider(
    private val fragment: ConfirmInsuranceProviderFragment,
    ) : () -> NotificationCenterViewModel {
        override fun invoke(): NotificationCenterViewModel {
            // requireActivity throws if the fragment is not attached, so invoke must run only
            // after attachment.
            return fragment.currentScope.getViewModel(
                fragment.requireActivity(),
                NotificationCenterViewModel::class,
                null,
                null
            )
        }
    }
