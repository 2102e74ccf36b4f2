/*
 * Shows an account's investment portfolio: a ring chart of up to the five largest holdings, one
 * row per holding, the portfolio balance and, for accounts with hasDevenir, a DeVenir section with
 * pending transfers and a web sign-on button. The Account comes from the fragment arguments and is
 * also passed as the parameter of the investments view model. Investment loading starts in
 * onCreate, while all observers, click listeners and the pending-transfer request are set up in
 * onViewCreated against viewLifecycleOwner. The binding exists only between onCreateView and
 * onDestroyView, so every view access is null-safe and does nothing outside that window.
 */
package app.account

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import app.account.coroutines.HsaInvestmentsViewModel
import app.account.coroutines.LoadingStateHolder
import app.account.details.AccountDetailsViewModel
import app.accountactivity.calc.AppHelpers
import app.callbacks.ClickDispatcher
import app.click.ErrorMessageBuilder
import app.common.CurrencyFormats
import app.common.NavigationUtils
import app.databinding.FragmentInvestmentsBinding
import account.ui.AccountInfoRow
import com.flexsave.fismobile.R
import com.zenrador.fismobile.activity.ActivityWebView
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.account.DisplayableField
import chartdata.PieData
import chartdata.PieDataSet
import chartdata.PieEntry
import kotlin.math.abs
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class InvestmentsFragment : Fragment() {

    private var binding: FragmentInvestmentsBinding? = null

    /**
     * Reads the Account parcelable under "ACCOUNT_KEY" on first use and throws if the fragment has
     * no arguments or the key is absent; NONE skips locking, so it is meant for main-thread access
     * only.
     */
    val accountLazy = lazy(LazyThreadSafetyMode.NONE) { requireArguments().getParcelable<Account>("ACCOUNT_KEY")!! }
    /**
     * Activity-scoped through sharedViewModel, so this loading state is shared with the host
     * activity rather than owned by this fragment.
     */
    private val loadingControllerLazy = sharedViewModel<LoadingStateHolder>()
    /**
     * Built with the account as its Koin parameter, which forces accountLazy on first access.
     */
    private val investmentsViewModelLazy = viewModel<HsaInvestmentsViewModel> { parametersOf(accountLazy.value) }
    val accountViewModelLazy = viewModel<AccountDetailsViewModel>()

    /**
     * Absolute sum of the pending deposit amounts, filled by the pending-transfers observer and
     * handed to the DeVenir info dialog; it stays 0.0 until that observer fires.
     */
    var pendingTotal: Double? = 0.0
    /**
     * True only while the scroll view sits at its very top, that is, scrollY is 0.
     */
    var isRefreshing = false
    private companion object {
        /**
         * Index into the chart color array used for the single placeholder slice.
         */
        const val INITIAL_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance, not on each view recreation; the result is picked up by
        // the observer registered in onViewCreated.
        investmentsViewModelLazy.value.getInvestmentDetails()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        FragmentInvestmentsBinding.inflate(inflater, container, false)
            .also {
                binding = it
            }
            .root

    override fun onDestroyView() {
        // Dropped before super so the fragment holds no reference to the destroyed view hierarchy.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.nestedAccountDetailsScrollParent?.setOnScrollChangeListener { _: NestedScrollView?, _: Int, scrollY: Int, _: Int, _: Int ->
            isRefreshing = scrollY == 0
        }

        binding?.investmentsChart?.let {
            // A hole radius of 70 turns the pie into a ring; with touch, legend and description
            // off, the chart is display-only.
            it.holeRadius = 70f
            it.setTransparentCircleRadius(70f)
            it.setDescription(null)
            it.legend.isEnabled = false
            it.setTouchEnabled(false)
        }
        investmentsViewModelLazy.value.investmentDetails.observe(
            viewLifecycleOwner,
            // content
            { investments ->
                investments?.let {
                    // Without the section layout the whole content update is skipped, including
                    // the balance and the chart.
                    val investmentFieldsLayout = binding?.investmentsSection ?: return@let
                    binding?.portfolioBalance?.text = CurrencyFormats.formatCurrency(it.portfolioBalance)

                    // Colors repeat cyclically: with four colors, index 5 gets colorSpace[1].
                    val colorSpace = investmentFieldsLayout.resources.getIntArray(R.array.investments_chart_color_space)

                    // Sorted descending by market value, and only the first five feed the chart.
                    val entries = investments.investments
                        .sortedWith(
                            Comparator { o1, o2 ->
                                o2.marketValue.compareTo(o1.marketValue)
                            }
                        )
                        .take(5)
                    val pieEntries = mutableListOf<PieEntry>()
                    val colorsList = mutableListOf<Int>()

                    // Total market value of all holdings, not just the five charted, which decides
                    // between real slices and a placeholder.
                    var noDataAvailable = 0.0

                    investments.investments.forEach { investmentValue ->
                        noDataAvailable += investmentValue.marketValue
                    }

                    // Example: values 0 and 0 total 0, so instead of zero-sized slices the chart
                    // gets one slice of value 1 in the first color and draws a full ring.
                    if (noDataAvailable > 0) {
                        // Slices follow the sorted top five, so slice i takes colorSpace[i % size]
                        // in descending order of value.
                        entries.forEachIndexed { index, investmentValue ->
                            pieEntries.add(
                                PieEntry(investmentValue.marketValue.toFloat())
                            )
                            colorsList.add(
                                colorSpace[index % colorSpace.size]
                            )
                        }
                    } else {
                        pieEntries.add(PieEntry(1.0f))
                        colorsList.add(colorSpace[INITIAL_INDEX])
                    }

                    binding?.investmentsChart?.let {
                        // The data set has no label, and values, icons and value text are
                        // suppressed so only colored segments are drawn.
                        PieDataSet(pieEntries, null).apply {
                            setDrawValues(false)
                            setDrawIcons(false)
                            colors = colorsList
                            valueTextSize = 0f
                        }.run { PieData(this) }
                            .also { data -> it.data = data }

                        it.invalidate()
                    }

                    // Rows cover every holding in the order received, not only the charted five,
                    // and each is appended to the section.
                    it.investments.forEachIndexed { index, investmentValue ->
                        val color = colorSpace[index % colorSpace.size]
                        investmentFieldsLayout.addView(
                            AccountInfoRow(
                                investmentFieldsLayout.context,
                                DisplayableField(
                                    investmentValue.name,
                                    CurrencyFormats.formatCurrency(investmentValue.marketValue),
                                    icon = R.drawable.chart_thumb,
                                    color = color
                                )
                            )
                        )
                    }
                }
            },
            // loading
            {
                // The spinner is made visible and its drawable animation started, while the
                // section and chart stay hidden until the finished callback shows them again.
                val spinner = binding?.loadingIndicator
                spinner?.let {
                    it.visibility = View.VISIBLE
                    it.isAnimating = true
                    it.loadingDrawable?.start()
                }

                listOf(binding?.investmentsSection, binding?.investmentsChartLayout)
                    .filterNotNull()
                    .forEach {
                        NavigationUtils.hide(it)
                    }
            },
            // finished
            {
                val spinner = binding?.loadingIndicator
                spinner?.let {
                    NavigationUtils.hide(it)
                }

                listOf(binding?.investmentsSection, binding?.investmentsChartLayout)
                    .filterNotNull()
                    .forEach {
                        NavigationUtils.show(it)
                    }
            },
            // error
            {
                // The error goes to ErrorMessageBuilder with the base activity and a fixed prefix,
                // and AppHelpers shows the resulting message.
                AppHelpers.showError(
                    this,
                    ErrorMessageBuilder.buildMessage(
                        NavigationUtils.getBaseActivity(this),
                        it,
                        null,
                        "Error loading investment details: ",
                        it
                    )
                )
            }
        )

        // Delivers the URL requested by the DeVenir button; its loading state goes to the shared
        // LoadingStateHolder rather than to the local spinner.
        accountViewModelLazy.value.devenirUrl.observe(
            viewLifecycleOwner,
            {
                // The held result is cleared first, then ActivityWebView opens with the URL as its
                // "URL" extra.
                accountViewModelLazy.value.devenirUrl.forgetResult()
                val intent = Intent(context, ActivityWebView::class.java)
                intent.putExtra("URL", it)
                startActivity(intent)
            },
            loadingControllerLazy.value::startLoading,
            loadingControllerLazy.value::finishLoading,
            {
                AppHelpers.showErrorMessage(
                    this,
                    ErrorMessageBuilder.buildMessage(
                        NavigationUtils.getBaseActivity(this),
                        it,
                        null,
                        "Error while loading devenir sso url: ",
                        it
                    )
                )
            }
        )

        // Results come from loadPendingTransfers, which is requested only for DeVenir accounts;
        // spinner and errors go through the base activity.
        accountViewModelLazy.value.pendingTransfers.observe(
            viewLifecycleOwner,
            {
                if (!it.isNullOrEmpty()) {
                    // Deposit amounts are summed and made positive, so amounts of -100 and -50
                    // give 150; a null amount throws.
                    pendingTotal = abs(
                        it.fold(0.0) { total, transfer -> total + transfer.totalDepositAmount!! }
                    )
                    binding?.pendingTransfersLayout?.let { NavigationUtils.show(it) }
                    binding?.pendingTransfersList?.adapter = PendingTransfersAdapter(NavigationUtils.getBaseActivity(this), it)
                } else {
                    // A null or empty list hides the section and leaves pendingTotal at its
                    // previous value.
                    binding?.pendingTransfersLayout?.let { NavigationUtils.hide(it) }
                }
            },
            NavigationUtils.getBaseActivity(this)::showSpinner,
            NavigationUtils.getBaseActivity(this)::hideSpinner,
            {
                NavigationUtils.getBaseActivity(this).handleError(it, null)
            }
        )

        if (accountLazy.value.hasDevenir) {
            // Full width and wrap-content height, with a top margin of account_graph_height plus
            // margin, so the DeVenir layout starts that far down.
            val layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            val dimenRes = resources.getDimensionPixelSize(R.dimen.account_graph_height)
            layoutParams.setMargins(
                0,
                dimenRes + resources.getDimensionPixelSize(R.dimen.margin),
                0,
                0
            )

            binding?.devenirLayout?.layoutParams = layoutParams

            binding?.devenirLayout?.let { NavigationUtils.show(it) } // Show DeVenir

            binding?.devenirButton?.setOnClickListener {
                accountViewModelLazy.value.getDevenirUrl()
            }

            binding?.transferToInvestments?.setOnClickListener(ClickDispatcher(5, this))

            binding?.devenirInfoButton?.setOnClickListener {
                // Ignored once the fragment has no context; otherwise the dialog gets pendingTotal
                // as text, so 150.0 becomes "150.0", and "0.00" is used only when it is null.
                context ?: return@setOnClickListener
                val dialog = DeVenirModalFragment.instantiate(this@InvestmentsFragment,
                    pendingTotal?.toString() ?: "0.00")

                dialog.show(childFragmentManager, "DeVenirModalFragment")
            }

            // The pending-transfer request uses flexAccountId, and the observer above fills the
            // list and pendingTotal from its result.
            accountViewModelLazy.value.loadPendingTransfers(accountLazy.value.flexAccountId)
        }
    }

}
