/*
 * Shows one account's coverage periods and interval trackers in a single RecyclerView by chaining
 * two adapters. The small function classes wrap Koin lookups. Two of them pass the fragment's
 * Account argument to the view models. Another fetches a LoadingStateHolder kept in the activity's
 * ViewModelStore. In onViewCreated both view models are first touched, their observe calls get
 * success, start-loading, finish-loading and error callbacks, and only then are the loads
 * triggered. Results go into the adapters and errors go to appRuntime's showError.
 */
package app.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import app.accountactivity.details.FormatCursorImpl
import app.common.MoneyFormatter
import app.common.appRuntime
import app.databinding.AccountHsaAdvanceBinding
import app.databinding.FragmentAccountHsaAdvanceBinding
import com.flexsave.fismobile.R
import com.zenrador.fismobile.api.model.ApiIntervalTrackerInfo
import com.zenrador.fismobile.repository.model.account.Account
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.LifecycleOwner
import app.account.coroutines.CoveragePeriodViewModel
import app.account.coroutines.IntervalTrackerViewModel
import app.account.coroutines.LoadingStateHolder
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf

// Builds the view model parameters from the host's state.
class TemplateStateProvider(private val host: AccountHsaAdvanceHost) : () -> DefinitionParameters {
    /**
     * Reading stateOrError throws IllegalStateException when the argument is missing. Because this
     * runs only when the view model is first built, that failure shows up in onViewCreated.
     */
    override fun invoke(): DefinitionParameters {
        return parametersOf(host.stateOrError)
    }
}

// Builds the view model parameters from the host's state.
class SecondaryStateProvider(private val host: AccountHsaAdvanceHost) : () -> DefinitionParameters {
    override fun invoke(): DefinitionParameters {
        return parametersOf(host.stateOrError)
    }
}

/**
 * Turns LoadingStateHolder.startLoading into a no-argument function so it can be passed as an
 * observe callback.
 */
class StartLoadingFunction(private val loadingState: LoadingStateHolder) : () -> Unit {
    override fun invoke() {
        loadingState.startLoading()
    }
}

class FinishLoadingFunction(private val loadingState: LoadingStateHolder) : () -> Unit {
    override fun invoke() {
        loadingState.finishLoading()
    }
}

/**
 * Behaves the same as StartLoadingFunction; the interval-tracker observer uses this class, and the
 * coverage observer uses the other.
 */
class StartLoadingCallback(private val loadingState: LoadingStateHolder) : () -> Unit {
    override fun invoke() {
        loadingState.startLoading()
    }
}

class FinishLoadingCallback(private val loadingState: LoadingStateHolder) : () -> Unit {
    override fun invoke() {
        loadingState.finishLoading()
    }
}

// The hosting activity owns the shared view models.
class ActivityStoreOwnerProvider(private val fragment: Fragment) : () -> ViewModelStoreOwner {
    /**
     * The cast fails with an exception if the fragment has no activity at call time, or if the
     * activity is not a ViewModelStoreOwner.
     */
    override fun invoke(): ViewModelStoreOwner {
        return fragment.activity as ViewModelStoreOwner
    }
}

class ActivityViewModelProvider(
    private val fragment: Fragment,
    private val provider: () -> ViewModelStoreOwner
) : () -> LoadingStateHolder {
    override fun invoke(): LoadingStateHolder {
        // The holder comes from the activity's store, so other fragments of the same activity that
        // ask for it get this same instance.
        return fragment.getSharedViewModel(LoadingStateHolder::class, null, provider, null)
    }
}

class OwnerViewModelProvider(
    private val owner: LifecycleOwner,
    private val provider: () -> DefinitionParameters
) : () -> CoveragePeriodViewModel {
    override fun invoke(): CoveragePeriodViewModel {
        // The view model is scoped to this owner. Koin uses the parameters only when it creates
        // the instance, so a later call returns the stored one.
        return owner.getViewModel(CoveragePeriodViewModel::class, null, provider)
    }
}

class OwnerSecondaryViewModelProvider(
    private val owner: LifecycleOwner,
    private val provider: () -> DefinitionParameters
) : () -> IntervalTrackerViewModel {
    override fun invoke(): IntervalTrackerViewModel {
        return owner.getViewModel(IntervalTrackerViewModel::class, null, provider)
    }
}

/**
 * The DETAILS page of an account (the account comes as "ACCOUNT_KEY"): its coverage periods in
 * the expandable list under the arrow, with its interval trackers loaded beside them. Loads are
 * counted on the activity's [LoadingStateHolder], and [endReached] turns true once the user has
 * scrolled to the bottom.
 */
class AccountHsaAdvanceHost : Fragment() {

    /**
     * The binding is non-null only between onCreateView and onDestroyView.
     */
    @JvmField
    var binding: AccountHsaAdvanceBinding? = null

    /** True once the page was scrolled to its end. */
    var endReached = false

    /** The account of the page; the page cannot be shown without it. */
    val stateOrError: Account
        get() = requireArguments().getParcelable<Account>("ACCOUNT_KEY")
            ?: throw IllegalStateException("AccountHsaAdvanceHost needs an ACCOUNT_KEY argument")

    /**
     * These lazies are first read in onViewCreated. By then the fragment must be attached and must
     * carry its ACCOUNT_KEY argument.
     */
    private val coverageViewModel by lazy(OwnerViewModelProvider(this, TemplateStateProvider(this)))
    private val intervalViewModel by lazy(OwnerSecondaryViewModelProvider(this, SecondaryStateProvider(this)))
    private val loadingState by lazy(ActivityViewModelProvider(this, ActivityStoreOwnerProvider(this)))

