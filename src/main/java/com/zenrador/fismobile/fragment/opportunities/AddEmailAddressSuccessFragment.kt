/*
 * Shows the confirmation screen reached after an email address is saved; the Done button pops the
 * back stack to leave it.
 */
package com.zenrador.fismobile.fragment.opportunities

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.flexsave.fismobile.R
import app.databinding.FragmentOpportunityAddEmailAddressSuccessBinding

class AddEmailAddressSuccessFragment : Fragment(R.layout.fragment_opportunity_add_email_address_success) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // bind returns null when the view has no data binding layout, in which case Done gets no
        // listener.
        DataBindingUtil.bind<FragmentOpportunityAddEmailAddressSuccessBinding>(view)?.let { b ->
            b.doneButton.setOnClickListener {
                findNavController().popBackStack()
            }
        }
    }
}
