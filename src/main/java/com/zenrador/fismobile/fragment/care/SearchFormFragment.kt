/*
 * Drives a care search form whose layout is bound to a search view model shared across the
 * find-care navigation graph. The arrowed rows open sub-screens for participant, service or
 * location, and travel time, while the zip field accepts only digits and hyphens. On view creation
 * it resets the shared results state, then observes two search streams. Loading shows a spinner
 * and picks the result item type and title. Success or error stores a SearchMode in the results
 * view model and navigates to the provider-search graph, and success also logs a provider-search
 * analytics event.
 */
package com.zenrador.fismobile.fragment.care

import analytics.AnalyticsEvents
import analytics.ProviderSearchEventParams
import android.os.Bundle
import android.text.method.DigitsKeyListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.flexsave.fismobile.R
import app.databinding.ArrowedFieldsBinding
import findcare.CareParticipantViewModel
import app.viewmodel.InsurancesViewModel
import listitem.ResultItemType
import logging.logError
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.service.ParametersProvider
import app.common.baseActivity
import app.common.navigateTo

class SearchFormFragment    : Fragment() {

    /**
     * Set in onCreateView and nulled in onDestroyView, so every access goes through ?. and does
     * nothing while no view exists.
     */
    var binding: ArrowedFieldsBinding? = null

