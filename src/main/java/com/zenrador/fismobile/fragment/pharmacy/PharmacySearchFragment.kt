/*
 * Shows a pharmacy search form and reacts when the pharmacy view model emits a search request. On
 * each request it records an analytics search event and fills the activity-shared insurances model
 * with criteria, item type, results hint and form visibility, then navigates to the provider
 * search graph. The binding exists only between onCreateView and onDestroyView, and onViewCreated
 * wires the button, phone input and observer to it. The observer also receives spinner show/hide
 * callbacks and an error handler that builds a readable message.
 */
package com.zenrador.fismobile.fragment.pharmacy

import android.os.Bundle
import android.text.method.DigitsKeyListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import analytics.AddWaitingAndroidEvent
import analytics.ObserverAction
import com.flexsave.fismobile.R
import app.databinding.PharmacySearchBinding
import app.click.ErrorMessageBuilder
import items.ListItemType
import pharmacies.PharmacyViewModel
import findcare.CareParticipantViewModel
import app.viewmodel.InsurancesViewModel
import app.service.ParametersProvider
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.accountactivity.calc.ensureNotBlank
import app.common.ValidatedField
import app.common.appRuntime
import app.common.navigate
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.android.ext.android.getKoin

class PharmacySearchFragment : Fragment() {

  /**
   * Non-null only while the view exists; callbacks reach it through safe calls so they do nothing
   * after the view is destroyed.
   */
  private var binding: PharmacySearchBinding? = null
  val pharmacyViewModel: PharmacyViewModel by lazy { getViewModel(PharmacyViewModel::class, null, null) }
  // Shared with the hosting activity
  private val searchViewModel: InsurancesViewModel by lazy {
    getSharedViewModel(InsurancesViewModel::class, null, { activity as ViewModelStoreOwner }, null)
  }
  private val employeeViewModel: ParametersProvider by lazy {
    getKoin().rootScope.get(ParametersProvider::class, null, null)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = PharmacySearchBinding.inflate(inflater, container, false).also {
      it.viewModel = pharmacyViewModel
    }

    // The binding was assigned just above, so the non-null assertion cannot fail here.
    return binding!!.root
  }

  override fun onDestroyView() {
    // Cleared before super so the fragment does not keep the destroyed view hierarchy alive.
    binding = null

    super.onDestroyView()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding?.searchButton?.setOnClickListener { pharmacyViewModel.findPharmacies() }

    binding?.phoneInput?.let {
      // Limits typing to digits and hyphens.
      it.keyListener = DigitsKeyListener.getInstance("1234567890-")
      // The phone input's text is kept in sync with nameField, which later feeds both the tracked
      // zip and the fallback criteria.
      ValidatedField.bindText(pharmacyViewModel.nameField, it)
    }

    searchViewModel.title.set(getString(R.string.find_pharmacy_title))
    pharmacyViewModel.searchRequest.observe(viewLifecycleOwner, { criteria ->
      appRuntime().tracker().trackSearch(ObserverAction.PHARMACY_SEARCH, AddWaitingAndroidEvent(
              "pharmacy",
              birthDate = employeeViewModel.employee.employeeBirthDate,
              gender = employeeViewModel.employee.employeeGender.toString(),
              zip = pharmacyViewModel.nameField.value,
              radius = pharmacyViewModel.radiusInput.get(),
      ))
      // With no criteria in the request, a fallback is built from the radius input, parsed to an
      // int and used for both numeric slots; "25" gives 25, while a blank, null or non-numeric
      // value such as "abc" gives 10.
      searchViewModel.criteria.set(criteria ?: CareParticipantViewModel.SearchCriteria(
              pharmacyViewModel.radiusInput.get()?.toIntOrNull() ?: 10,
              pharmacyViewModel.radiusInput.get()?.toIntOrNull() ?: 10,
              pharmacyViewModel.nameField.value ?: "",
              emptyList(),
      ))
      searchViewModel.itemType = ListItemType.PROVIDER_ITEM
      searchViewModel.resultsHint.set(getString(R.string.your_search_results_are_below))
      searchViewModel.searchFormVisible.set(false)

      // Navigation comes last so every shared-model field set above is in place when the provider
      // search graph opens.
      navigate(R.id.provider_search_graph)
    }, appRuntime()::showSpinner, appRuntime()::hideSpinner, { e ->
      ensureNotBlank(ErrorMessageBuilder.build(appRuntime(), e, null, "Error during search of pharmacies: ", e))
    })
  }

  companion object {
    /** The first distance choice of the radius picker. */
    const val DEFAULT_VALUE = 0
  }
}
