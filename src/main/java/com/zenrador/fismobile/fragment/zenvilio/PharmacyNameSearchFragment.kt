/*
 * Lets the user search for a pharmacy by name and zip code, with autocomplete suggestions as they
 * type, then sends the search to the provider search graph and saves the pharmacy chosen there.
 * Typed input lives in PharmacySearchViewModel. InsurancesViewModel is shared with the provider
 * search screens: it carries search parameters out and the selected provider back.
 * AddPrescriptionViewModel is scoped to the medicine cabinet graph, so the saved selection
 * outlives this screen. Each time the view is created, onViewCreated consumes any pending
 * selectedProvider once, by saving it and then clearing it.
 */
package com.zenrador.fismobile.fragment.zenvilio

import android.content.Intent
import android.os.Bundle
import android.text.method.DigitsKeyListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenrador.fismobile.repository.model.pharmacy.Pharmacy
import com.flexsave.fismobile.R
import analytics.Analytics
import analytics.AnalyticsEvent
import base.ConditionSelectorFragment
import app.common.AutoCompleteAdapter
import app.common.DividerDecoration
import app.common.NavigationUtils
import app.common.bindText
import app.databinding.FragmentPharmacyNameSearchBinding
import app.click.ErrorMessageBuilder
import insurances.Insurances
import location.LocationService
import logging.Logger
import zenvilio.AddPrescriptionViewModel
import zenvilio.ui.handlers.PharmacyNameSearchFragmentArgs
import notificationcenter.NotificationCenterViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import pharmacysearch.PharmacySearchViewModel
import app.viewmodel.InsurancesViewModel
import search.SearchType

/**
 * Allows searching by pharmacy name.
 */
class PharmacyNameSearchFragment : ConditionSelectorFragment() {
    /**
     * Its mode picks the toolbar title in onViewCreated, and that same title is pushed to the
     * shared provider search toolbar.
     */
    private val args by navArgs<PharmacyNameSearchFragmentArgs>()

    val searchViewModel: PharmacySearchViewModel by viewModel()
    val providerSearchViewModel: InsurancesViewModel by sharedViewModel()
    private val locationService: LocationService by inject()

    /**
     * Scoped to the medicine_cabinet_graph back stack entry, so this fragment must be reached
     * inside that graph; Navigation throws if the entry is not on the back stack.
     */
    val pharmacyViewModel: AddPrescriptionViewModel by sharedViewModel(
        from = { findNavController().getBackStackEntry(R.id.medicine_cabinet_graph) }
    )
    private val cabinetViewModel: NotificationCenterViewModel by sharedViewModel()

    /**
     * Set only between onCreateView and onDestroyView, so every use goes through safe calls and
     * becomes a no-op once the view is gone.
     */
    @JvmField var binding: FragmentPharmacyNameSearchBinding? = null

