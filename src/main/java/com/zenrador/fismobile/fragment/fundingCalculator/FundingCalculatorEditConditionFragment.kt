/*
 * Lets the user choose which vendor conditions apply to one dependent, passed in the arguments
 * under "dependent", both inside the funding calculator and during onboarding. Funding init data
 * comes from a calculator view model shared with the enclosing navigation graph. Once that data
 * loads, the list is filled with all vendor conditions and with those the dependent already has,
 * and the selection view model drives the list. Saving goes through conditionsState. Outside
 * onboarding, a successful save reloads the calculator's data and returns to the calculator
 * screen, while in onboarding submitConditions hands control to the onboarding navigator.
 */
package com.zenrador.fismobile.fragment.fundingCalculator

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.funding.vendor.VendorConditionAdapter
import funding.calc.DependentConditionsViewModel
import funding.calc.FundingCalcViewModel
import com.zenrador.fismobile.repository.model.condition.VendorCondition
import com.zenrador.fismobile.repository.model.profile.Dependent
import com.flexsave.fismobile.R
import app.databinding.FragmentFundingCalculatorConditionsBinding
import logging.logError
import base.ConditionSelectorFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import steps.ConditionAction
import app.common.appRuntime
import util.observeRequest
import util.onboardingNavigator
import util.setVisible
import common.requireAppRuntime

class FundingCalculatorEditConditionFragment : ConditionSelectorFragment() {

    // Shared with the navigation graph this screen was opened from
    val calculatorViewModel: FundingCalcViewModel by sharedViewModel(from = {
        findNavController().getBackStackEntry(
            if (!isOnboarding()) R.id.funding_calculator_graph else R.id.onboarding_graph
        )
    })

    /**
     * Koin builds this lazily with three parameters in this order; they are read once, on first
     * access in onCreateView, so the last one reflects whatever init data the calculator held at
     * that moment and is true only when the dependent already has at least one condition.
     */
    val conditionViewModel: DependentConditionsViewModel by viewModel {
        parametersOf(
            arguments?.getParcelable<Dependent>("dependent"),
            calculatorViewModel.getFundingInitData()?.participantFirstName,
            filterConditionsForDependent(this).isNotEmpty(),
        )
    }
    /**
     * Non-null only between onCreateView and onDestroyView; every later use goes through ?. so
     * callbacks arriving after the view is gone do nothing.
     */
    @JvmField var binding: FragmentFundingCalculatorConditionsBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentFundingCalculatorConditionsBinding.inflate(inflater, container, false).apply {
            binding = this
            conditionViewModel = this@FundingCalculatorEditConditionFragment.conditionViewModel
            // Evaluates the bindings at once, so views bound to the view model show its state
            // before the first frame.
            executePendingBindings()
        }.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        calculatorViewModel.initDataLiveData.observeRequest(
            viewLifecycleOwner,
            {
                binding?.let { binding ->
                    val context = context
                    binding.recyclerView.apply {
                        this.layoutManager =
                            LinearLayoutManager(
                                context,
                                LinearLayoutManager.VERTICAL,
                                false
                            )
                        // The adapter is built only on the first successful load; later deliveries
                        // of init data replace the layout manager but keep the lists the adapter
                        // was first given.
                        if (adapter == null) {
                            adapter = VendorConditionAdapter(
                                calculatorViewModel.getFundingInitData()?.vendorConditions
                                    ?: emptyList(),
                                filterConditionsForDependent(this@FundingCalculatorEditConditionFragment),
                                this@FundingCalculatorEditConditionFragment.conditionViewModel
                            )
                        }
                    }
                }
            },
            appRuntime()::showSpinner,
            appRuntime()::hideSpinner
        )
        // Only outside onboarding does this screen react to a finished save here; in onboarding
        // submitConditions registers its own observer.
        if (!isOnboarding()) {
            conditionViewModel.conditionsState.observe(
                viewLifecycleOwner,
                {
                    val calculator = calculatorViewModel
                    // The reload runs in the calculator view model's scope, so it carries on after
                    // this fragment is popped and the calculator screen receives the updated data.
                    calculator.initDataLiveData.load(calculator.viewModelScope) { calculator.loadInitData() }
                    // false keeps funding_calculator_fragment itself on the stack and removes only
                    // the screens above it.
                    findNavController().popBackStack(R.id.funding_calculator_fragment, false)
                },
                appRuntime()::showSpinner,
                appRuntime()::hideSpinner
            ) { error ->
                requireAppRuntime().handleError(error, null)
                logError("Error while loading user: $error")
            }
        }
        conditionViewModel.selectionEvents.observe(viewLifecycleOwner) {
            findNavController().navigateUp()
        }
    }
    /**
     * Called from setupButtons only in onboarding; on error the runtime handles it and the message
     * is logged, with no navigation.
     */
    override fun submitConditions() {
        conditionViewModel.conditionsState.observe(
            viewLifecycleOwner,
            {
                // Acted on once: the observer registered again after Back waits for a new save.
                conditionViewModel.conditionsState.forgetResult()
                getNavigationViewModel().submit(onboardingNavigator())
            },
            appRuntime()::showSpinner,
            appRuntime()::hideSpinner
        ) { error ->
            requireAppRuntime().handleError(error, null)
            logError("Error while updating conditions: $error")
        }
    }

    override fun setupViews() {
        // Setup first reports the AddCondition step to the navigation view model, with the
        // onboarding navigator, then labels the toolbar and shows the skip button.
        getNavigationViewModel().navigate(ConditionAction.AddCondition, onboardingNavigator())
        binding?.toolbar?.setTitle(getString(R.string.onboarding_conditions_title))
        binding?.toolbar?.setSubtitle(getString(R.string.onboarding_conditions_subtitle))
        binding?.skipButton?.apply {
            setVisible(true)
            setOnClickListener {
                getNavigationViewModel().setSkipFlag()
            }
        }
    }

    override fun setupButtons() {
        // The screen's button saves the selection; in onboarding the saved selection then moves
        // the flow on to its next step (submitConditions).
        binding?.skipButton?.apply {
            // setupViews and setupButtons both configure skipButton; setOnClickListener replaces
            // any earlier listener, so whichever runs later decides what a click does.
            setText(R.string.submit)
            setOnClickListener { app.callbacks.DispatchingObserver(5, this@FundingCalculatorEditConditionFragment).onChanged(Unit) }
        }
        if (isOnboarding()) submitConditions()
    }

    // Vendor conditions already assigned to the dependent passed in the arguments
    private fun filterConditionsForDependent(fragment: FundingCalculatorEditConditionFragment): List<VendorCondition> {
        // Returns empty when init data or its vendor list is missing. Example: vendor uuids A, B,
        // C and dependent conditions {dependent 7: B, D; dependent 8: A} give [B] for dependent 7,
        // in vendor-list order; D is dropped because no vendor condition has that uuid. With no
        // dependent argument, entries are matched against a null dependent id.
        val conditions = fragment.calculatorViewModel.getFundingInitData()?.vendorConditions ?: return emptyList()
        return conditions.filter { condition ->
            val dependent = fragment.arguments?.getParcelable<Dependent>("dependent")
            val dependentConditions = fragment.calculatorViewModel.getFundingInitData()?.dependentConditions
                ?.filter { it.dependentId == dependent?.dependentId }
            dependentConditions?.any { it.id == condition.uuid } == true
        }
    }

    companion object {
        /** The list position the conditions start from. */
        const val DEFAULT_INDEX = 0
    }
}
