/*
 * Asks a Yes/No chronic-conditions question during onboarding. Yes opens the conditions screen. No
 * posts an empty selection on the activity's state bus and requests the conditions, and onboarding
 * moves on only once that request succeeds. Skip moves on at once, and request errors are shown
 * and passed to the activity's API error handling.
 */
package com.zenrador.fismobile.fragment.conditions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenrador.fismobile.view.GridSelectableView
import com.flexsave.fismobile.R
import app.common.NavigationUtils
import conditions.ChronicConditionsViewModel
import app.databinding.FragmentChronicConditionsSelectorBinding
import app.account.ErrorMessageFormatter
import app.accountactivity.calc.AppHelpers
import org.koin.androidx.viewmodel.ext.android.getViewModel
import java.util.Locale
import util.setVisible
import base.ConditionSelectorFragment
import analytics.ObserverAction
import state.SelectedConditions
import onboarding.OnboardingStep

class ChronicConditionsSelectorFragment : ConditionSelectorFragment() {

    /**
     * Non-null only while the view exists; cleared in onDestroyView so inflated views are not
     * kept, which is why every use is a safe call.
     */
    private var binding: FragmentChronicConditionsSelectorBinding? = null
    /**
     * Resolved through Koin with this fragment as owner, so it is not shared with other fragments;
     * conditionViewModel exposes the same instance.
     */
    private val viewModel: ChronicConditionsViewModel by lazy {
        getViewModel(ChronicConditionsViewModel::class, null, null)
    }
    val conditionViewModel: ChronicConditionsViewModel get() = viewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentChronicConditionsSelectorBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set on every view creation, including a return by Back, and before the grid or skip
        // button can call goToNext.
        onboardingNavigator().setStep(OnboardingStep.AddCondition, NavigationUtils.navController(this))

        // Labels are upper-cased with Locale.US so their text does not depend on the device
        // locale; Yes carries true and No carries false.
        binding?.conditionsGrid?.setElements(
            listOf(
                GridSelectableView.Item(getString(R.string.Yes).uppercase(Locale.US), true),
                GridSelectableView.Item(
                    getString(R.string.No).uppercase(Locale.US),
                    false
                )
            )
        )
        binding?.conditionsGrid?.setOnItemSelectedListener { item ->
            if (item.value == true) {
                NavigationUtils.navigate(this, R.id.conditions_fragment)
            } else {
                // The empty selection is posted before loadConditions is called, so choosing No
                // always records that no conditions were picked.
                NavigationUtils.baseActivity(this).stateBus()
                    .post(ObserverAction.CONDITIONS_SELECTED, SelectedConditions(emptyList()))
                viewModel.loadConditions()
            }
        }
        binding?.skipButton?.setVisible(true)
        // Skip advances without posting a selection or requesting conditions.
        binding?.skipButton?.setOnClickListener {
            onboardingNavigator().goToNext(NavigationUtils.navController(this))
        }

        // The success callback ignores the loaded value and only advances onboarding. Errors are
        // shown with a "Error submitting conditions: " prefix and then passed to handleApiError.
        viewModel.conditionsRequest.observe(
            viewLifecycleOwner,
            {
                // Acted on once: Back to this question does not move on again.
                viewModel.conditionsRequest.forgetResult()
                onboardingNavigator().goToNext(NavigationUtils.navController(this))
            },
            NavigationUtils.baseActivity(this)::showSpinner,
            NavigationUtils.baseActivity(this)::hideSpinner,
            { error ->
                AppHelpers.ensureNotBlank(
                    this,
                    ErrorMessageFormatter.formatError("Error submitting conditions: ", error)
                )
                NavigationUtils.baseActivity(this).handleApiError(error, null)
            }
        )
    }

    companion object {
        val DEFAULT_FLAG: Int = 0x0
    }
}
