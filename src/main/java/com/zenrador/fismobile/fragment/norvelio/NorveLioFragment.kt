/*
 * Runs the online repayment screen. It inflates a data-bound layout, sets up two lists and two
 * navigation targets, then observes four view-model streams that show or hide a balance alert, a
 * bank warning, the activity list and the repayment history. Balance data comes from a view model
 * scoped to the online_repayment_graph back-stack entry, while the repayment and profile view
 * models are shared with the host activity. Every observer is registered in onViewCreated before
 * the loads at its end start. All view access goes through a nullable binding that onDestroyView
 * clears.
 */
package com.zenrador.fismobile.fragment.norvelio

import accountactivity.ActivityDetailsArgs
import accountactivity.ActivityDiffCallback
import adapters.ActivityComparator
import ui.click.ActivityHistoryAdapter
import ui.click.ActivitySectionHeader
import ui.click.SectionedActivityAdapter
import analytics.ActivityEventParams
import analytics.ObserverAction
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import viewmodel.BalanceViewModel
import com.zenrador.fismobile.repository.model.profile.BankAccountValidationStatus
import com.flexsave.fismobile.R
import app.dates.DateFormats
import permissions.FeaturePermission
import app.databinding.FragmentOnlineRepaymentBinding
import errors.ActivityErrorMessages
import app.accountactivity.calc.ensureNotBlank
import messages.ErrorMessages
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.profile.ProfileViewModel
import app.norvelio.BalanceAlertLoader
import app.norvelio.loadRepaymentHistory
import app.norvelio.NorveLioViewModel
import app.common.SpacingDecoration
import app.ui.UiUtils
import app.common.observe

class NorveLioFragment : Fragment() {
	/**
	 * Set in onCreateView and nulled in onDestroyView. Every use goes through a safe call, so
	 * callbacks that arrive after the view is gone do nothing.
	 */
	private var binding: FragmentOnlineRepaymentBinding? = null

