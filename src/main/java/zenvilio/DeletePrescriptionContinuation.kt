/*
 * Deletes a prescription by id through the repository's service and returns nothing.
 */
package zenvilio

suspend fun ZenviLioViewModel.deletePrescriptionContinuation(prescriptionId: String) {
    repository.service.deletePrescription(prescriptionId)
}
