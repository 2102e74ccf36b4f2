package features

import app.service.Participant
import core.Feature
import permissions.FeaturePermission

/**
 * Which features the app offers the signed-in participant: a [FeaturePermission] is on when the
 * participant holds it, a [Feature] when it is among the app's enabled features.
 */
class FeatureFlags @JvmOverloads constructor(
    private val participant: Participant,
    private val enabledFeatures: Set<Feature> = Feature.values().toSet()
) {
    fun isEnabled(permission: FeaturePermission): Boolean = participant.hasPermission(permission)

    fun isEnabled(feature: Feature): Boolean = feature in enabledFeatures
}
