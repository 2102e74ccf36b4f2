/*
 * Fetches the current drug participant from the repository and returns it.
 */
package zenvilio

import com.zenrador.fismobile.repository.model.drugs.DrugParticipant

suspend fun ZenviLioViewModel.loadParticipantContinuation(): DrugParticipant {
    return repository.getParticipant()
}
