package com.zenrador.fismobile.repository.model.condition

import com.zenrador.fismobile.api.model.ApiParticipantCondition
import com.zenrador.fismobile.repository.model.profile.Dependent

/** A chronic condition the care vendor knows: its id ([uuid]) and the name shown to the user. */
data class VendorCondition(
    val uuid: String,
    val displayName: String
)

/**
 * The request form that records this condition for the participant, or for [dependent] when one
 * is given.
 */
fun VendorCondition.toApiParticipantCondition(participantId: String?, dependent: Dependent?): ApiParticipantCondition =
    ApiParticipantCondition(uuid, participantId, dependent?.dependentId)
