/*
 * Shows an account's primary and contingent beneficiaries and the account number from its HSA
 * info, driven by a ViewBeneficiariesViewModel shared with the hosting activity. onViewCreated
 * sets up the list, buttons and observers. Each stream's callback stores counts and flags,
 * rebuilds the loaded beneficiaries list and writes values into the view model's bindings object,
 * then calls notifyPropertyChanged so the data-bound layout refreshes. updateBeneficiaryState,
 * called with edited rows, recomputes per-type counts, percentage totals and whether the
 * allocation is valid. Add and edit both navigate to the add-beneficiary screen with the account
 * from the fragment arguments.
 */
package app.account

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import app.account.coroutines.ViewBeneficiariesViewModel
import app.accountactivity.calc.AppHelpers
import app.callbacks2.ScrollChangeListener
import app.click.ErrorMessageBuilder
import app.common.NavigationUtils
import app.databinding.FragmentViewBeneficiariesBinding
import app.ui.UiUtils
import com.zenrador.fismobile.api.model.ApiUpdatedBeneficiariesRequest
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.account.OldViewBeneficiaries
import com.zenrador.fismobile.repository.model.account.ViewBeneficiaries
import com.zenrador.fismobile.repository.model.account.toOldViewBeneficiaries
import com.flexsave.fismobile.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Its state lives in plain properties that the view-model observers fill in. The same lists are
 * exposed below under public aliases for the adapter and listeners.
 */
class ViewBeneficiariesFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView. Every use goes through ?., so calls
     * made outside that window do nothing instead of throwing.
     */
    private var binding: FragmentViewBeneficiariesBinding? = null

    /**
     * True while the masked form of the account number is shown and false while the full form is
     * shown; see toggleAccountNumberVisibility.
     */
    private var accountNumbervisibility: Boolean = false
    /**
     * Set by the primary-beneficiaries observer: true when the latest emission had at least one
     * entry. updateBeneficiaryState uses it to choose its save rule.
     */
    private var primaryBeneficiaryExistFlag: Boolean = false
    private var contingentBeneficiaryExistFlag: Boolean = false
    private var dependentExistFlag: Boolean = false
    /**
     * Size of the latest primary emission, or null if that emission was null. updateAddButtonState
     * treats null as fewer than three.
     */
    private var beneficiariesSize: Int? = null
    private var contigentSize: Int? = null
    private var beneficiaryTypeCdeCount: Int? = 0
    /**
     * Beneficiaries as loaded, with both types in one list. The two observers each remove and
     * re-add only their own type code, so a primary emission leaves contingent rows in place and
     * the reverse.
     */
    private val oldBeneficiaryData: ArrayList<OldViewBeneficiaries> = arrayListOf()

    private val capturedBeneficiariesData: ArrayList<ApiUpdatedBeneficiariesRequest> = arrayListOf()
    private val capturedBeneficiariesDetail: ArrayList<ViewBeneficiaries> = arrayListOf()
    /**
     * Rebuilt by updateBeneficiaryState: index 0 holds the count of type code 1 and index 1 the
     * count of type code 2.
     */
    private val beneficiaryTypeCdeNonDeleviedCount: ArrayList<Int> = arrayListOf()

    private var primaryTotalPercent: Int? = 0
    private var contingentTotalPercent: Int? = 0
    /**
     * These four flags are constant true. setDeleteEnabled is therefore always passed false, and
     * the save rule in updateBeneficiaryState always takes its isPrimaryEnabled branches.
     */
    private val isSaveEnabled: Boolean = true
    private val isModalOpen: Boolean = true
    private val isDeleteEnabled: Boolean = true
    private val isPrimaryEnabled: Boolean = true

    // The state above under the names the list's listeners and adapter read it by.

    /** The beneficiaries as loaded ([oldBeneficiaryData]). */
    @JvmField
    val oldBeneficiaries: ArrayList<OldViewBeneficiaries> = oldBeneficiaryData

    /** The percentage changes to save ([capturedBeneficiariesData]). */
    @JvmField
    val updatedBeneficiaryRequests: ArrayList<ApiUpdatedBeneficiariesRequest> = capturedBeneficiariesData

    /** The beneficiaries with the percentages as edited ([capturedBeneficiariesDetail]). */
    @JvmField
    val updatedDetails: ArrayList<ViewBeneficiaries> = capturedBeneficiariesDetail

    /** Count of primary (index 0) and contingent (index 1) beneficiaries ([beneficiaryTypeCdeNonDeleviedCount]). */
    @JvmField
    val beneficiaryTypeCounts: ArrayList<Int> = beneficiaryTypeCdeNonDeleviedCount

    /** [isSaveEnabled]. */
    @JvmField
    val addEnabled: Boolean = isSaveEnabled

    /** [isModalOpen]. */
    @JvmField
    val editHidden: Boolean = isModalOpen

    /** [isDeleteEnabled]. */
    @JvmField
    val deleteEnabled: Boolean = isDeleteEnabled

    /** Position of the row whose percentage is being edited; null before a row is touched. */
    @JvmField
    var selectedCount: Int? = null

    /**
     * Mirrors primaryBeneficiaryExistFlag, which only the primary observer changes.
     */
    val hasPrimaryBeneficiaries: Boolean
        get() = primaryBeneficiaryExistFlag

    val hasContingentBeneficiaries: Boolean
        get() = contingentBeneficiaryExistFlag

    /** Number of primary beneficiaries; null before they are loaded. */
    val primaryBeneficiaryCount: Int?
        get() = beneficiariesSize

    /** Number of contingent beneficiaries; null before they are loaded. */
    val contingentBeneficiaryCount: Int?
        get() = contigentSize

    /**
     * Sum of primary percentages from the latest updateBeneficiaryState call, counting a null
     * percentage as 0. It starts at 0.
     */
    val primaryPercentTotal: Int?
        get() = primaryTotalPercent

    val contingentPercentTotal: Int?
        get() = contingentTotalPercent

    /** The list's adapter; null before the view exists and after it is destroyed. */
    fun getBeneficiaryAdapter(): BeneficiariesAdapter? = getAdapter()

    /**
     * Reads the Account parcelable stored under ACCOUNT_KEY on first access. The !! throws if the
     * argument is missing. NONE skips locking, so the first read must not race across threads.
     */
    val account by lazy(LazyThreadSafetyMode.NONE) {
        @Suppress("DEPRECATION")
        requireArguments().getParcelable<Account>("ACCOUNT_KEY")!!
    }

    /**
     * Returns null while there is no binding or while the list's adapter is not a
     * BeneficiariesAdapter, so callers' ?. chains silently skip.
     */
    private fun getAdapter(): BeneficiariesAdapter? {
        return binding?.beneficiariesList?.adapter as? BeneficiariesAdapter
    }

    /**
     * The view model is scoped to the hosting activity through the cast, so fragments in that
     * activity get one shared instance and its bindings.
     */
    val viewModel by sharedViewModel<ViewBeneficiariesViewModel>(
        from = { activity as ViewModelStoreOwner }
    )

    /**
     * Flips between the two forms of the account number. Trace: onResume sets the flag false, so
     * the first call masks all but the last four digits and shows ic_hidden; the next call shows
     * the full id with ic_show. Both branches use the same dark_gray tint.
     */
    fun toggleAccountNumberVisibility() {
        if (accountNumbervisibility) {
            accountNumbervisibility = false
            binding?.accountNumber?.text = viewModel.bindings.value?.externalAcctId
            binding?.visibilityToggle?.setImageResource(R.drawable.ic_show)
            binding?.visibilityToggle?.setColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.dark_gray
                )
            )
        } else {
            accountNumbervisibility = true
            binding?.accountNumber?.text =
                UiUtils.maskAllButLast4(viewModel.bindings.value?.externalAcctId)
            binding?.visibilityToggle?.setImageResource(R.drawable.ic_hidden)
            binding?.visibilityToggle?.setColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.dark_gray
                )
            )
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun loadViewBeneficiaries() {
        // Order: the stale rows are dropped before the reload is requested. Percentages are then
        // hidden and the whole list is redrawn. Any exception is passed to
        // AppHelpers.ensureNotBlank with a message instead of propagating.
        try {
            oldBeneficiaryData.clear()
            getAdapter()?.beneficiaries = emptyList()
            viewModel.loadBeneficiaries(account)
            getAdapter()?.showPercentage = false
            getAdapter()?.notifyDataSetChanged()
        } catch (e: Exception) {
            AppHelpers.ensureNotBlank(this, "Error while loading loadViewBeneficiaries: $e")
        }
    }

    /**
     * Keeps Add enabled unless both types already have at least three entries. For example, 3
     * primary and 2 contingent leave it enabled, while 3 and 3 disable it. A null size never
     * counts as three.
     */
    private fun updateAddButtonState() {
        var isPrimaryBeneficiariesCountValid = false
        var isContingentBeneficiariesCountValid = false

        if ((beneficiariesSize != null && beneficiariesSize!! >= 3)) {
            isPrimaryBeneficiariesCountValid = true
        }
        if ((contigentSize != null && contigentSize!! >= 3)) {
            isContingentBeneficiariesCountValid = true
        }

        val isAddedVisible = !(isPrimaryBeneficiariesCountValid && isContingentBeneficiariesCountValid)

        // Binding property ids are the generated numeric ids
        viewModel.bindings.value?.let {
            it.addButtonEnabled = isAddedVisible
            // The value is written to the bindings object first, then the property change is
            // raised so the layout reads the new value.
            it.notifyPropertyChanged(9)
        }
    }

    /**
     * Recomputes counts, totals and allocation validity from a full list of rows, such as the
     * edited percentages. Only the rows are copied into capturedBeneficiariesDetail, and only
     * after validation, so an exception leaves that list cleared.
     */
    fun updateBeneficiaryState(
        viewBeneficiarie: List<ViewBeneficiaries>
    ) {

        try {

            capturedBeneficiariesDetail.clear()
            beneficiaryTypeCdeNonDeleviedCount.clear()
            // Type code 1 is counted as primary and type code 2 as contingent, matching the type
            // codes the observers filter on.
            beneficiaryTypeCdeNonDeleviedCount.add(viewBeneficiarie.count { it.beneficiaryTypeCde == 1 })
            beneficiaryTypeCdeNonDeleviedCount.add(viewBeneficiarie.count { it.beneficiaryTypeCde == 2 })

            primaryTotalPercent = viewBeneficiarie
                .filter { it.beneficiaryTypeCde == 1 }
                .sumOf { it.percentage ?: 0 }

            contingentTotalPercent = viewBeneficiarie
                .filter { it.beneficiaryTypeCde == 2 }
                .sumOf { it.percentage ?: 0 }

            // Determine if save is enabled
            var isSaveEnabledRule = true

            // The existence flags come from the latest view-model emissions, not from the rows
            // passed in. Each type that exists must total exactly 100. For example, primary rows
            // of 60 and 40 with contingent rows totalling 50 fail case 1, while 60 and 40 with no
            // contingent rows pass case 2.
            if (primaryBeneficiaryExistFlag &&
                contingentBeneficiaryExistFlag
            ) {
                // Case 1: Both primary & contingent beneficiaries exist
                if (primaryTotalPercent == 100 && contingentTotalPercent == 100) {
                    isSaveEnabledRule = isPrimaryEnabled
                } else {
                    if (isPrimaryEnabled) {
                        isSaveEnabledRule = false
                    }
                }
            } else if (primaryBeneficiaryExistFlag && !contingentBeneficiaryExistFlag) {
                // Case 2: Only primary beneficiaries exist
                if (primaryTotalPercent == 100) {
                    isSaveEnabledRule = isPrimaryEnabled
                } else {
                    if (isPrimaryEnabled) {
                        isSaveEnabledRule = false
                    }
                }
            } else if (!primaryBeneficiaryExistFlag && contingentBeneficiaryExistFlag) {
                // Case 3: Only contingent beneficiaries exist
                if (contingentTotalPercent == 100) {
                    isSaveEnabledRule = isPrimaryEnabled
                } else {
                    if (isPrimaryEnabled) {
                        isSaveEnabledRule = false
                    }
                }
            } else {
                // Case 4: No beneficiaries exist
                if (isPrimaryEnabled) {
                    isSaveEnabledRule = false
                }
            }

            // Update UI
            viewModel.bindings.value?.let {
                it.allocationValid = isSaveEnabledRule
                it.notifyPropertyChanged(58)
            }

            // toList takes a snapshot, so later changes to the caller's list do not reach
            // capturedBeneficiariesDetail.
            capturedBeneficiariesDetail.addAll(viewBeneficiarie.toList())
        } catch (e: Exception) {
            AppHelpers.ensureNotBlank(this, "Error while loading updatedDetails: $e")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Setting the view model and lifecycle owner on the binding lets layout expressions read
        // the view model and follow it for the view's lifetime.
        return FragmentViewBeneficiariesBinding.inflate(inflater, container, false).also {
            it.viewModel = viewModel
            it.lifecycleOwner = viewLifecycleOwner
            binding = it
        }.root
    }

    override fun onDestroyView() {
        // Dropped before super so nothing holds the destroyed view hierarchy.
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Resetting the flag makes the next toggle, triggered by the HSA info observer, show the
        // masked number.
        accountNumbervisibility = false
        // load dependent
        viewModel.loadDependents(account)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The account header is pushed into the bindings before any data arrives, so the title
        // comes from the fragment arguments alone.
        viewModel.bindings.value?.let {
            it.accountName = account.displayHeader
            it.notifyPropertyChanged(4)
        }
        oldBeneficiaryData.clear()
        getAdapter()?.beneficiaries = emptyList()
        getAdapter()?.setHasStableIds(true)
        viewModel.loadBeneficiaries(account)
        viewModel.setSaveEnabled(isSaveEnabled)
        // isModalOpen is true, so delete starts disabled.
        viewModel.setDeleteEnabled(!isModalOpen)


        binding?.let {
            val layoutManager = LinearLayoutManager(context)
            it.beneficiariesList.layoutManager = layoutManager
            // The adapter receives the fragment itself and reads the public aliases and getters
            // above.
            it.beneficiariesList.adapter = BeneficiariesAdapter(this)
            // Inside let, this is still the fragment, so the add button uses the companion's
            // new-beneficiary navigation.
            it.addButton.setOnClickListener { getActionHandler(this) }
            it.visibilityToggle.setOnClickListener { toggleAccountNumberVisibility() }
        }

        // The three action buttons share one listener type, told apart by index 0, 1 and 2.
        binding?.firstActionButton?.setOnClickListener(BeneficiariesActionListener(this, 0))
        binding?.secondActionButton?.setOnClickListener(BeneficiariesActionListener(this, 1))
        binding?.thirdActionButton?.setOnClickListener(BeneficiariesActionListener(this, 2))

        // Each observe call here takes the data callback, the app runtime's showSpinner and
        // hideSpinner references and an error callback. Errors are built into a message by
        // ErrorMessageBuilder and passed to AppHelpers.ensureNotBlank.
        viewModel.primaryBeneficiaries.observe(viewLifecycleOwner, { beneficiariesData ->
            beneficiariesSize = beneficiariesData?.size
            // Runs before the null check, so a null emission also refreshes the Add button, with
            // the size treated as unknown.
            updateAddButtonState()
            // Only primary rows are replaced. For example, with 2 primary and 1 contingent loaded,
            // an emission of 3 primary leaves 3 primary and 1 contingent.
            oldBeneficiaryData.removeAll { it.beneficiaryTypeCde == 1 }
            if (!beneficiariesData.isNullOrEmpty()) {
                primaryBeneficiaryExistFlag = true
                for (beneficiariesData in beneficiariesData) {
                    // Each entry is copied field by field into a new ViewBeneficiaries and
                    // converted with toOldViewBeneficiaries before it is stored.
                    oldBeneficiaryData.add(
                        ViewBeneficiaries(
                            addr1 = beneficiariesData.addr1,
                            addr2 = beneficiariesData.addr2,
                            applicantRelation = beneficiariesData.applicantRelation,
                            beneficiaryName = beneficiariesData.beneficiaryName,
                            beneficiaryNumber = beneficiariesData.beneficiaryNumber,
                            beneficiarySsn = beneficiariesData.beneficiarySsn,
                            beneficiaryTypeCde = beneficiariesData.beneficiaryTypeCde,
                            birthDte = beneficiariesData.birthDte,
                            city = beneficiariesData.city,
                            flexAcctId = beneficiariesData.flexAcctId,
                            isNew = beneficiariesData.isNew,
                            lastUpdateDte = beneficiariesData.lastUpdateDte,
                            percentage = beneficiariesData.percentage,
                            state = beneficiariesData.state,
                            tpaId = beneficiariesData.tpaId,
                            zip = beneficiariesData.zip
                        ).toOldViewBeneficiaries()
                    )
                }
                getAdapter()?.submitBeneficiaries(beneficiariesData)
            } else {
                primaryBeneficiaryExistFlag = false
            }
            viewModel.bindings.value?.let {
                it.hasPrimaryBeneficiaries = primaryBeneficiaryExistFlag
                it.notifyPropertyChanged(61)
            }
        }, NavigationUtils.getAppRuntime(this)::showSpinner,
            NavigationUtils.getAppRuntime(this)::hideSpinner, { err ->
                AppHelpers.ensureNotBlank(
                    this, ErrorMessageBuilder.build(
                        NavigationUtils.getAppRuntime(this),
                        err,
                        msg = "Error while loading primary beneficiaries: ",
                        e = err
                    )
                )
            })

        viewModel.contingentBeneficiaries.observe(viewLifecycleOwner, { beneficiariesData ->
            contigentSize = beneficiariesData?.size
            updateAddButtonState()
            // Mirrors the primary observer for type code 2, keeping primary rows in place.
            oldBeneficiaryData.removeAll { it.beneficiaryTypeCde == 2 }
            if (!beneficiariesData.isNullOrEmpty()) {
                contingentBeneficiaryExistFlag = true
                for (beneficiariesData in beneficiariesData) {
                    oldBeneficiaryData.add(
                        ViewBeneficiaries(
                            addr1 = beneficiariesData.addr1,
                            addr2 = beneficiariesData.addr2,
                            applicantRelation = beneficiariesData.applicantRelation,
                            beneficiaryName = beneficiariesData.beneficiaryName,
                            beneficiaryNumber = beneficiariesData.beneficiaryNumber,
                            beneficiarySsn = beneficiariesData.beneficiarySsn,
                            beneficiaryTypeCde = beneficiariesData.beneficiaryTypeCde,
                            birthDte = beneficiariesData.birthDte,
                            city = beneficiariesData.city,
                            flexAcctId = beneficiariesData.flexAcctId,
                            isNew = beneficiariesData.isNew,
                            lastUpdateDte = beneficiariesData.lastUpdateDte,
                            percentage = beneficiariesData.percentage,
                            state = beneficiariesData.state,
                            tpaId = beneficiariesData.tpaId,
                            zip = beneficiariesData.zip
                        ).toOldViewBeneficiaries()
                    )
                }
                getAdapter()?.submitBeneficiaries(beneficiariesData)
            } else {
                contingentBeneficiaryExistFlag = false
            }
            viewModel.bindings.value?.let {
                it.hasContingentBeneficiaries = contingentBeneficiaryExistFlag
                it.notifyPropertyChanged(22)
            }
        }, NavigationUtils.getAppRuntime(this)::showSpinner,
            NavigationUtils.getAppRuntime(this)::hideSpinner, { err ->
                AppHelpers.ensureNotBlank(
                    this, ErrorMessageBuilder.build(
                        NavigationUtils.getAppRuntime(this),
                        err,
                        msg = "Error while loading contigent beneficiaries: ",
                        e = err
                    )
                )
            })

        // A null emission changes nothing. Otherwise the external account id is stored as a
        // string, and a non-empty id marks dependents as present.
        viewModel.hsaAccountInfo.observe(viewLifecycleOwner, { hsaInfoData ->
            if (hsaInfoData != null) {
                viewModel.bindings.value?.let {
                    it.externalAcctId = hsaInfoData.externalAcctId.toString()
                    it.notifyPropertyChanged(33)
                }
                if (!viewModel.bindings.value?.externalAcctId.isNullOrEmpty()) {
                    dependentExistFlag = true
                    // Each non-empty emission toggles once. After onResume the first one shows the
                    // masked number, and a further emission without a resume switches to the full
                    // number.
                    toggleAccountNumberVisibility()
                } else {
                    dependentExistFlag = false
                }
                viewModel.bindings.value?.let {
                    it.hasDependents = dependentExistFlag
                    it.notifyPropertyChanged(34)
                }
            }
        }, NavigationUtils.getAppRuntime(this)::showSpinner,
            NavigationUtils.getAppRuntime(this)::hideSpinner, { err ->
                AppHelpers.ensureNotBlank(
                    this, ErrorMessageBuilder.build(
                        NavigationUtils.getAppRuntime(this),
                        err,
                        msg = "Error while loading dependent: ",
                        e = err
                    )
                )
            })

        // A non-null refresh signal resets the save and delete flags, clears the adapter rows and
        // the loaded list, then reloads both beneficiary types.
        viewModel.profileRefreshAction.observe(
            viewLifecycleOwner,
            { profileRefreshData ->
                if (profileRefreshData != null) {
                    // clear existing view
                    viewModel.setSaveEnabled(isSaveEnabled)
                    viewModel.setDeleteEnabled(!isModalOpen)
                    getAdapter()?.beneficiaries = emptyList()
                    oldBeneficiaryData.clear()
                    viewModel.loadBeneficiaries(account)
                }
            },
            NavigationUtils.getAppRuntime(this)::showSpinner,
            NavigationUtils.getAppRuntime(this)::hideSpinner, { err ->
                AppHelpers.ensureNotBlank(
                    this, ErrorMessageBuilder.build(
                        NavigationUtils.getAppRuntime(this),
                        err,
                        msg = "Error while deleting beneficiary: ",
                        e = err
                    )
                )
            }
        )

        viewModel.dependentsRefreshAction.observe(
            viewLifecycleOwner,
            { dependentRefreshData ->
                if (dependentRefreshData != null) {
                    // Reloads through loadViewBeneficiaries, which also hides percentages and
                    // redraws the list. The save and delete flags are then reset.
                    loadViewBeneficiaries()
                    viewModel.setSaveEnabled(isSaveEnabled)
                    viewModel.setDeleteEnabled(!isModalOpen)
                }
            },
            NavigationUtils.getAppRuntime(this)::showSpinner,
            NavigationUtils.getAppRuntime(this)::hideSpinner, { err ->
                AppHelpers.ensureNotBlank(
                    this, ErrorMessageBuilder.build(
                        NavigationUtils.getAppRuntime(this),
                        err,
                        msg = "Error while deleting beneficiary: ",
                        e = err
                    )
                )
            }
        )

        // Scroll events on the scroll view go to a ScrollChangeListener built with 15 and the
        // fragment.
        binding?.scrollView?.setOnScrollChangeListener(
            ScrollChangeListener(
                15,
                this
            )
        )
    }

    companion object {

        /** The first option of the beneficiary dialogs (Edit, or the first beneficiary type). */
        const val ZERO = 0

        /** Opens the add-beneficiary screen for a new beneficiary ([getActionHandler]). */
        @JvmStatic
        fun navigateToAddBeneficiary(instance: ViewBeneficiariesFragment) = getActionHandler(instance)

        /** Opens the add-beneficiary screen in edit mode ([schedule]). */
        @JvmStatic
        fun navigateToAddContingentBeneficiary(instance: ViewBeneficiariesFragment) = schedule(instance)

        /**
         * Clears edit mode and sets loading before navigating, so the add screen opens for a new
         * beneficiary. Only the account is passed; the second navigation argument is null.
         */
        fun getActionHandler(instance: ViewBeneficiariesFragment) {
            instance.viewModel.setEditMode(false)
            instance.viewModel.setLoading(true)
            NavigationUtils.navigate(
                instance,
                R.id.add_beneficiary_fragment,
                AddBeneficiaryFragmentArgs(
                    instance.account,
                    null,
                ).toBundle()
            )
        }

        /**
         * Identical to getActionHandler except that edit mode is set to true before navigating to
         * the same destination with the same arguments.
         */
        fun schedule(instance: ViewBeneficiariesFragment) {
            instance.viewModel.setEditMode(true)
            instance.viewModel.setLoading(true)
            NavigationUtils.navigate(
                instance,
                R.id.add_beneficiary_fragment,
                AddBeneficiaryFragmentArgs(
                    instance.account,
                    null,
                ).toBundle()
            )
        }
    }
}
