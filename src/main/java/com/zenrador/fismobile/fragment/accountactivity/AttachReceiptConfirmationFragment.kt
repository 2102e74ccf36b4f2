/*
 * Shows a confirmation whose only button returns to the account activity screen. The binding is
 * set in onCreateView and cleared in onDestroyView, so the click listener reaches the button only
 * while the view exists.
 */
package com.zenrador.fismobile.fragment.accountactivity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.flexsave.fismobile.R
import app.databinding.ButtonBinding

class AttachReceiptConfirmationFragment : Fragment() {

    private var binding: ButtonBinding? = null

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, state: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater,
            R.layout.fragment_attach_receipt_confirmation, parent, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.button?.setOnClickListener {
            // With inclusive set to false, account_activity_fragment stays on the back stack and
            // becomes the visible screen again.
            it.findNavController().popBackStack(R.id.account_activity_fragment, false)
        }
    }

    companion object {
        /** Offset the confirmation's home button starts from. */
        const val DEFAULT_OFFSET = 0
    }
}
