/*
 * Shows prescription savings for a saving passed in navigation arguments. onCreateView binds a
 * starting state built from that saving, onResume asks the opportunity model to reload it, and the
 * observer set in onViewCreated rebinds each new state and chooses a savings message for its
 * option. The call button and both pharmacy phone fields go through callPharmacy, which records an
 * analytics event and opens the dialer. The binding is valid only between onCreateView and
 * onDestroyView, so later callbacks reach it through safe calls.
 */
package com.zenrador.fismobile.fragment.prescription

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import analytics.ObserverAction
import analytics.PrescriptionSavingsEvent
import com.zenrador.fismobile.repository.model.opportunity.PrescriptionPharmacy
import com.zenrador.fismobile.repository.model.opportunity.PrescriptionSavingOption
import com.flexsave.fismobile.R
import app.databinding.PrescriptionSavingsBinding
import app.click.ErrorMessageBuilder
import prescriptions.SavingsViewModel
import savings.OpportunityViewModel
import savings.PrescriptionSavingsState
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.accountactivity.calc.ensureNotBlank
import app.common.appRuntime
import extensions.getColor

public class PrescriptionSavingsFragment : Fragment() {
  private var binding: PrescriptionSavingsBinding? = null

  /**
   * Read from the navigation arguments; its saving supplies the initial state, the pharmacy to
   * call and the data to reload.
   */
  private val savingsViewModel: SavingsViewModel by navArgs()

  val opportunityViewModel: OpportunityViewModel by lazy { getViewModel(OpportunityViewModel::class, null, null) }

  public override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // Gives the layout content before any observed state arrives; newPharmacy and genericDrug are
    // each passed in two argument positions.
    var state: PrescriptionSavingsState = PrescriptionSavingsState(this.savingsViewModel.saving.savingOption,
        this.savingsViewModel.saving.newPharmacy,
        this.savingsViewModel.saving.newPharmacy, this.savingsViewModel.saving.genericDrug,
        this.savingsViewModel.saving.genericDrug, this.savingsViewModel.saving.newPrice)
    this.binding = PrescriptionSavingsBinding.inflate(inflater, container, false).apply {
        this.setState(state)
    }
    return this.binding!!.getRoot()
  }

  public override fun onDestroyView() {
    this.binding = null
    super.onDestroyView()
  }

  public override fun onResume() {
    super.onResume()
    // Runs on every resume, so returning to the screen reloads the saving and the observer rebinds
    // the result.
    this.opportunityViewModel.loadAndNotify(this.savingsViewModel.saving)
  }

  public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val tmpHintTitle: String? = this.getString(R.string.helpful_hint)
    val tmpHint: String? = this.getString(R.string.prescription_savings_hint)
    val primaryColor: Int = getColor(R.color.secondary)
    val hintSpan = SpannableString(tmpHintTitle + " " + tmpHint)
    // The span runs from index 0 to the title's length, so only the title is colored; a
    // three-letter title colors characters 0 to 3 and leaves the space and hint untouched.
    hintSpan.setSpan(ForegroundColorSpan(primaryColor), 0, tmpHintTitle!!.length, 33)
    binding?.hintView?.setText(hintSpan)
    this.binding?.callButton?.setOnClickListener { callPharmacy(this, this.savingsViewModel.saving.newPharmacy) }

    this.opportunityViewModel.state.observe(this.getViewLifecycleOwner(), { state: PrescriptionSavingsState? ->
      var callToAction: PrescriptionSavingOption = state?.savingOption ?: PrescriptionSavingOption.UNKNOWN
      // A null state falls back to UNKNOWN, which maps to no message, so the savings text is
      // hidden.
      var savingsMessageId: Int? = when (callToAction) {
        PrescriptionSavingOption.CARD ->  R.string.prescription_savings_use_card
        PrescriptionSavingOption.CARD_AND_PHARMACIES ->  R.string.prescription_savings_use_card_pharmacy
        PrescriptionSavingOption.CARD_AND_GENERIC ->  R.string.prescription_savings_use_card_generic
        PrescriptionSavingOption.CARD_AND_GENERIC_AND_PHARMACIES ->  R.string.prescription_savings_use_card_generic_pharmacy
        PrescriptionSavingOption.UNKNOWN ->  null
        else ->  throw IllegalArgumentException("Unknown savings option")
        }
      this.binding?.savingsText?.setVisibility(if (savingsMessageId != null) View.VISIBLE else View.GONE)
      if (savingsMessageId != null) {
          this.binding?.savingsText?.setText(savingsMessageId)
      }
      // A null state keeps the previously bound one; executePendingBindings applies the new state
      // at once rather than on the next frame.
      if (state != null) {
          this.binding?.apply {
              this.setState(state)
              executePendingBindings()
          }
      }
      // Set again on each emission, after the rebind; both tables dial the navigation-argument
      // pharmacy, not one taken from the observed state.
      this.binding?.pharmacyTable?.pharmacyPhoneEt?.setOnClickListener { callPharmacy(this, this.savingsViewModel.saving.newPharmacy) }
      this.binding?.pharmacyTable2?.pharmacyPhoneEt?.setOnClickListener { callPharmacy(this, this.savingsViewModel.saving.newPharmacy) }
    }, this.appRuntime()::showSpinner, this.appRuntime()::hideSpinner, { e ->
      ensureNotBlank(ErrorMessageBuilder.build(this.appRuntime(), e, null,
          "Error loading participant for prescription savings: ", e))
    })
  }

  companion object {
    /**
     * Exposed as a static method to Java callers.
     */
    @JvmStatic
    fun callPharmacy(fragment: PrescriptionSavingsFragment, pharmacy: PrescriptionPharmacy?) {
      val number: String? = pharmacy?.phone
      // A null or blank phone leaves the method before any tracking or dialing.
      if (number.isNullOrBlank()) return
      // Drug id and price come from the opportunity model's latest state and are null if no state
      // has been emitted yet.
      fragment.appRuntime().tracker().trackEvent(ObserverAction.CALL_PHARMACY, PrescriptionSavingsEvent(
          fragment.opportunityViewModel.state.value?.selectedDrug?.id,
          fragment.opportunityViewModel.state.value?.price(),
          pharmacy?.longitude,
          pharmacy?.latitude,
          number))
      // ACTION_DIAL opens the dialer with the number filled in and does not place the call itself.
      val callIntent: Intent = Intent(Intent.ACTION_DIAL)
      callIntent.setData(Uri.parse("tel:" + number))
      fragment.startActivity(callIntent)
    }
  }
}
