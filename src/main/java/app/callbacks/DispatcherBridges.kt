package app.callbacks

import androidx.databinding.ObservableField
import com.zenrador.fismobile.activity.ActivityWebView
import com.zenrador.fismobile.fragment.onboarding.AlmostDoneDialogFragment
import findcare.CareParticipantViewModel

/*
 * Calls the click dispatchers make on screens that do not offer them under these names. A member
 * of the same name, once a screen has one, takes precedence over these.
 */

/** Leaves the web activity the way its toolbar back button does. */
fun ActivityWebView.Companion.navigateBack(activity: ActivityWebView) = activity.navigateBack()

/**
 * Closes the dialog; [allowStateLoss] closes it even after the host saved its state. Nothing is
 * reported for [reportCancel]: this dialog has no cancel listener.
 */
fun AlmostDoneDialogFragment.dismissDialog(allowStateLoss: Boolean, @Suppress("UNUSED_PARAMETER") reportCancel: Boolean) {
    if (allowStateLoss) dismissAllowingStateLoss() else dismiss()
}

/** The search distance (miles, a value of R.array.care_distance_list) the care search uses. */
val CareParticipantViewModel.distance: ObservableField<String>
    get() = travelDistanceInMiles
