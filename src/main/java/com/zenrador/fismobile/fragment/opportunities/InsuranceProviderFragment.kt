/*
 * Lists insurance carriers from the shared carrier view model and lets the user filter them by
 * name. On view creation it clears the view model's selections, sets name search mode and stores
 * the button data from the navigation arguments. It then observes the carriers request. Each
 * result fills the adapter and installs a search listener that filters the adapter's carriers. The
 * close button completes the onboarding flow step.
 */
package com.zenrador.fismobile.fragment.opportunities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import carrier.CarrierViewModel
import insurance.InsuranceProviderViewModel
import com.flexsave.fismobile.R
import com.zenrador.fismobile.api.exception.ApiException
import app.databinding.FragmentInsuranceProviderBinding
import flow.FlowEvent
import app.ui.actions.InsuranceProviderAdapter
import app.ui.actions.InsuranceProviderFragmentArgs
import logging.logError
import base.ConditionSelectorFragment
import androidx.navigation.NavArgsLazy
import app.common.baseActivity
import app.common.navController

class InsuranceProviderFragment : ConditionSelectorFragment() {


    /**
     * Arguments are parsed on first read; that read throws if the fragment has no arguments
     * bundle.
     */
    private val navArgsLazy by NavArgsLazy(
        InsuranceProviderFragmentArgs::class,
        InsuranceNavArgsProvider(this)
    )

    private val navControllerProvider = InsuranceNavControllerProvider(this)
    /**
     * Scoped to the insurance carrier graph, so selections made here are seen by the other screens
     * of that graph.
     */
    val viewModel: CarrierViewModel by lazy {
        InsuranceViewModelProvider(
            this,
            navControllerProvider
        ).invoke()
    }

    private var binding: FragmentInsuranceProviderBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentInsuranceProviderBinding.inflate(inflater, container, false)
            .apply {
                vm = viewModel
            }.also {
                binding = it
            }.root

    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.run {
            // Resets choices kept in the graph-scoped view model, so each new view starts with no
            // carrier or selection set.
            carrierItem.set(null)
            searchMode = InsuranceProviderViewModel.SearchMode.SEARCH_CARRIER_NAME
            carrierSelection.set(null)
            // Pairs the argument's button title with its return direction.
            onBoardingButtonData =
                navArgsLazy.buttonTitle to navArgsLazy.returnDirection
        }

        binding?.carrierList?.run {
            layoutManager = LinearLayoutManager(this@InsuranceProviderFragment.context)
            adapter = InsuranceProviderAdapter(viewModel)
        }

        // A null result is shown as an empty list, and the search listener is replaced on each
        // emission.
        viewModel.carriersRequest.observe(
            viewLifecycleOwner,
            { carriersResult ->
                val carrierAdapter = binding?.carrierList?.adapter as InsuranceProviderAdapter?
                carrierAdapter?.submitCarriers(carriersResult ?: emptyMap())
                // Re-registered on every emission and filters the loaded carriers.
                binding?.searchCarrier?.setOnSearchListener { searchQuery ->
                    carrierAdapter?.run {
                       // Keeps a group key if any carrier in it has a name containing the query,
                       // ignoring case. For example, a key with "North Plan" and "South Care" and
                       // the query "care" is kept with both carriers. An empty query keeps every
                       // group with at least one non-null name.
                       submitCarriers(carriers.mapNotNull { entry ->
                           if (entry.value.any { carrier ->
                               carrier.carrierName?.contains(searchQuery, ignoreCase = true) == true
                                   }) {
                               // The whole group is kept, including its non-matching carriers.
                               entry.key to entry.value
                           } else {
                               // Groups whose carriers all have null names never match.
                               null
                           }
                       }.toMap())
                    }
                }
            },
            InsuranceShowSpinnerRef(baseActivity()),
            InsuranceHideSpinnerRef(baseActivity()),
            { error: ApiException ->
                baseActivity().handleApiException(error, null)
                // Logged after the activity has handled the error.
                logError("Error during looking for drugs: $error")
            }
        )
    }

    override fun setupViews() {
        onboardingFlow().enterStep(FlowEvent.AttachInsuranceCarrier, navController())
        binding?.run {
            // The title is chosen by whether the screen is shown during onboarding.
            toolbar?.title =
                getString(if(isOnboarding)R.string.insurance_provider_onboarding_title else R.string.insurance_provider_title)
            closeButton?.run {
                visible = true
                setOnClickListener {
                    // Close completes the flow step whether or not the screen is shown during
                    // onboarding.
                    onboardingFlow().completeStep(navController())
                }
            }
        }
    }

    companion object {
        /** Index the carrier search handler (InsuranceProviderSearchLambda) reads. */
        const val INITIAL_INDEX = 0
    }
}
