package com.zenrador.fismobile.fragment.accountactivity

import accountactivity.BaseAccountActivityFragment
import androidx.navigation.fragment.findNavController
import com.flexsave.fismobile.R
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import viewmodel.AccountActivityViewModel
import viewmodel.BalanceViewModel

/**
 * Account activity screen backed by the [BalanceViewModel] that is shared across the
 * account activity navigation graph.
 */
class AccountActivityFragment : BaseAccountActivityFragment() {
    /**
     * Scoped to the account_activity_graph back stack entry, so every screen in that graph shares
     * one instance. Lazy because the nav controller is only reachable once attached.
     */
    private val viewModel: BalanceViewModel by lazy {
        getSharedViewModel(BalanceViewModel::class, null,
            { findNavController().getBackStackEntry(R.id.account_activity_graph) }, null)
    }
    override val activityViewModel: AccountActivityViewModel get() = viewModel
    override val isHistoricalAccount: Boolean = false
}
