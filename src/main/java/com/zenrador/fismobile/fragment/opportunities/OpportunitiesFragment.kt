/*
 * Shows a list of opportunities with a collapsible help section and reports screen activity to
 * analytics. onCreateView inflates the binding, and onViewCreated decorates and fills the recycler
 * view, then attaches observers to a NotificationCenterViewModel and finally calls load. Summaries
 * arrive through a flow collected on the view lifecycle and drive the score text and the
 * help-section analytics. Live data streams drive the spinner, error messages and summary updates.
 * The view model comes from the fragment's Koin scope with the activity as owner.
 */
package com.zenrador.fismobile.fragment.opportunities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.zenrador.fismobile.api.exception.ApiException
import com.zenrador.fismobile.repository.model.opportunity.OpportunitySummary
import com.flexsave.fismobile.R
import app.databinding.OpportunitiesFragmentBinding
import app.common.SpacingDecoration
import app.common.appRuntime
import app.common.observe
import util.setVisible
import uisupport.updateSummary
import app.callbacks.DispatchingObserver
import notificationcenter.NotificationCenterViewModel
import app.accountactivity.calc.AppHelpers
import app.click.ErrorMessageBuilder
import app.ui.actions.OpportunityAdapter
import analytics.AnalyticsEvents
import analytics.AnalyticsParams
import androidx.lifecycle.lifecycleScope
import org.koin.androidx.scope.currentScope
import org.koin.androidx.viewmodel.ext.android.getViewModel

class OpportunitiesFragment : Fragment() {
    @JvmField var binding: OpportunitiesFragmentBinding? = null
    /**
     * Created on first access, which happens in onViewCreated; requireActivity inside the provider
     * throws if the fragment is not attached at that point.
     */
    val viewModel: NotificationCenterViewModel by lazy {
        OpportunitiesViewModelProvider(this).invoke()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = OpportunitiesFragmentBinding.inflate(
            inflater,
            container,
            false
        ).also { this.binding = it }
        return view.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.recyclerView?.apply {
            val spacing = this@OpportunitiesFragment.resources.getDimensionPixelSize(R.dimen.margin)

            // Only the first argument is the margin dimension in pixels; the other three use this
            // class's ZERO_VALUE.
            addItemDecoration(
                SpacingDecoration(spacing, ZERO_VALUE, ZERO_VALUE, ZERO_VALUE)
            )
        }

        val radius = resources.getDimensionPixelSize(R.dimen.card_corner_radius)
        binding?.recyclerView?.adapter =
            OpportunityAdapter(viewModel, radius, requireContext())

        // launchWhenStarted suspends collection while the view is below STARTED and cancels it
        // when the view is destroyed. Each emitted summary, which may be null, rewrites the score
        // text and re-registers both help listeners so their events carry the latest count and
        // score. It also tracks one OPPORTUNITIES_VIEWED event, so repeat emissions log repeat
        // views.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.opportunityEvents.collect { summary: OpportunitySummary? ->
                val scoreTv =
                    binding?.root?.findViewById<TextView>(R.id.help_opportunities_tv_with_score)
                scoreTv?.text =
                    String.format(getString(R.string.opportunities_info_two), summary?.score)

                binding?.helpSection?.setOnHelpExpanded {
                    appRuntime().analytics().track(
                        AnalyticsEvents.OPPORTUNITIES_HELP_EXPANDED,
                        AnalyticsParams(summary?.count, summary?.score, "Opportunities")
                    )
                }

                binding?.helpSection?.setOnHelpCollapsed {
                    appRuntime().analytics().track(
                        AnalyticsEvents.OPPORTUNITIES_HELP_COLLAPSED,
                        AnalyticsParams(summary?.count, summary?.score, "Opportunities")
                    )
                }

                // Track the loaded summary
                appRuntime().analytics().track(
                    AnalyticsEvents.OPPORTUNITIES_VIEWED,
                    AnalyticsParams(summary?.count, summary?.score, "Opportunities")
                )
            }
        }

        viewModel.summaryLiveData.observe(viewLifecycleOwner, DispatchingObserver(9, this))

        viewModel.communicationItems
            .apply {
                // Loading shows the spinner and calls setVisible on the empty state, the list and
                // the number container. Completion hides the spinner. An ApiException is built
                // into a message with a fixed prefix and shown from this fragment.
                observe(viewLifecycleOwner,
                    onLoading = {
                        appRuntime().showSpinner()
                        binding?.emptyStateLayout?.setVisible()
                        binding?.recyclerView?.setVisible()
                        findNumberContainer()?.setVisible()
                    },
                    onComplete = appRuntime()::hideSpinner,
                    onError = { e: ApiException ->
                        AppHelpers.showMessage(
                            this@OpportunitiesFragment,
                            ErrorMessageBuilder.build(
                                appRuntime(),
                                e,
                                null,
                                "Error loading opportunities: ",
                                e
                            )
                        )
                    })
            }

        viewModel.loadState
            .apply {
                // A non-null value is passed to updateSummary and a null one is ignored; the two
                // spinner references are passed positionally, in the order observe declares its
                // parameters.
                observe(viewLifecycleOwner,
                    {
                        it?.apply {
                            updateSummary(it)
                        }
                    },
                    appRuntime()::showSpinner,
                    appRuntime()::hideSpinner)
            }

        // Start loading after observers have been configured
        viewModel.load()
    }

    // The view model is shared with the hosting activity
    private inner class OpportunitiesViewModelProvider(private val fragment: Fragment) :
        Function0<NotificationCenterViewModel> {
        /**
         * Resolves through the fragment's Koin scope but with the activity as owner, so fragments
         * of the same activity receive one instance.
         */
        override fun invoke(): NotificationCenterViewModel {
            val scope = fragment.currentScope
            val activity = fragment.requireActivity()
            return scope.getViewModel(
                activity,
                NotificationCenterViewModel::class,
                null,
                null
            )
        }
    }

    companion object {
        const val ZERO_VALUE = 0

        /** Index the shared observers (DispatchingObserver) read with this screen's cases. */
        const val DEFAULT_INDEX = 0
    }

    /**
     * Returns null when the binding has been cleared or the layout has no view with this id.
     */
    fun findNumberContainer() = binding?.root?.findViewById<TextView?>(
         R.id.opportunities_number_container
    )

}
