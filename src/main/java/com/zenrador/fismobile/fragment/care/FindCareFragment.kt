/*
 * Shows a grid of care categories and turns a tap on one into a search on a view model that is
 * shared through the find care navigation graph. Tapping a tile stores the category and a default
 * radius on that view model, submits a search request, records an analytics event and navigates to
 * the screen for that category. Each time the view is created, the fragment first registers an
 * observer on the participant loader, which fills in the insurance carrier name, and then starts
 * the load. It asks for location permissions at most once per arguments bundle.
 */
package com.zenrador.fismobile.fragment.care

import analytics.AnalyticsEvents
import analytics.AnalyticsTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.zenrador.fismobile.api.exception.ApiException
import com.zenrador.fismobile.repository.model.drugs.DrugParticipant
import com.zenrador.fismobile.view.GridSelectableView
import com.flexsave.fismobile.R
import app.common.NavigationUtils
import app.databinding.FindCareFragmentBinding
import app.accountactivity.calc.AppHelpers
import java.util.Locale
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import app.service.ParametersProvider
import app.service.SecureStorage
import app.ui.UiUtils
import app.account.ErrorMessageFormatter
import viewmodel.CareParticipantRequest
import findcare.CareParticipantViewModel
import viewmodel.LoadParticipantTask

class FindCareFragment : Fragment() {

    /**
     * Each constant holds its title string, its icon and an optional subtitle and short title. The
     * title is the tile label in onViewCreated, and the constant itself is the tile value that the
     * selection listener reads back. PROCEDURE, DRUG_PRICES and PHARMACY leave subtitle and
     * titleShort null.
     */
    enum class CareCategory constructor(
        @get:StringRes val id: Int,
        @param:DrawableRes val drawable: Int,
        @field:StringRes @param:StringRes val subtitle: Int? = null,
        @field:StringRes @param:StringRes val titleShort: Int? = null
    ) {
        PRIMARY_CARE_PROVIDER(R.string.find_care_primary_care_n_provider, R.drawable.ic_icon_primary_care, null, R.string.find_care_primary_care),
        SPECIALIST(R.string.find_care_a_specialist, R.drawable.ic_icon_primary_care, R.string.find_care_specialist_ex_cardiologist, R.string.find_care_specialist),
        PROCEDURE(R.string.find_care_procedure_n_cost, R.drawable.ic_icon_procedure),
        URGENT_CARE_FACILITY(R.string.find_care_urgent_care_n_facility, R.drawable.ic_icon_urgent_care, null, R.string.find_care_urgent_care),
        DRUG_PRICES(R.string.find_care_prescription_cost, R.drawable.ic_icon_prescription),
        PHARMACY(R.string.find_care_pharmacy, R.drawable.ic_icon_pharmacy)
    }

    /** Whether the care type search looks up procedures or specialists. */
    enum class SearchType { PROCEDURE, SPECIALIST }

    /**
     * Set in onCreateView and cleared in onDestroyView, so the view hierarchy is not held after
     * the view is destroyed; every use goes through a safe call.
     */
    private var binding: FindCareFragmentBinding? = null

    // The view model is scoped to the find care navigation graph
    private val navSupplier = { UiUtils.findNavController(this@FindCareFragment)
        .getBackStackEntry(R.id.find_care_graph) }
    /**
     * Being lazy, the shared view model lookup runs on first access, which is in onCreateView, so
     * the navigation controller and the graph's back stack entry already exist.
     */
    private val viewModelLazy: kotlin.Lazy<CareParticipantViewModel> = lazy {
        getSharedViewModel(
            CareParticipantViewModel::class,
            null,
            navSupplier,
            null
        ) as CareParticipantViewModel
    }

    val viewModel: CareParticipantViewModel
        get() = viewModelLazy.value

    /**
     * Resolved from Koin on first use; its flags decide whether the pharmacy and drug price tiles
     * appear.
     */
    private val featureConfig: kotlin.Lazy<ParametersProvider> = lazy { getKoin().get<ParametersProvider>() }

