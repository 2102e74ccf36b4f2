package handlers

import analytics.EventParams
import analytics.ObserverAction
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import app.callbacks.BaseActivity

/**
 * Tap on a phone number link: opens the dialer with the number filled in (the user still places
 * the call) and records the call event with the number.
 */
class ContactClickHandler(private val fragment: Fragment) : (String) -> Unit {

    override fun invoke(phoneNumber: String) {
        if (phoneNumber.isBlank()) return
        (fragment.activity as? BaseActivity<*>)?.analytics
            ?.trackAction(ObserverAction.CALL_PHONE, EventParams(phoneNumber))
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber.filter { it.isDigit() || it == '+' }))
        try {
            fragment.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No dialer on the device (a tablet, for example): nothing to open.
        }
    }
}