    /**
     * Holds the formatted coverage-period strings and comes first in the ConcatAdapter.
     */
    private val rowsAdapter = TextRowsAdapter()

    /** The interval trackers, listed after the coverage periods; a tapped one shows how much of its limit is used. */
    private val trackersAdapter = IntervalTrackerAdapter(IntervalTrackerCallback { info ->
        appRuntime(this).showMessage(info.intervalName, getString(R.string.interval_tracker_used,
            MoneyFormatter.formatCurrency(info.usedAmount ?: 0.0), MoneyFormatter.formatCurrency(info.limitAmount ?: 0.0),
            MoneyFormatter.formatCurrency(info.remainingAmount ?: 0.0)))
    })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentAccountHsaAdvanceBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        // Dropping the binding stops the fragment from holding views after they are destroyed.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.expandList?.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // The ConcatAdapter puts all coverage rows before all tracker rows. With 3 periods and
            // 2 trackers, positions 0–2 are periods and 3–4 are trackers.
            adapter = ConcatAdapter(rowsAdapter, trackersAdapter)
        }
        binding?.arrowIcon?.setOnClickListener(ExpandClickListener(this, 1))
        binding?.scrollView?.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { scrollView, _, scrollY, _, _ ->
            val end = scrollView.getChildAt(0).height - scrollView.height
            // end is the content height minus the viewport height. With content 2000 px and
            // viewport 800 px, end is 1200, and scrollY 1200 sets the flag. Nothing here sets it
            // back to false.
            if (scrollY >= end) endReached = true
        })

        // A null list shows as no rows, and each item is turned into text by coverageRow.
        coverageViewModel.coveragePeriods.observe(
            viewLifecycleOwner,
            { periods -> rowsAdapter.setRows(periods.orEmpty().map { coverageRow(it) }) },
            StartLoadingFunction(loadingState),
            FinishLoadingFunction(loadingState),
            { error -> appRuntime(this).showError(error, null) }
        )
        // A null tracker list becomes empty, so the adapter never holds null.
        intervalViewModel.intervalTrackers.observe(
            viewLifecycleOwner,
            onSuccess = { trackers -> trackersAdapter.setTrackers(trackers.orEmpty()) },
            onLoading = StartLoadingCallback(loadingState),
            onFinished = FinishLoadingCallback(loadingState),
            onError = { error -> appRuntime(this).showError(error, null) }
        )
        // Both loads start only after both observers are registered. Their loading and finished
        // callbacks all go to the same shared LoadingStateHolder.
        coverageViewModel.loadCoveragePeriods()
        intervalViewModel.loadIntervalTrackers()
    }

    /** A coverage period as its row reads: "description: MM/dd/yyyy - MM/dd/yyyy". */
    private fun coverageRow(period: Any?): String {
        // Items that are not ApiCoveragePeriod fall back to toString(); a null item becomes
        // "null".
        if (period !is com.zenrador.fismobile.api.model.ApiCoveragePeriod) return period.toString()
        return periodRow(period.description, period.startDate, period.endDate)
    }

    /** The interval trackers' rows (FormatCursorImpl.Holder), each reporting its interval to [tracker] when tapped. */
    private class IntervalTrackerAdapter(private val tracker: IntervalTrackerCallback) : RecyclerView.Adapter<FormatCursorImpl.Holder>() {
        private var trackers: List<ApiIntervalTrackerInfo> = emptyList()

        fun setTrackers(trackers: List<ApiIntervalTrackerInfo>) {
            this.trackers = trackers
            // The whole list is rebound on each update; there is no item-level diffing.
            notifyDataSetChanged()
        }

        /**
         * Each holder is a bare TextView and keeps the adapter's callback in its tracker field.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FormatCursorImpl.Holder =
            FormatCursorImpl.Holder(TextView(parent.context)).also { it.tracker = tracker }

        override fun onBindViewHolder(holder: FormatCursorImpl.Holder, position: Int) {
            val info = trackers[position]
            (holder.itemView as TextView).text = periodRow(info.intervalName, info.startDate, info.endDate)
            holder.itemView.setOnClickListener(ClickHandler(0, holder, info))
        }

        /**
         * An empty tracker list gives zero rows, so onBindViewHolder is never called.
         */
        override fun getItemCount(): Int = trackers.size
    }

    /** One line of text per row. */
    private class TextRowsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var rows: List<String> = emptyList()

        /**
         * Replaces the rows in one step; the list passed in is kept, not copied here.
         */
        fun setRows(rows: List<String>) {
            this.rows = rows
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(TextView(parent.context)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = rows[position]
        }

        override fun getItemCount(): Int = rows.size
    }
}

/** A period as its row reads: "name: MM/dd/yyyy - MM/dd/yyyy". */
private fun periodRow(name: String?, start: java.util.Date?, end: java.util.Date?): String {
    // Dates are formatted in UTC with the US locale, so the shown day does not depend on the
    // device's time zone or language.
    val format = java.text.SimpleDateFormat("MM/dd/yyyy", java.util.Locale.US)
    format.timeZone = java.util.TimeZone.getTimeZone("UTC")
    val dates = listOfNotNull(start, end).joinToString(" - ") { format.format(it) }
    // Missing parts are dropped with their separator. Name "Plan" with both dates gives "Plan:
    // start - end". "Plan" with no dates gives "Plan". No name and no dates gives an empty string.
    return listOfNotNull(name, dates.takeIf { it.isNotEmpty() }).joinToString(": ")
}
