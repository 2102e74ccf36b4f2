package com.zenrador.fismobile.fragment.fundingCalculator

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.account.ClickHandler
import app.callbacks.DispatchingObserver
import app.common.CurrencyFormats
import app.funding.vendor.CheckedChangeDispatcher
import app.profile.ProfileViewModel
import com.flexsave.fismobile.R
import funding.calc.FundingCalcInitData
import funding.calc.FundingCalcViewModel
import util.observeRequest
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Funding calculator: the family members whose yearly healthcare costs are estimated (each can be
 * included or left out, and has a link to its chronic conditions), and the totals: HSA balance,
 * one-year cost estimate and the balance left. Family members can be added.
 */
class FundingCalculatorFragment : Fragment() {

    /** The calculator state, scoped to the funding calculator graph. */
    val viewModel: FundingCalcViewModel by sharedViewModel(from = {
        findNavController().getBackStackEntry(R.id.funding_calculator_graph)
    })

    /** The signed-in user's profile, loaded before a family member is added. */
    @JvmField
    val viewModelLazy: Lazy<ProfileViewModel> = sharedViewModel<ProfileViewModel>()

    @JvmField
    val profileViewModel: Lazy<ProfileViewModel> = viewModelLazy

    private var members: LinearLayout? = null
    private var balanceText: TextView? = null
    private var estimateText: TextView? = null
    private var remainingText: TextView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_funding_calculator, container, false) as ViewGroup
        val context = requireContext()
        val content = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        balanceText = TextView(context).also { it.id = R.id.funding_balance; content.addView(it) }
        estimateText = TextView(context).also { it.id = R.id.funding_estimate; content.addView(it) }
        remainingText = TextView(context).also { it.id = R.id.funding_remaining; content.addView(it) }
        members = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }.also { content.addView(it) }
        content.addView(Button(context).apply {
            setText(R.string.submit)
            // Loads the profile first; the observer then opens the "add family member" screen.
            setOnClickListener { DispatchingObserver(COLLECT_PROFILE, this@FundingCalculatorFragment).onChanged(Unit) }
        })
        root.addView(content)
        return root
    }

    override fun onDestroyView() {
        members = null
        balanceText = null
        estimateText = null
        remainingText = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.initDataLiveData.observeRequest(viewLifecycleOwner, { data: FundingCalcInitData? ->
            showMembers(data)
            updateTotals()
        })
        viewModel.fundingInitData?.let { showMembers(it) }
        updateTotals()
    }

    /** One row per family member: an include check box and a link to the member's conditions. */
    private fun showMembers(data: FundingCalcInitData?) {
        val list = members ?: return
        list.removeAllViews()
        val selected = viewModel.selectedDependentIds
        data?.dependents.orEmpty().forEach { dependent ->
            val row = LinearLayout(requireContext()).apply { orientation = LinearLayout.HORIZONTAL }
            row.addView(CheckBox(requireContext()).apply {
                text = listOfNotNull(dependent.firstName, dependent.lastName).joinToString(" ")
                isChecked = selected == null || dependent.dependentId in selected
                setOnCheckedChangeListener(CheckedChangeDispatcher(TOGGLE_MEMBER, this@FundingCalculatorFragment, dependent.dependentId))
            })
            row.addView(Button(requireContext()).apply {
                setText(R.string.onboarding_conditions_title)
                setOnClickListener(ClickHandler(EDIT_CONDITIONS, this@FundingCalculatorFragment, dependent))
            })
            list.addView(row)
        }
    }

    /** Recomputes the totals for the included members and shows them. */
    fun updateTotals() {
        viewModel.updateSummary()
        val state = viewModel.fundingCalcState
        balanceText?.text = CurrencyFormats.formatCurrency(state.hsaBalanceTotal)
        estimateText?.text = CurrencyFormats.formatCurrency(state.oneYearEstimateTotal)
        remainingText?.text = CurrencyFormats.formatCurrency(state.remainingHsaBalance)
    }

    companion object {
        const val DEFAULT_ARG = 0
        const val DEFAULT_INDEX = 0
        const val REQUEST_CODE = 0

        /** Listener indexes of the shared dispatchers used by this screen. */
        private const val TOGGLE_MEMBER = 1
        private const val EDIT_CONDITIONS = 16
        private const val COLLECT_PROFILE = 6
    }
}
