package app.service

import app.accountactivity.calc.hasFlagEnum
import app.config.ParticipantFlag
import permissions.FeaturePermission

/**
 * What the signed-in participant may do: the feature permissions and participant flags held in
 * the access-rights bits of the session's user. Nobody signed in means nothing is allowed.
 */
class Participant(private val parametersProvider: ParametersProvider) {

    private val accessRights: Long
        get() = parametersProvider.userInfo?.participantAccessRights ?: 0L

    fun hasPermission(permission: FeaturePermission): Boolean =
        parametersProvider.userInfo != null && accessRights.hasFlagEnum(permission)

    fun can(permission: FeaturePermission): Boolean = hasPermission(permission)

    fun hasFeature(permission: FeaturePermission): Boolean = hasPermission(permission)

    fun isPermitted(permission: FeaturePermission): Boolean = hasPermission(permission)

    fun isGranted(permission: FeaturePermission): Boolean = hasPermission(permission)

    fun any(permission: FeaturePermission): Boolean = hasPermission(permission)

    fun hasFlag(flag: ParticipantFlag): Boolean =
        parametersProvider.userInfo != null && accessRights.hasFlagEnum(flag)
}
