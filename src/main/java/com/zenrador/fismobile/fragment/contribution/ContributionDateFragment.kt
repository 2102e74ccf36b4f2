/*
 * Lets the user pick the date of a new contribution and stores it in the ContributionsViewModel
 * shared across the make-contribution graph. When the view is created, it shows a delay hint taken
 * from the date bounds and preselects any date chosen earlier. It also limits the selectable dates
 * to the current-year or previous-year range when that year type is set. On selection, it stores
 * the date, posts DATE_SELECTED and goes back.
 */
package com.zenrador.fismobile.fragment.contribution

import analytics.ObserverAction
import livedata.postAction
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.zenrador.fismobile.repository.model.contributions.PendingContributionYearEnumeration
import com.flexsave.fismobile.R
import app.contributions.ContributionsViewModel
import app.databinding.FragmentContributionDateBinding
import common.mainActivity
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.threeten.bp.LocalDate

/**
 * Lets the user pick the date of the new contribution.
 */

class ContributionDateFragment : Fragment() {

    companion object {
        const val DEFAULT_CODE = 0
    }

    private var binding: FragmentContributionDateBinding? = null


    // Shared with the other screens of the make-contribution navigation graph
    val viewModel: ContributionsViewModel by sharedViewModel(from = {
        findNavController().getBackStackEntry(R.id.make_contribution_graph)
    })

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentContributionDateBinding.inflate(inflater, container, false)
            .also { binding = it }
        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.datesHint?.run {
            // Missing bounds count as zero days, which hides the hint; a value of 3 shows the hint
            // formatted with 3.
            val minDays: Int = viewModel.dateBounds?.externalAccountTransferDaysToDelay ?: 0
            visibility = if (minDays > 0) View.VISIBLE else View.GONE
            text = getString(R.string.contributions_make_calendar_dates_hint, minDays)
        }
        // Restores a previously chosen date, so reopening this screen keeps the selection.
        viewModel.newContribution.contributionDate.get()?.let { binding?.datePicker?.setSelectedDate(it) }
        val contributionYear =  viewModel.newContribution.contributionYear

        // For any other year value, the picker's active range is left unchanged.
        if (contributionYear == PendingContributionYearEnumeration.CURRENT_YEAR
            || contributionYear == PendingContributionYearEnumeration.PREVIOUS_YEAR) {
            binding?.datePicker?.let {
                val dataRange =
                    (if (contributionYear == PendingContributionYearEnumeration.CURRENT_YEAR) {
                        viewModel.dateBounds?.currentYearRange
                    }
                    else {
                        viewModel.dateBounds?.prevYearRange
                    }) ?: (LocalDate.now()..LocalDate.now())
                it.setActiveDateRange(dataRange)
            }
        }
        // Weekends remain selectable.
        binding?.datePicker?.setDisableWeekends(false)
        binding?.datePicker?.run {
            setOnDateSelection {
                // The date is stored before the action is posted and the screen closes, so the
                // other screens sharing the view model see it.
                viewModel.newContribution.contributionDate.set(it)
                postAction(this@ContributionDateFragment.mainActivity().actionObserver(), ObserverAction.DATE_SELECTED)
                // Goes back through the activity's back handling rather than through the nav
                // controller.
                this@ContributionDateFragment.mainActivity().onBackPressed()
            }
        }
    }
}
