package com.zenrador.fismobile.fragment.contribution

import app.contributions.ContributionsViewModel
import com.zenrador.fismobile.repository.model.contributions.AccountDateBounds

/**
 * Loads the contribution date bounds of the product partner [productPartnerId] (null when no
 * account is selected) for the signed-in user and keeps them as the view model's dateBounds, which
 * the date checks and the default contribution date read.
 */
suspend fun ContributionsViewModel.loadDateBounds(productPartnerId: String?): AccountDateBounds {
    val userInfo = service.requireUserInfo()
    return contributionsProvider.dateBounds(userInfo, productPartnerId).also { dateBounds = it }
}
