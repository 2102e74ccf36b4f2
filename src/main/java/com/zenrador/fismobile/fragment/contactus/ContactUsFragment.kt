/*
 * Fills the contact screen from the employee contact record in ContactViewModel. Blank notes and
 * URL hide their groups. The phone falls back to a string resource and is made clickable through
 * ContactClickHandler. The address and e-mail groups depend only on string resources. The binding
 * exists from onCreateView until onDestroyView clears it, so every access uses a safe call.
 */
package com.zenrador.fismobile.fragment.contactus

import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.flexsave.fismobile.R
import app.contact.ContactViewModel
import app.databinding.FragmentContactUsBinding
import errors.errorMessage
import extensions.confirmOpenMaps
import common.mainActivity
import extensions.setLinkClick
import handlers.ContactClickHandler
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.showTextView

/**
 * Shows the contact details of the employee: notes, URL, phone, address and e-mail.
 */

class ContactUsFragment : Fragment() {

    /**
     * Resolved through Koin, with a single null parameter passed to the view model's definition.
     */
    private val viewModel: ContactViewModel by viewModel(parameters = { org.koin.core.parameter.parametersOf(null) })
    /**
     * Non-null only while the view exists; once it is cleared, safe calls on it do nothing.
     */
    private var binding: FragmentContactUsBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            FragmentContactUsBinding.inflate(inflater, container, false).apply { binding = this }
        return binding!!.root
    }

    override fun onDestroyView() {
        // Cleared so that the fragment does not keep the destroyed view hierarchy alive.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observer takes a data callback, the main activity's spinner show and hide methods,
        // and an error callback.
        viewModel.employeeContact.observe(viewLifecycleOwner,
            {
                // A null record is handled like a record with empty fields, so the notes and URL
                // groups are hidden.
                val note: String = it?.contactNotes ?: ""
                binding?.notes?.text = note
                binding?.notesGroup?.visibility = if (note.isNotBlank()) View.VISIBLE else View.GONE
                val url = it?.contactURL ?: ""
                binding?.url?.text = url
                binding?.urlGroup?.visibility = if (url.isNotBlank()) View.VISIBLE else View.GONE
                val phone = it?.contactPhone ?: ""
                // An empty phone uses the default number; for example, a record phone of ""
                // displays R.string.contact_us_phone.
                val phoneString = if (phone.isEmpty()) getString(R.string.contact_us_phone) else phone
                // Text matching the Android phone pattern is formatted for the US region. Other
                // text is shown as it is, or the default resource is used if it is blank, such as
                // whitespace only.
                if (Patterns.PHONE.matcher(phoneString).matches())
                    binding?.phone?.text = PhoneNumberUtils.formatNumber(phoneString, "US")
                else
                    if (phoneString.isNotBlank())
                        binding?.phone?.text = phoneString
                    else
                        binding?.phone?.setText(R.string.contact_us_phone)
                // Attaches the link click again so that it uses the phone text just set.
                binding?.phone?.let { phoneView ->
                    phoneView.setLinkClick(phoneView.text.toString(), true, ContactClickHandler(this))
                }
            },
            mainActivity()::showSpinner,
            mainActivity()::hideSpinner,
            {
                // Turns the failure into a message through errorMessage and shows it with
                // showTextView.
                showTextView(
                    errorMessage(mainActivity(), it, null, "Error during loading employeeContact data: ", it)
                )
            }
        )
        // Makes the phone clickable right away with the layout's initial text, before any record
        // arrives.
        binding?.phone?.let { phoneView ->
            phoneView.setLinkClick(phoneView.text.toString(), true, ContactClickHandler(this))
        }
        // The address group is visible only when the address string resource is not blank.
        binding?.addressGroup?.run { visibility = if (getString(R.string.contact_us_address).isNotBlank()) View.VISIBLE else View.GONE }
        binding?.address?.let { addressView ->
            addressView.setLinkClick(addressView.text.toString(), true) {
                confirmOpenMaps(mainActivity(), getString(R.string.contact_us_address))
            }
        }
        // Same rule for e-mail: a blank resource hides the group.
        binding?.emailGroup?.run { visibility = if (getString(R.string.contact_us_email).isBlank()) View.GONE else View.VISIBLE }
    }
}