    private val locationPermissions: kotlin.Lazy<SecureStorage> = lazy { getKoin().get<SecureStorage>() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Guarantees a bundle exists, so requireArguments() in onViewCreated cannot throw and the
        // permission flag has somewhere to be stored.
        if (getArguments() == null) {
            setArguments(Bundle())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val find_care_fragment_binding = DataBindingUtil.inflate<FindCareFragmentBinding>(
            inflater,
            R.layout.find_care_fragment,
            container,
            false
        )
        // The view model is bound before the root is returned, so layout expressions bind to the
        // shared instance.
        find_care_fragment_binding.setViewModel(viewModel)
        binding = find_care_fragment_binding
        return find_care_fragment_binding.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override
    fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.careTypeGrid?.let { carePlace: GridSelectableView ->
            carePlace.setSpanCount(2)
            val careTypes: List<CareCategory> = listOf(
                CareCategory.PRIMARY_CARE_PROVIDER,
                CareCategory.SPECIALIST,
                CareCategory.URGENT_CARE_FACILITY,
                CareCategory.PROCEDURE,
                CareCategory.DRUG_PRICES,
                CareCategory.PHARMACY
            )
            // PHARMACY and DRUG_PRICES are kept only when their config flags are true, and all
            // other categories are always kept. For example, with both flags false four tiles
            // remain. Labels are uppercased with Locale.US so the result does not change with the
            // device language.
            carePlace.setElements(careTypes
                .filter { careType ->
                    when (careType) {
                        CareCategory.PHARMACY -> featureConfig.value
                            .getParameters()
                            .isFindPharmacyVisible()
                        CareCategory.DRUG_PRICES -> featureConfig.value
                            .getParameters()
                            .isDrugSearchVisible()
                        else -> true
                    }
                }
                .map { careType ->
                    GridSelectableView.Item(getString(careType.id)
                        .uppercase(Locale.US),
                        careType,
                        GridSelectableView.GridItemDisplayType.TEXT_ICONED_VIEW)
                })
            // Taps on items with a null value are ignored. The value is cast back to the
            // CareCategory that was stored in the item.
            carePlace.setOnItemSelectedListener { selectedItem ->
                selectedItem.value?.let { value ->
                    val careType = value as CareCategory
                    val viewModelValue = viewModel
                    // The category and a radius of "10" are written to the shared view model
                    // before the request, which is built from that same view model, is submitted.
                    viewModelValue.careType.set(careType)
                    viewModelValue.searchRadius.set("10")
                    viewModelValue.searchTrigger.submit(CareParticipantRequest(viewModelValue))
                    // Exhaustive when: each of the six categories maps to its own event.
                    AnalyticsTracker.track(NavigationUtils.getMainActivity(this).analytics,
                        when (careType) {
                            CareCategory.PHARMACY -> AnalyticsEvents.FIND_CARE_PHARMACY
                            CareCategory.DRUG_PRICES -> AnalyticsEvents.FIND_CARE_DRUG_PRICES
                            CareCategory.PRIMARY_CARE_PROVIDER -> AnalyticsEvents.FIND_CARE_PRIMARY_CARE
                            CareCategory.PROCEDURE -> AnalyticsEvents.FIND_CARE_PROCEDURE
                            CareCategory.SPECIALIST -> AnalyticsEvents.FIND_CARE_SPECIALIST
                            CareCategory.URGENT_CARE_FACILITY -> AnalyticsEvents.FIND_CARE_URGENT_CARE
                        })
                    // Primary care and urgent care share the search fragment, procedure and
                    // specialist share the care type search, and drug prices opens a nested graph.
                    when (careType) {
                        CareCategory.PHARMACY -> NavigationUtils.navigate(this, R.id.find_pharmacy_fragment)
                        CareCategory.DRUG_PRICES -> NavigationUtils.navigate(this, R.id.drug_search_graph)
                        CareCategory.PRIMARY_CARE_PROVIDER,
                        CareCategory.URGENT_CARE_FACILITY -> NavigationUtils.navigate(this, R.id.find_care_search_fragment)
                        CareCategory.PROCEDURE,
                        CareCategory.SPECIALIST -> NavigationUtils.navigate(this, R.id.care_type_search_fragment)
                    }
                }
            }
        }
        // The location search entry goes to the same search fragment as the primary care tile and
        // records the same primary care event.
        binding?.locationSearch?.let { locationSearch ->
            locationSearch.setOnClickListener { view ->
                NavigationUtils.navigate(this, R.id.find_care_search_fragment)
                AnalyticsTracker.track(NavigationUtils.getMainActivity(this).analytics, AnalyticsEvents.FIND_CARE_PRIMARY_CARE)
            }
        }
        // On success the carrier name is set only when the participant has insurance details; a
        // null participant leaves it unchanged. The spinner callbacks come from the main activity,
        // and errors are passed on as a formatted message.
        viewModel.participantLoader.observe(
            getViewLifecycleOwner(),
            { participant: DrugParticipant? ->
                participant?.insuranceInformation?.details?.let { details ->
                    viewModel.insuranceCarrierName.set(details.displayName)
                }
            },
            NavigationUtils.getMainActivity(this)::showSpinner,
            NavigationUtils.getMainActivity(this)::hideSpinner,
            { t: ApiException ->
                AppHelpers.ensureNotBlank(this@FindCareFragment,
                    ErrorMessageFormatter.formatError("Error during loading participant: ",
                        t))
            })
        // A pending permission request is handled first. Otherwise a new request is made only if
        // the arguments flag is unset and location tracking is enabled.
        if (locationPermissions.value.hasPendingRequest()) {
            locationPermissions.value.handlePendingRequest()
        } else if (!requireArguments().getBoolean(
                locationRequestedKey,
                false
            ) && viewModel
                .getParametersProvider()
                .getParameters()
                .getLocationTrackingEnabled()
        ) {
            // Request the permissions only once per fragment arguments
            ActivityCompat.requestPermissions(
                NavigationUtils.getMainActivity(this),
                arrayOf(
                    "android.permission.ACCESS_FINE_LOCATION",
                    "android.permission.ACCESS_COARSE_LOCATION",
                    "android.permission.POST_NOTIFICATIONS"
                ),
                802
            )
            // The flag lives in the arguments bundle, which the fragment keeps across recreation,
            // so returning to this screen does not ask again.
            requireArguments().putBoolean(locationRequestedKey, true)
        }
        val viewModel = viewModel
        // Runs after the observer has been registered, so its results reach the callbacks above;
        // the load starts again each time the view is created.
        viewModel.participantLoader.launch(UiUtils.viewModelScope(viewModel), LoadParticipantTask(viewModel, null))
    }

    /**
     * Property initializers run during construction, so this key is already set when onViewCreated
     * reads it, even though it is declared last.
     */
    private val locationRequestedKey = "isLocationPermissionRequested"
}
