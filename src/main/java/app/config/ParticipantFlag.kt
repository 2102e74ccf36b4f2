package app.config

import app.flags.FlagEnum
import permissions.FeaturePermission

/**
 * Participant-level switches kept in the participant's access-rights bits, beside the feature
 * permissions: each one reads the same bit as the permission of the same name.
 */
enum class ParticipantFlag(override val flag: Long) : FlagEnum {
    /** Dependents must be entered with date of birth and SSN. */
    RequireDependentDOBSSN(FeaturePermission.RequireDependentDOBSSN.flag)
}