	/**
	 * getBackStackEntry throws if online_repayment_graph is not on the back stack, so this
	 * fragment must be opened inside that graph.
	 */
	private val balanceViewModel: BalanceViewModel by sharedViewModel(from = {
		findNavController().getBackStackEntry(R.id.online_repayment_graph)
	})
	val repaymentViewModel: NorveLioViewModel by sharedViewModel(from = {
		activity as ViewModelStoreOwner
	})
	private val profileViewModel: ProfileViewModel by sharedViewModel(from = {
		activity as ViewModelStoreOwner
	})

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		// attachToParent is false because the fragment manager attaches the returned root itself.
		// The view model is handed to the layout's binding expressions.
		return FragmentOnlineRepaymentBinding.inflate(inflater, container, false).also {
			it.viewModel = repaymentViewModel
			binding = it
		}.root
	}

	override fun onDestroyView() {
		// Cleared before super so nothing reaches the view through the binding while it is being
		// torn down.
		binding = null
		super.onDestroyView()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// A null alert counts as no balance due. An error hides the alert layout as well, so the
		// layout is only visible after a successful result that reports a balance due.
		repaymentViewModel.balanceAlert.observe(
			viewLifecycleOwner,
			onSuccess = { alert ->
				val hasBalanceDue = alert?.hasBalanceDue() ?: false
				if (hasBalanceDue) {
					binding?.balanceAlertLayout?.let { UiUtils.show(it) }
				} else {
					binding?.balanceAlertLayout?.let { UiUtils.hide(it) }
				}
			},
			onError = {
				binding?.balanceAlertLayout?.let { UiUtils.hide(it) }
				ensureNotBlank("Error during loading balance alert: $it")
			}
		)

		binding?.activityRecycler?.apply {
			val dimen = resources.getDimension(R.dimen.margin).toInt()
			val sideDim = resources.getDimension(R.dimen.account_activity_item_side_margin).toInt()
			addItemDecoration(SpacingDecoration(dimen, sideDim, 0, sideDim))
			// Inside the adapter's apply block, this is the adapter, so the recycler is captured
			// here for the analytics lookup in the click handler.
			val recycler = this
			val activityHistoryAdapter = SectionedActivityAdapter(requireContext()).apply {
				// Each click logs the claim id, total and status, then opens the details graph
				// with that item in its arguments.
				onItemClick = {
					UiUtils.app(recycler).analytics().log(
						ObserverAction.ACTIVITY_ITEM_CLICKED,
						ActivityEventParams(it.claimId, it.amounts.total, it.statusDescription)
					)
					UiUtils.navigateTo(
						this@NorveLioFragment,
						R.id.account_activity_details_graph,
						ActivityDetailsArgs(it).toBundle()
					)
				}
			}
			adapter = activityHistoryAdapter
			layoutManager = LinearLayoutManager(context)
		}

		// Starts empty; the repaymentHistory observer fills it later.
		binding?.historyRecycler?.apply {
			val dimen = resources.getDimension(R.dimen.margin).toInt()
			val sideDim = resources.getDimension(R.dimen.account_activity_item_side_margin).toInt()
			addItemDecoration(SpacingDecoration(dimen, sideDim, 0, sideDim))
			adapter = ActivityHistoryAdapter(requireContext())
			layoutManager = LinearLayoutManager(context)
		}

		// The cast requires the errorView background to be a GradientDrawable; any other drawable
		// throws ClassCastException.
		binding?.errorView?.apply {
			(background as GradientDrawable).setColor(ContextCompat.getColor(view.context, R.color.error_red))
		}

		binding?.payButton?.setOnClickListener {
			findNavController().navigate(R.id.action_online_repayment_to_payments)
		}

		binding?.bankWarningLayout?.setOnClickListener {
			findNavController().navigate(R.id.action_online_repayment_to_bank_account)
		}

		// A blank account number takes precedence over failed validation when choosing the warning
		// text. Either case shows the warning and disables payment. Nothing in this observer
		// re-enables the button or hides the warning.
		profileViewModel.profileState.observe(
			viewLifecycleOwner,
			onSuccess = { profile ->
				profile?.let {
					// Direct deposit users without an active bank account must validate it first
					val shouldUpdateDirectDeposit =
						profileViewModel.permissions.hasPermission(FeaturePermission.UpdateDirectDepositInfo) &&
							it.isDirectDeposit && it.bankAcctValStatus != BankAccountValidationStatus.ACTIVE

					// isBlank is true for both empty and whitespace-only numbers.
					val profileBankIsEmpty = it.bankAccountNumber.isBlank()

					if (profileBankIsEmpty || shouldUpdateDirectDeposit) {
						binding?.warningText?.text = if (profileBankIsEmpty) {
							getString(R.string.online_repayment_bank_warning)
						} else {
							getString(R.string.online_repayment_valid_warning)
						}

						binding?.bankWarningLayout?.let { layout -> UiUtils.show(layout) }
						binding?.payButton?.isEnabled = false
					}
				}
			},
			onError = {
				ensureNotBlank(
					ActivityErrorMessages.describe(
						UiUtils.baseActivity(this),
						it,
						null,
						"Error during loading profile: ",
						it
					)
				)
			}
		)

		repaymentViewModel.authText.observe(
			viewLifecycleOwner,
			onSuccess = {
				binding?.authTextView?.let { textView ->
					UiUtils.bindText(textView, it)
				}
			},
			onError = {
				ensureNotBlank(ErrorMessages.withPrefix("Error loading avoid overpayment text: ", it))
			}
		)

		balanceViewModel.transactions.observeRequest(
			viewLifecycleOwner,
			onSuccess = { transactions ->
				binding?.activityRecycler?.let { recycler ->
					(recycler.adapter as? SectionedActivityAdapter)?.let {
						val items = transactions ?: emptyList()
						// The old rows are copied before sections is replaced, so the diff
						// compares two separate lists.
						val oldSections = it.sections.toList()
						it.items = items
						// Each date's header row is followed by that date's items
						val sectioned = items.groupBy { transaction ->
							transaction.serviceStartDate?.let { date -> DateFormats.serviceDateFormat.format(date) }
						}.flatMap { (dateTransaction, dayTransactions) ->
							listOf(
								ActivitySectionHeader(
									text = dateTransaction,
									style = R.style.Text_AccountActivitySection
								)
							) + dayTransactions.map { item -> ActivitySectionHeader(item = item) }
						}.toList()

						it.sections = sectioned
						DiffUtil.calculateDiff(ActivityDiffCallback(oldSections, sectioned, 2)).dispatchUpdatesTo(it)
					}

					// The list is shown even when it is empty.
					UiUtils.show(recycler)
				}
			},
			onLoading = {
				UiUtils.baseActivity(this).showProgress()
				binding?.activityRecycler?.let { UiUtils.hide(it) }
			},
			onFinished = { UiUtils.baseActivity(this).hideProgress() },
			onError = {
				ensureNotBlank(
					ActivityErrorMessages.describe(
						UiUtils.baseActivity(this),
						it,
						null,
						"Error loading transactions: ",
						it
					)
				)
			}
		)

		repaymentViewModel.repaymentHistory.observeRequest(
			viewLifecycleOwner,
			onSuccess = {
				if (it != null && it.isNotEmpty()) {
					binding?.historyLayout?.let { layout -> UiUtils.show(layout) }
					binding?.historyRecycler?.let { recycler ->
						(recycler.adapter as? ActivityHistoryAdapter)?.items = it.sortedWith(ActivityComparator())

						UiUtils.show(recycler)
					}
				} else {
					binding?.historyLayout?.let { layout -> UiUtils.hide(layout) }
				}
			},
			onLoading = {
				UiUtils.baseActivity(this).showProgress()
				binding?.historyLayout?.let { UiUtils.hide(it) }
			},
			onFinished = { UiUtils.baseActivity(this).hideProgress() },
			onError = {
				ensureNotBlank(
					ActivityErrorMessages.describe(
						UiUtils.baseActivity(this),
						it,
						null,
						"Error loading repayment history: ",
						it
					)
				)
			}
		)

		// Loads start only after every observer above is registered.
		balanceViewModel.loadTransactions(true)
		repaymentViewModel.run {
			// The loader is built with the user info and this view model, then invoked at once. It
			// runs in viewModelScope, so it can outlive this view, and its results reach the
			// screen only through the observers.
			balanceAlert.load(viewModelScope) { userInfo, _ -> BalanceAlertLoader(userInfo, this)() }
		}
		repaymentViewModel.run {
			repaymentHistory.load(
				viewModelScope,
				{ userInfo, _ -> loadRepaymentHistory(userInfo) }
			)
		}
	}
}
