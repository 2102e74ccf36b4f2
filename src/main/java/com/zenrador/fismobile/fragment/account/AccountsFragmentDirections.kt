package com.zenrador.fismobile.fragment.account

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import app.accountactivity.details.ContributionDetail
import com.flexsave.fismobile.R
import com.zenrador.fismobile.repository.model.account.Account

/**
 * Navigation actions from the account screens to the contribution screens.
 */
object AccountsFragmentDirections {

    /** Starts a new contribution to [account]. */
    @JvmStatic
    fun actionContributeToMutualFund(account: Account): NavDirections =
        Direction(R.id.action_contribute_to_mutual_fund, bundleOf(ACCOUNT to account))

    /** Opens one contribution [detail] (with id [detailId]) of [account]. */
    @JvmStatic
    fun actionViewContributionDetails(account: Account, detail: ContributionDetail, detailId: Int): NavDirections =
        Direction(
            R.id.action_view_contribution_details,
            bundleOf(ACCOUNT to account, DETAIL to detail, DETAIL_ID to detailId)
        )

    /** Opens all contribution details of [account] together. */
    @JvmStatic
    fun actionViewCombinedContributionDetail(account: Account): NavDirections =
        Direction(R.id.action_view_combined_contribution_detail, bundleOf(ACCOUNT to account))

    const val ACCOUNT = "account"
    const val DETAIL = "detail"
    const val DETAIL_ID = "detailId"

    private data class Direction(private val action: Int, private val args: Bundle) : NavDirections {
        override val actionId: Int get() = action
        override val arguments: Bundle get() = args
    }
}
