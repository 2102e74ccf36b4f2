package com.zenrador.fismobile.fragment.accountactivity

import accountactivity.BaseAccountActivityFragment
import androidx.navigation.fragment.findNavController
import com.flexsave.fismobile.R
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import viewmodel.AccountActivityViewModel
import viewmodel.HistoricalAccountViewModel

/**
 * Historical account activity screen backed by the [HistoricalAccountViewModel] that is
 * shared across the account activity navigation graph.
 */
class HistoricalAccountActivityFragment : BaseAccountActivityFragment() {
    /**
     * Shares the instance owned by the account_activity_graph entry. Lazy because navigation is
     * only available once attached.
     */
    private val viewModel : HistoricalAccountViewModel by lazy {
        getSharedViewModel(HistoricalAccountViewModel::class, null,
            { findNavController().getBackStackEntry(R.id.account_activity_graph) }, null)
    }
    /**
     * Marks this screen as the historical variant for the base class.
     */
    override val isHistoricalAccount = true
    override val activityViewModel: AccountActivityViewModel get() = viewModel
}
