package com.zenrador.fismobile.fragment.profile

import app.profile.ProfileViewModel
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

/**
 * True when the signed-in user is eligible and has participant access (see
 * [ProfileViewModel.isAccessAllowed]); read from the activity's shared profile view model.
 */
fun ReimbursementMethodFragment.isAccessAllowed(): Boolean =
    getSharedViewModel<ProfileViewModel>().isAccessAllowed
