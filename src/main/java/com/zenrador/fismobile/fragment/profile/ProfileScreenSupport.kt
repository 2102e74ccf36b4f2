package com.zenrador.fismobile.fragment.profile

import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.common.ValidatedField
import app.profile.DependentEditorViewModel2
import app.profile.DependentProfileViewModel
import app.profile.EditProfileFormViewModel
import app.profile.HsaAccountDeleteAction
import app.profile.HsaContributionViewModel
import app.profile.HsaStatusViewModel
import app.service.Participant
import app.viewmodel.LiveState
import com.zenrador.fismobile.repository.model.profile.ProfileUser
import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope
import permissions.FeaturePermission

/** The result of saving the edited profile: the updated user. */
val DependentProfileViewModel.profileState: LiveState<ProfileUser>
    get() = profileUser

/** The result of saving the edited profile, as the reimbursement screen names it. */
val DependentProfileViewModel.userProfile: LiveState<ProfileUser>
    get() = profileUser

/** The edited profile form. */
val DependentProfileViewModel.profileForm: EditProfileFormViewModel
    get() = form

/** The mobile number field of the form, under the name the edit profile screen uses. */
val EditProfileFormViewModel.mobilePhone: ValidatedField<String>
    get() = mobileNumber

/** True when the participant holds [permission]. */
fun Participant.has(permission: FeaturePermission): Boolean = hasPermission(permission)

/**
 * Deletes the HSA contribution account with the given (numeric) key; [HsaStatusViewModel.hsaStatus] reports
 * the loading, the success and any failure.
 */
fun HsaStatusViewModel.deleteHsaAccount(accountKey: String) {
    val delete: suspend (UserInfo, CoroutineScope) -> Any? = { userInfo, _ ->
        HsaAccountDeleteAction(this, accountKey.toInt()).invoke(userInfo)
    }
    hsaStatus.fetch(viewModelScope, delete)
}

/**
 * Refreshes every binding of the form, so the views bound to it show the values the editor
 * filled in from the dependent (states included).
 */
fun DependentEditorViewModel2.DependentFormFields.init() = notifyChange()

/** The first of the three validation deposit amounts the user enters. */
val HsaContributionViewModel.AmountsHolder.firstAmount: ValidatedField<Double>
    get() = contribution

/** The second validation deposit amount. */
val HsaContributionViewModel.AmountsHolder.secondAmount: ValidatedField<Double>
    get() = employer

/** The third validation deposit amount. */
val HsaContributionViewModel.AmountsHolder.thirdAmount: ValidatedField<Double>
    get() = total

private const val RETRY_COUNT_KEY = "accountValidationRetryCount"

/**
 * How many unsuccessful account validations the current destination has seen. It is kept in the
 * current back stack entry's saved state, so it survives configuration changes and starts at 0 on
 * a new visit of the screen.
 */
var NavController.retryCount: Int
    get() = currentBackStackEntry?.savedStateHandle?.get<Int>(RETRY_COUNT_KEY) ?: 0
    set(value) {
        currentBackStackEntry?.savedStateHandle?.set(RETRY_COUNT_KEY, value)
    }

/** Whether the view is shown (VISIBLE) or takes no space (GONE). */
var View.isVisible: Boolean
    get() = visibility == View.VISIBLE
    set(value) {
        visibility = if (value) View.VISIBLE else View.GONE
    }
