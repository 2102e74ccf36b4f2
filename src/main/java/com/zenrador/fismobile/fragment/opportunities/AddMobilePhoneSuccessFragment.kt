/*
 * Shows the confirmation screen after a phone number is added. The layout comes from the Fragment
 * constructor, and the view is bound afterwards only to wire the continue button.
 */
package com.zenrador.fismobile.fragment.opportunities

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.flexsave.fismobile.R
import app.databinding.FragmentOpportunityAddMobilePhoneSuccessBinding

class AddMobilePhoneSuccessFragment : Fragment(R.layout.fragment_opportunity_add_mobile_phone_success) {

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // bind returns null when the view has no binding, and then no listener is set.
    DataBindingUtil.bind<FragmentOpportunityAddMobilePhoneSuccessBinding>(view)?.let {
      it.continueButton.setOnClickListener { onContinueButtonPressed() }
    }
  }
}