    /**
     * Scoped to the find_care_graph back stack entry, so fragments in that graph share one
     * instance; getBackStackEntry throws if that graph is not on the back stack when first read.
     */
    val searchViewModel: CareParticipantViewModel by sharedViewModel(from = { findNavController().getBackStackEntry(R.id.find_care_graph) })
    /**
     * Shared at activity scope, so the title, mode and results written here are read by screens
     * outside the find-care graph.
     */
    private val resultsViewModel: InsurancesViewModel by sharedViewModel()
    /**
     * Used only to read the current profile's birth date and gender for analytics.
     */
    private val employeeViewModel: ParametersProvider by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ArrowedFieldsBinding.inflate(inflater, container, false).also {
            // Lets the layout's binding expressions read and write the search view model directly.
            it.details = searchViewModel
        }
        return binding?.root
    }

    override fun onDestroyView() {
        // Drops the view reference before the view is destroyed, so the fragment does not keep a
        // dead view hierarchy alive.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each new view resets results state and clears any earlier location selection, so a
        // previous search does not carry over into this form.
        resultsViewModel.title.set(getString(R.string.find_care_title))
        resultsViewModel.careNeedsMode.set(true)
        resultsViewModel.healthProviderNetworkDetails.clear()
        searchViewModel.healthProviderLocationDetails.set(null)
        binding?.arrowedFirst?.setOnClickListener { findNavController().navigate(R.id.participantSearchFragment) }
        binding?.arrowedSecond?.setOnClickListener {
            // Only PROCEDURE opens the procedure search; every other category, including an unset
            // one (null), opens the location search.
            when (searchViewModel.careServiceCategory.get()) {
                FindCareFragment.CareCategory.PROCEDURE -> {
                    findNavController().navigate(R.id.procedureSearchFragment)
                }
                else -> {
                    findNavController().navigate(R.id.locationSearchFragment)
                }
            }
        }
        binding?.inputText?.run{
            // Allows input such as "12345-6789" but rejects letters and spaces typed from the
            // keyboard.
            keyListener = DigitsKeyListener.getInstance("1234567890-")
            // Once bound to the zip code, non-blank text is set again on the field
            searchViewModel.zipCode.bindTo(this) {
                if (!text.isNullOrBlank())
                    setText(text)
            }
        }
        binding?.arrowedThird?.setOnClickListener {
            findNavController().navigate(R.id.travelTimeFragment)
        }
        // On success a null result falls back to a SearchMode built from the form. Distance and
        // travel time both parse travelDistanceInMiles, so "25" gives 25 and null or "abc" gives
        // 10. The zip code defaults to empty. The error path builds the same fallback with no
        // items, so the results screen still opens. The analytics call uses !! on the category and
        // throws if it is unset.
        searchViewModel.healthProviderLocations.observeMessage(viewLifecycleOwner, onSuccess = { result ->
            baseActivity().analyticsLogger.logEvent(
                    AnalyticsEvents.PROVIDER_SEARCH,
                    ProviderSearchEventParams(
                        careCategory = getString(searchViewModel.careServiceCategory.get()!!.id),
                        birthDate = employeeViewModel.currentProfile().employeeBirthDate,
                        gender = employeeViewModel.currentProfile().employeeGender.toString(),
                        zipCode = searchViewModel.zipCode.value,
                        distance = searchViewModel.travelDistanceInMiles.get()))
            resultsViewModel.resultsSearchMode.set(result ?: CareParticipantViewModel.SearchMode(
                    distance = searchViewModel.travelDistanceInMiles.get()?.toIntOrNull() ?: 10,
                    travelTime = searchViewModel.travelDistanceInMiles.get()?.toIntOrNull() ?: 10,
                    zipCode = searchViewModel.zipCode.value ?: "",
                    items = emptyList()))
            navigateTo(R.id.provider_search_graph)
        }, onLoading = {
            baseActivity().showSpinner()
            resultsViewModel.itemType = ResultItemType.PROVIDER_ITEM
            resultsViewModel.resultsTitle.set(getString(R.string.find_care_results_locations_doctors))
        },
                onComplete = baseActivity()::hideSpinner,
                onError = { error ->
                    logError("Error during search of locations: $error")
                    resultsViewModel.resultsSearchMode.set(CareParticipantViewModel.SearchMode(
                            distance = searchViewModel.travelDistanceInMiles.get()?.toIntOrNull() ?: 10,
                            travelTime = searchViewModel.travelDistanceInMiles.get()?.toIntOrNull() ?: 10,
                            zipCode = searchViewModel.zipCode.value ?: "",
                            items = emptyList()))
                    navigateTo(R.id.provider_search_graph)
                })
        // This stream yields a pair: the first element is the SearchMode and the second is stored
        // as the cost estimate. Analytics fills specialist or procedure from the selected
        // service's second element, depending on the category. On error, costEstimate is set to
        // null so an earlier estimate is not shown with the empty results.
        searchViewModel.healthProviderDetails.observeMessage(viewLifecycleOwner, onSuccess = { result ->
            baseActivity().analyticsLogger.logEvent(
                    AnalyticsEvents.PROVIDER_SEARCH,
                    ProviderSearchEventParams(
                        careCategory = getString(searchViewModel.careServiceCategory.get()!!.id),
                        specialist = if (searchViewModel.careServiceCategory.get()!! == FindCareFragment.CareCategory.SPECIALIST) searchViewModel.selectedService.get()?.second else null,
                        procedure = if (searchViewModel.careServiceCategory.get()!! == FindCareFragment.CareCategory.PROCEDURE) searchViewModel.selectedService.get()?.second else null,
                        birthDate = employeeViewModel.currentProfile().employeeBirthDate,
                        gender = employeeViewModel.currentProfile().employeeGender.toString(),
                        zipCode = searchViewModel.zipCode.value,
                        distance = searchViewModel.travelDistanceInMiles.get()))
            resultsViewModel.resultsSearchMode.set(result?.first ?: CareParticipantViewModel.SearchMode(
                    distance = searchViewModel.travelDistanceInMiles.get()?.toIntOrNull() ?: 10,
                    travelTime = searchViewModel.travelDistanceInMiles.get()?.toIntOrNull() ?: 10,
                    zipCode = searchViewModel.zipCode.value ?: "",
                    items = emptyList()))
            searchViewModel.costEstimate.set(result?.second)
            navigateTo(R.id.provider_search_graph)
        }, onLoading = {
            baseActivity().showSpinner()
            if (searchViewModel.careServiceCategory.get() == FindCareFragment.CareCategory.PROCEDURE) {
                // Decided at loading time from the current category, so the results screen shows
                // procedure items only for PROCEDURE searches.
                resultsViewModel.itemType = ResultItemType.PROCEDURE_ITEM
                resultsViewModel.resultsTitle.set(getString(R.string.find_care_results_procedure))
            } else {
                // Every non-procedure category, including an unset one, uses provider items and
                // the locations-and-doctors title.
                resultsViewModel.itemType = ResultItemType.PROVIDER_ITEM
                resultsViewModel.resultsTitle.set(getString(R.string.find_care_results_locations_doctors))
            }
        },
                onComplete = baseActivity()::hideSpinner,
                onError = { error ->
                    logError("Error during search of providers: $error")
                    resultsViewModel.resultsSearchMode.set(CareParticipantViewModel.SearchMode(
                            distance = searchViewModel.travelDistanceInMiles.get()?.toIntOrNull() ?: 10,
                            travelTime = searchViewModel.travelDistanceInMiles.get()?.toIntOrNull() ?: 10,
                            zipCode = searchViewModel.zipCode.value ?: "",
                            items = emptyList()))
                    searchViewModel.costEstimate.set(null)
                    navigateTo(R.id.provider_search_graph)
                })
    }

}
