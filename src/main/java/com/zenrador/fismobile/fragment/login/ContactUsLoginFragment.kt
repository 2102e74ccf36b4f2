/*
 * Fills the login contact screen from the layout passed to the Fragment constructor. The location
 * and email rows show only when their string resources are non-blank. Tapping the address asks to
 * open maps, and tapping the phone number opens the dialer.
 */
package com.zenrador.fismobile.fragment.login

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.flexsave.fismobile.R
import app.common.appRuntime
import extensions.confirmOpenMaps
import extensions.setClickableText
import app.databinding.ContactUsBinding

class ContactUsLoginFragment : Fragment(R.layout.fragment_contact_us) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // bind attaches the layout's binding to the inflated view; a view with no binding gives
        // null, and in that case none of this setup runs.
        DataBindingUtil.bind<ContactUsBinding>(view)?.apply {
            contactUsLocation.isVisible = getString(R.string.contact_us_address).isNotBlank()
            // The tap passes the contact_us_address resource to confirmOpenMaps, not the displayed
            // text.
            contactUsAddress.setClickableText(
                contactUsAddress.text.toString(), true
            ) {
                confirmOpenMaps(appRuntime(), getString(R.string.contact_us_address))
            }

            // Only visibility is set here; this method gives the email row no click handler.
            contactUsEmail.isVisible = getString(R.string.contact_us_email).isNotBlank()

            // The lambda's argument goes into the tel: URI, and ACTION_DIAL opens the dialer with
            // the number filled in without placing the call.
            contactUsPhoneTv.setClickableText(contactUsPhoneTv.text.toString(), true) {
                val intent = Intent("android.intent.action.DIAL").apply {
                    data = Uri.parse("tel:$it")
                }
                startActivity(intent)
            }
        }
    }
}
