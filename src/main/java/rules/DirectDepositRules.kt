package rules

import accounts.isEligible
import com.zenrador.fismobile.repository.model.profile.ProfileUser

/** When the app offers to set up or validate direct deposit. */
object DirectDepositRules {
    /**
     * True when [profile] is paid by direct deposit and its bank account still has to be
     * validated.
     */
    @JvmStatic
    fun isEligible(profile: ProfileUser): Boolean = profile.isEligible()
}
