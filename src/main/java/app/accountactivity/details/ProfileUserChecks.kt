package app.accountactivity.details

import accounts.isEligible
import com.zenrador.fismobile.repository.model.profile.ProfileUser

/**
 * Checks on the loaded profile that decide which direct-deposit actions are offered.
 */
object ProfileUserChecks {

    /** True when a profile is loaded, is paid by direct deposit and its bank account still needs validating. */
    @JvmStatic
    fun isEligible(profile: ProfileUser?): Boolean = profile?.isEligible() == true
}
