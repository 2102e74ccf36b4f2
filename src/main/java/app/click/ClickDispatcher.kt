package app.click

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.filter.CheckboxItem
import app.filter.CheckboxItemViewHolder
import app.profile.nav.HsaContributionAccountAdapter
import app.signup.ContactMethod
import app.ui.actions.OpportunityViewHolder
import com.flexsave.fismobile.R
import com.zenrador.fismobile.repository.model.opportunity.Opportunity
import com.zenrador.fismobile.repository.model.profile.HsaContributionAccount
import twofa.TwoFaVerificationFormModel

/**
 * Shared click listener of rows and buttons; [kind] selects the action, [first] and [second] are
 * what it acts on.
 */
class ClickDispatcher(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            15 -> {
                // Login problems: write to support at the contact address.
                val fragment = first as Fragment
                val address = fragment.getString(R.string.contact_us_email)
                val mail = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$address"))
                if (mail.resolveActivity(fragment.requireContext().packageManager) != null) {
                    fragment.startActivity(mail)
                }
            }
            20 -> {
                // Code delivery toolbar: forget the chosen method and leave the screen.
                val formModel = first as TwoFaVerificationFormModel
                formModel.previousMethod = ContactMethod.NONE
                NavHostFragment.findNavController(second as Fragment).navigateUp()
            }
            21 -> {
                // Opportunity card: the notification center opens the opportunity of its type.
                val opportunity = first as Opportunity
                val holder = second as OpportunityViewHolder
                holder.notificationViewModel.show(opportunity.type)
            }
            22 -> {
                // Contribution account row: hand the account to the adapter's listener.
                val adapter = first as HsaContributionAccountAdapter
                adapter.onItemClickListener.invoke(second as HsaContributionAccount)
            }
            23 -> {
                // Profile menu row: open the screen of the row's action.
                val fragment = first as Fragment
                val destination = when ((second as Enum<*>).name) {
                    "PERSONAL_INFORMATION" -> R.id.profile_graph
                    "CARDS" -> R.id.cards_fragment
                    "COMMUNICATION_SETTINGS" -> R.id.message_settings_graph
                    "LOGIN_SETTINGS" -> R.id.settings_fragment
                    else -> R.id.app_settings_fragment
                }
                NavHostFragment.findNavController(fragment).navigate(destination)
            }
            25 -> {
                // Receipt preview zoom: show the picture full screen in the image viewer.
                val fragment = first as Fragment
                val uri = second as? Uri ?: return
                val viewer = Intent(Intent.ACTION_VIEW)
                    .setDataAndType(uri, "image/*")
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                if (viewer.resolveActivity(fragment.requireContext().packageManager) != null) {
                    fragment.startActivity(viewer)
                }
            }
            28 -> {
                // Filter checkbox: flip the item.
                val holder = first as CheckboxItemViewHolder
                holder.toggle(second as CheckboxItem<*>)
            }
        }
    }
}
