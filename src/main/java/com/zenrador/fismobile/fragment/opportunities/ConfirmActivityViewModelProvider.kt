package com.zenrador.fismobile.fragment.opportunities

import i0.l_2
import ie.j_2
import notificationcenter.NotificationCenterViewModel

/**
 * Resolves NotificationCenterViewModel with the host activity passed in.
 */
class ConfirmActivityViewModelProvider(
    private val fragment: ConfirmInsuranceProviderFragment,
    ) : () -> NotificationCenterViewModel {
        override fun invoke(): NotificationCenterViewModel {
            return l_2.t(
                j_2.D(fragment),
                fragment.requireActivity(),
                NotificationCenterViewModel::class,
                null
            )
        }
    }
