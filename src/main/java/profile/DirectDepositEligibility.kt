package profile

import accounts.isEligible
import com.zenrador.fismobile.repository.model.profile.ProfileUser

/**
 * True when [user] is paid by direct deposit and the bank account still has to be validated, so
 * the validation offer applies.
 */
fun isDirectDepositEligible(user: ProfileUser): Boolean = user.isEligible()
