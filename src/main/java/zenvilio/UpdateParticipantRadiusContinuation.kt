/*
 * Sends a participant carrying only the current radius, null if none is loaded, and returns the
 * repository's result.
 */
package zenvilio

import com.zenrador.fismobile.repository.model.drugs.DrugParticipant

suspend fun ZenviLioViewModel.updateParticipantRadiusContinuation(): Any? {
    val participant = DrugParticipant(radius = participant.get()?.radius)
    return repository.updateParticipant(participant)
}
