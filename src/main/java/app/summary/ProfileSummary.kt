package app.summary

import com.zenrador.fismobile.repository.model.profile.ProfileUser

/**
 * The participant's name and contact details as the profile summary shows them.
 */
data class ProfileSummary(
    val fullName: String,
    val email: String?,
    val mobileNumber: String?,
) {
    companion object {
        /** Summary of [user]: first and last name joined (blank parts left out) and contacts. */
        fun fromUser(user: ProfileUser): ProfileSummary = ProfileSummary(
            listOfNotNull(user.firstName, user.lastName).filter { it.isNotBlank() }.joinToString(" "),
            user.email,
            user.mobileNumber,
        )
    }
}
