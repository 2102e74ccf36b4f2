package extensions

import alertdialog.AlertDialogFragment
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import app.callbacks.AppRuntime
import app.common.LinkUtilsKt
import app.common.NavigationUtils
import com.zenrador.fismobile.repository.model.drugs.DrugParticipant
import com.flexsave.fismobile.R

/*
 * Dialogs the screens open through their host activity.
 */

/** Asks whether to open the address in Google Maps, and opens it on "yes". */
fun confirmOpenMaps(runtime: AppRuntime<*>, address: String?) {
    LinkUtilsKt.confirmOpenMaps(runtime, address)
}

/** Shows a dialog with [successTitle] and [successTextId] and one OK button that runs [onOk]. */
fun showSuccessDialog(
    fragment: Fragment,
    @StringRes successTitle: Int,
    @StringRes successTextId: Int,
    onOk: (() -> Unit)? = null,
) {
    val dialog = AlertDialogFragment.newInstance(
        fragment.getString(successTextId),
        fragment.getString(successTitle),
        arrayOf(fragment.getString(android.R.string.ok)),
        listener = { onOk?.invoke() },
    )
    NavigationUtils.getAppRuntime(fragment).showDialog(dialog, true)
}

/** Shows the participant's GoodBuy Rx savings card: its member id, to present at the pharmacy. */
fun Fragment.showRxCardDetails(participant: DrugParticipant) {
    val dialog = AlertDialogFragment.newInstance(
        getString(R.string.goodbuyrxcard_member_id, participant.rxCardId.toString()),
        null,
        arrayOf(getString(android.R.string.ok)),
    )
    NavigationUtils.getAppRuntime(this).showDialog(dialog, true)
}