    /**
     * Runs on every change of searchViewModel.searchText: it requests fresh suggestions and
     * reveals the list, whose contents arrive later through the suggestions observer.
     */
    private val searchTextCallback = object : androidx.databinding.Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: androidx.databinding.Observable?, propertyId: Int) {
            searchViewModel.onSearchTextChanged()
            binding?.suggestionsList?.let { rv ->
                NavigationUtils.show(rv)
            }
        }
    }


    override fun setupToolbar() {
        binding?.labeledContainer?.let {
            NavigationUtils.show(it)
        }
        binding?.actionView?.setOnClickListener {
            NavigationUtils.mainActivity(this).onBackPressed()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding =
            FragmentPharmacyNameSearchBinding.inflate(
                inflater,
                container,
                false
            )
        // Both view models are bound before the root is returned, so the layout's binding
        // expressions never see them unset.
        binding.setSearchViewModel(searchViewModel)
        binding.setPrescriptionViewModel(pharmacyViewModel)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        // Dropped before super so the fragment holds no views after they are destroyed.
        binding = null
        super.onDestroyView()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only request code 802 is handled; the permission is re-read and the location refreshed
        // whatever grantResults contains.
        when (requestCode) {
            // Location permission request.
            802 -> {
                val enabled = locationService.isPermissionGranted()
                Logger.debug(this, "Location permission is granted: $enabled")
                locationService.updateLocation()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles code 802 the same way as onRequestPermissionsResult does.
        when (requestCode) {
            // Location permission request.
            802 -> {
                val enabled = locationService.isPermissionGranted()
                Logger.debug(this, "Location permission is granted: $enabled")
                locationService.updateLocation()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A mode other than ADD or EDIT leaves the title empty.
        val title = when (args.mode) {
            CreationMode.ADD -> getString(R.string.medicine_cabinet_add_pharmacy_title_add)
            CreationMode.EDIT -> getString(R.string.medicine_cabinet_add_pharmacy_title_edit)
            else -> ""
        }
        binding?.toolbar?.title = title

        // The distance already held by the prescription model seeds searchViewModel.distance
        // below, so a new search starts from the previous distance.
        val initialAddress = pharmacyViewModel.searchDistance.get()

        binding?.zipCodeInput?.let { input ->
            val zipInput = input.apply {
                // Accepts only digits and a hyphen, so both 12345 and 12345-6789 can be typed.
                keyListener = DigitsKeyListener.getInstance("1234567890-")
            }
            searchViewModel.zipCode.bindText(zipInput)
        }
        searchViewModel.distance.set(initialAddress)

        binding?.pharmacyNameInput?.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                searchViewModel.onSearchTextChanged()
                binding?.suggestionsList?.let { rv ->
                    NavigationUtils.show(rv)
                }
            }
        }
        // Removing before adding keeps this single callback instance registered once, even when
        // the view is recreated and onViewCreated runs again.
        searchViewModel.searchText.also { text ->
            text.removeOnPropertyChangedCallback(searchTextCallback)
            text.addOnPropertyChangedCallback(searchTextCallback)
        }

        binding?.suggestionsList?.let { rv ->
            rv.layoutManager = LinearLayoutManager(requireContext())
            rv.addItemDecoration(DividerDecoration(requireContext()))
            rv.adapter = AutoCompleteAdapter().apply {
                // Picking a suggestion fills the name field, moves the cursor to the end of the
                // text, and hides the list.
                onItemClickListener = { selection ->
                    binding?.pharmacyNameInput?.setText(selection)
                    binding?.pharmacyNameInput?.setSelection(selection.length)
                    binding?.suggestionsList?.let { rv -> NavigationUtils.hide(rv) }
                }
            }
            // Keeps focus on the name input while the list is shown.
            rv.isFocusable = false
        }

        // Configures the shared search model here, because the provider search graph reads it
        // after navigation.
        with(providerSearchViewModel) {
            toolbarTitle.set(title)
            onClose = {
                NavigationUtils.mainActivity(this@PharmacyNameSearchFragment).onBackPressed()
            }
            searchType = SearchType.PHARMACY_ITEM
            showFilters.set(false)

            // Get the selected pharmacy from the new search.
            providerSearchViewModel.selectedProvider.get()?.let { provider ->
                pharmacyViewModel.selectedPharmacy = provider.data as? Pharmacy
                pharmacyViewModel.selectedPharmacy?.also { pharmacy ->
                    pharmacyViewModel.savePharmacy(pharmacy)
                }
                // Cleared so the same selection is not saved again the next time this view is
                // created.
                providerSearchViewModel.selectedProvider.set(null)
            }
        }

        // Register handlers.

        searchViewModel.searchRequest.observe(viewLifecycleOwner, { default ->
            val searchParameters = default ?: run {
                // Used only when the request emits null. For a distance of "25" both radius values
                // become 25; for an empty or non-numeric distance such as "abc" both fall back to
                // 10. An empty zip code becomes "".
                val last = searchViewModel.distance.get()?.takeIf { s -> s.isNotEmpty() }
                val range = searchViewModel.zipCode.value?.takeIf { s -> s.isNotEmpty() }

                Insurances.InsurancesState(
                    last?.toIntOrNull() ?: 10,
                    last?.toIntOrNull() ?: 10,
                    range
                        ?: "",
                    emptyList()
                )
            }

            // Stored before navigating so the provider search finds the parameters already set;
            // the spinner and error handlers below cover the request's other states.
            providerSearchViewModel.searchParameters.set(searchParameters)
            providerSearchViewModel.subtitle.set(getString(R.string.your_search_results_are_below))

            // Navigate to provider search graph.
            Analytics.logEvent(NavigationUtils.mainActivity(this).analytics, AnalyticsEvent.PHARMACY_SEARCH)
            NavigationUtils.navigate(this, R.id.provider_search_graph)
        }, NavigationUtils.mainActivity(this)::showSpinner, NavigationUtils.mainActivity(this)::hideSpinner, { e ->
            Logger.error(
                this,
                ErrorMessageBuilder.build(NavigationUtils.mainActivity(this), e, null, "Error during search of pharmacies: ", e)
            )
        })

        // Replaces the adapter's full item list and then re-filters it against the current text,
        // so the visible rows always match what is typed.
        searchViewModel.suggestions.observe(viewLifecycleOwner, { data ->
            binding?.suggestionsList?.adapter?.let { adapter ->
                (adapter as? AutoCompleteAdapter)?.also { am ->
                    am.allItems = data ?: emptyList()
                    am.notifyDataSetChanged()
                    am.filter.filter(searchViewModel.searchText.get() ?: "")
                }
            }

            // A null or empty result hides the list, even though the search text callback showed
            // it.
            if (data.isNullOrEmpty()) {
                binding?.suggestionsList?.let { rv ->
                    NavigationUtils.hide(rv)
                }
            }
        })

        // Fires once the pharmacy has been saved: it records the participant, clears any pending
        // provider, refreshes the cabinet data, and goes back.
        pharmacyViewModel.pharmacyRequest.observe(viewLifecycleOwner, { drugParticipant ->
            pharmacyViewModel.selectedParticipant.set(drugParticipant)
            providerSearchViewModel.selectedProvider.set(null)
            NotificationCenterViewModel.refresh(cabinetViewModel)
            NavigationUtils.mainActivity(this).onBackPressed()
        }, NavigationUtils.mainActivity(this)::showSpinner,
            NavigationUtils.mainActivity(this)::hideSpinner, { e ->
                Logger.error(
                    this,
                    ErrorMessageBuilder.build(NavigationUtils.mainActivity(this), e, null, "Error during setting the pharmacy: ", e)
                )
            })
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
