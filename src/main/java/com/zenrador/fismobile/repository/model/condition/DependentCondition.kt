package com.zenrador.fismobile.repository.model.condition

import com.zenrador.fismobile.api.model.ApiParticipantCondition

/**
 * A chronic condition recorded for the participant or one of their dependents: the condition id
 * (a vendor condition's uuid), the participant and the dependent (null for the participant).
 */
data class DependentCondition(
    val id: String,
    val participantId: String? = null,
    val dependentId: String? = null
)

/** The request form that keeps this recorded condition. */
fun DependentCondition.toApiParticipantCondition(): ApiParticipantCondition =
    ApiParticipantCondition(id, participantId, dependentId)
