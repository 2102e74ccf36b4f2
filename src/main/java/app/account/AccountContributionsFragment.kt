/*
 * Shows the contribution screen for one account, which arrives in the fragment arguments under
 * "ACCOUNT_KEY". onAttach reads that account and stores it in the shared ContributionsViewModel.
 * onViewCreated observes the contribution list and then starts loading it. It also fills the
 * summary, year and per-pay-period views, and uses the account's details to choose between a
 * clickable contributions list and an empty state with an add button. While the page scrolls,
 * handleViewScrolled shows or hides the summary. Order matters here: account must be assigned
 * before contributionViewModel is first touched, because the view model's parameters read it.
 */
package app.account

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.account.coroutines.LoadingStateHolder
import app.accountactivity.calc.reportError
import app.accountactivity.details.detailsFor
import errors.buildErrorMessage
import app.common.appRuntime
import app.contributions.ContributionsViewModel
import app.contributions.LoadContributionsCoroutine
import app.databinding.FragmentAccountContributionsBinding
import com.zenrador.fismobile.fragment.account.AccountsFragmentDirections
import com.zenrador.fismobile.repository.model.account.Account
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.parameter.parametersOf

class AccountContributionsFragment : Fragment() {
    /**
     * Assigned in onAttach. Reading it any earlier throws UninitializedPropertyAccessException.
     */
    lateinit var account: Account
    private var binding: FragmentAccountContributionsBinding? = null
    /**
     * parametersOf(account) is evaluated only when the view model is first resolved. That first
     * access happens in onAttach, after account is set.
     */
    private val contributionViewModel by sharedViewModel<ContributionsViewModel> {
        parametersOf(account)
    }
    private val loadingViewModel by sharedViewModel<LoadingStateHolder>()
    var pendingLoad: Boolean = false

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The !! makes a missing or null "ACCOUNT_KEY" argument crash at attach time.
        account = requireArguments().getParcelable("ACCOUNT_KEY")!!

        contributionViewModel.selectedAccount.set(account)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAccountContributionsBinding.inflate(inflater, container, false)


        return binding?.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()

        //Remove our focus listener from the scrollview
        binding?.scrollView?.viewTreeObserver?.removeOnScrollChangedListener(this::handleViewScrolled)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The callbacks run in this order: data, loading started, loading finished, error. A null
        // list counts as empty, so the pending section hides and receives an empty list.
        contributionViewModel.contributionList.observe(
            viewLifecycleOwner,
            {
                binding?.content?.pendingContributions?.also { pendingView ->
                    pendingView.visibility = if (!it.isNullOrEmpty()) View.VISIBLE else View.GONE
                }
                binding?.content?.pendingContributions?.setContributions(it ?: emptyList())
            },
            loadingViewModel::startLoading,
            loadingViewModel::finishLoading,
            { e ->
                val message = buildErrorMessage(appRuntime, e, null, "Error during loading contribution: ", e)
                reportError(this, message)
            }
        )
        // Load contributions for the selected account.
        contributionViewModel.run {
            // The load is started only when selectedAccount holds an account. onAttach normally
            // guarantees that it does.
            selectedAccount.get()?.also {
                contributionList.loadInScope(
                    this.viewModelScope,
                    LoadContributionsCoroutine(this, it)
                )
            }
        }
        binding?.summary?.setAccount(account)
        // Both year summaries are read once, when the view is created. They are not observed, so
        // later changes to them are not shown.
        binding?.content?.currentYearView?.setContributionByYear(contributionViewModel.currentYearSummary.get())
        binding?.content?.previousYearView?.setContributionByYear(contributionViewModel.previousYearSummary.get())
        binding?.content?.perPayPeriodNotice?.apply {
            // For example, employee 0.0 and employer 25.0 makes the notice visible, while both 0.0
            // hide it.
            visibility =
                if (account.employeePerPayPeriodAmt > 0.0 || account.employerPerPayPeriodAmt > 0.0) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        }

        //Setup per pay check.
        binding?.content?.perPayCheckView?.setAccount(account)

        // The same check decides visibility for three views. Either the list shows, or the empty
        // text and the add button show together.
        val hasDetails = account.detailsFor().isNotEmpty()

        binding?.contributionsList?.visibility = if (hasDetails) View.VISIBLE else View.GONE
        binding?.emptyContributions?.visibility = if (!hasDetails) View.VISIBLE else View.GONE
        binding?.addContributionButton?.visibility = if (!hasDetails) View.VISIBLE else View.GONE

        // A click listener goes on only the view that is visible.
        if (hasDetails) {
            binding?.contributionsList?.setOnClickListener { handleListClicked() }
        } else {
            binding?.addContributionButton?.setOnClickListener { handleAddContributionClicked() }
        }

        binding?.makeContributionButton?.setOnClickListener(app.callbacks.ClickDispatcher(4, this))
        binding?.addBankAccountButton?.setOnClickListener(app.callbacks.ClickDispatcher2(3, this))

        binding?.scrollView?.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { _, _, _, _, _ -> handleViewScrolled() }
        )
    }

    private fun handleAddContributionClicked() {
        val direction = AccountsFragmentDirections.actionContributeToMutualFund(account)
        findNavController().navigate(direction)
    }

    /**
     * The scroll view's drawing rect gives its visible area in scrolled coordinates. fragHeight is
     * the fragment's global bottom minus the screen height. For example, with a 2000px screen and
     * the fragment bottom at 1800, fragHeight is -200. A scroll-rect bottom of 150 then gives -50
     * and hides the summary, while 250 gives 50 and shows it.
     */
    private fun handleViewScrolled() {
        val scrollRect = Rect()
        binding?.scrollView?.getDrawingRect(scrollRect)

        val focusRect = Rect()
        view?.getGlobalVisibleRect(focusRect)

        val fragHeight = -(resources.displayMetrics.heightPixels - focusRect.bottom)

        binding?.summary?.setVisible((fragHeight + scrollRect.bottom) > 0)

    }

    /**
     * Details are fetched again at click time. A single entry opens its detail screen directly,
     * passing its id, and several entries open the combined list.
     */
    private fun handleListClicked() {
        val details = account.detailsFor()
        if (details.isEmpty()) {
            return
        }
        if (details.size == 1) {
            //Navigate directly to it.
            val direction = AccountsFragmentDirections.actionViewContributionDetails(account, details[0], details[0].id)
            findNavController().navigate(direction)
        } else {
            //Navigate to list
            val direction = AccountsFragmentDirections.actionViewCombinedContributionDetail(account)
            findNavController().navigate(direction)
        }
    }
}
