/*
 * Shows the eligible expenses grouped by plan, with a plan spinner, four filter buttons and a
 * search box. After the view is created, it wires adapters and listeners onto the view binding and
 * then observes the view model's result map. The map's keys become spinner entries, and all of its
 * values, flattened, become the expense list's source items. Search queries and result updates
 * both push a change into the expenses adapter and then call updateEmptyState. Every view access
 * goes through the nullable binding, so calls made while it is null do nothing.
 */
package com.zenrador.fismobile.fragment.expense

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.flexsave.fismobile.R

import expenses.EligibleExpensesAdapter
import expenses.SearchFilter
import expenses.PlanSpinnerListener
import expenses.PlanSpinnerAdapter
import expenses.PlanItem

import app.databinding.EligibleExpensesBinding

import common.ListUpdate
import app.common.SpacingDecoration
import app.common.baseActivity
import common.hide
import common.show

import accounts.hasPlanDates
import dateformat.formattedAsMmDdYy
import errors.errorMessage
import messages.toastErrorMessage

import org.koin.androidx.viewmodel.ext.android.viewModel

import viewmodel.EligibleExpenseViewModel

class EligibleExpensesFragment : Fragment() {

    companion object {
        const val ZERO_INDEX = 0
    }

    /**
     * Assigned in onCreateView; stays null until then, so each use is null-safe.
     */
    var binding: EligibleExpensesBinding? = null
    private val viewModel: EligibleExpenseViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?
    ): View {
        // Sets the host activity's orientation to the user's preference every time this view is
        // created.
        baseActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER
        // Stores the binding before returning the root, so onViewCreated can reach the views.
        return EligibleExpensesBinding.inflate(inflater).also { binding = it }.root
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        binding?.recyclerView?.adapter = EligibleExpensesAdapter(requireContext())
        val halfMargin = resources.getDimensionPixelSize(R.dimen.half_margin)
        binding?.recyclerView?.addItemDecoration(SpacingDecoration(halfMargin, 0, halfMargin, 0))

        // A tap on clickTarget opens the plan spinner as if the spinner itself were tapped.
        binding?.clickTarget?.setOnClickListener { binding?.planSpinner?.performClick() }

        binding?.planSpinner?.adapter = PlanSpinnerAdapter(requireContext())
        // The listener is given this fragment and is added to the spinner's selection listeners.
        binding?.planSpinner?.selectionListeners?.add(PlanSpinnerListener(this))
        val filters = listOf(
            binding?.filterFirst,
            binding?.filterSecond,
            binding?.filterThird,
            binding?.filterFourth
        )
        // All four filters share one handler, so they behave as a single-choice group.
        filters.forEach { it?.setOnClickListener(::onFilterClicked) }
        binding?.searchView?.let { searchView ->
            searchView.setOnSearchListener { query ->
                (binding?.recyclerView?.adapter as? EligibleExpensesAdapter)?.run {
                    // Each query builds a SearchFilter over this adapter; the empty state is then
                    // rechecked against the adapter's new item count.
                    update(SearchFilter(this, query))
                    updateEmptyState(this)
                }
            }
        }

        // Beyond results, onError clears loading and hides both the content and the empty message,
        // onFinished hides the activity spinner, and onException shows a toast built from the
        // exception.
        viewModel.let { vm ->
            vm.result.observe(
                viewLifecycleOwner,
                { response ->
                    val plans = response ?: emptyMap()

                    (binding?.planSpinner?.adapter as? PlanSpinnerAdapter)?.run {
                        // Plans are the map's keys, so each plan yields exactly one spinner entry.
                        val planList = plans.keys.toList()
                        val items = planList.map { plan ->
                            val range = if (plan.hasPlanDates) {
                                // Blank formatted dates are dropped, so two dates give "start –
                                // end", one date gives just that date, and none gives a null
                                // range.
                                listOf(
                                    plan.planStartDate.formattedAsMmDdYy() ?: "",
                                    plan.planEndDate.formattedAsMmDdYy() ?: ""
                                ).filter { it.isNotBlank() }
                                    .joinToString(" \u2013 ")
                                    .takeIf { it.isNotBlank() }
                            } else null

                            // Checked in order: current wins over future, and future over prior; a
                            // plan with none of the three flags gets no suffix.
                            val status = if (plan.isCurrent) " (${context.getString(
                                    R.string.accounts_tab_current
                                )
                                })"
                            else if (plan.isFuture) " (${context.getString(
                                    R.string.accounts_tab_future
                                )
                                })"
                            else if (plan.isPrior) " (${context.getString(
                                    R.string.accounts_tab_previous
                                )
                                })"
                            else ""

                            PlanItem(
                                plan.displayHeader + status,
                                plan.flexKey,
                                range
                            )
                        }

                        // Appends to whatever items the adapter already holds rather than
                        // replacing them.
                        this.items.addAll(items)
                        notifyDataSetChanged()

                        // With zero or one plan there is no "all" entry and the label is disabled;
                        // a single plan is preselected.
                        if (planList.size <= 1) {
                            binding?.planLabel?.isEnabled = false
                            if (planList.isNotEmpty()) {
                                binding?.planSpinner?.setSelection(0)
                            }
                        } else {
                            // With two or more plans, an "all" entry with a null key and null
                            // range goes last; for example, three plans give four items.
                            val allEntry = context.getString(R.string.eligible_expenses_plan_all)
                            this.items.add(PlanItem(allEntry, null, null))
                            notifyDataSetChanged()
                        }

                        // Show plan spinner only when we have at least two selectable items
                        binding?.planFilterContainer?.visibility = if (this.items.size > 1) View.VISIBLE else View.GONE
                    }

                    // Expenses from every plan are merged into one list regardless of the spinner
                    // selection.
                    val allExpenses = plans.values.flatten()
                    val hasExpenses = allExpenses.isNotEmpty()
                    // contentLayout and emptyMessage are toggled so that exactly one of them is
                    // shown.
                    if (hasExpenses) {
                        binding?.contentLayout?.show()
                        binding?.emptyMessage?.hide()
                    } else {
                        binding?.contentLayout?.hide()
                        binding?.emptyMessage?.show()
                    }
                    (binding?.recyclerView?.adapter as? EligibleExpensesAdapter)?.run {
                        // All expenses are handed to the adapter as source items, after which the
                        // list or the empty text is shown to match.
                        update(ListUpdate.SetSourceItems(this, allExpenses))
                        updateEmptyState(this)
                    }
                },
                onError = {
                    baseActivity().clearLoading()
                    binding?.emptyMessage?.hide()
                    binding?.contentLayout?.hide()
                },
                onFinished = baseActivity()::hideSpinner,
                onException = { exception ->
                    toastErrorMessage(
                        baseActivity().errorMessage(exception, null, "Error loading expenses: ", exception)
                    )
                }
            )
        }
    }

    /**
     * A zero item count shows emptyText and hides the list; otherwise the list is shown and
     * scrolled back to its first position.
     */
    fun updateEmptyState(adapter: EligibleExpensesAdapter) {
        if (adapter.itemCount == 0) {
            binding?.emptyText?.show()
            binding?.recyclerView?.hide()
        } else {
            binding?.recyclerView?.show()
            binding?.emptyText?.hide()
            binding?.recyclerView?.scrollToPosition(0)
        }
    }

    private fun onFilterClicked(v: View) {
        val filters =  listOf(
            binding?.filterFirst,
            binding?.filterSecond,
            binding?.filterThird,
            binding?.filterFourth
        )
        // Only the clicked view ends up activated and the other three are cleared, so at most one
        // filter is active.
        filters.forEach { it?.isActivated = it == v }
    }
}
