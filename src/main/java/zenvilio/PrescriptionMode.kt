package zenvilio

/** Whether the prescription editor adds a new prescription or modifies an existing one. */
enum class PrescriptionMode { ADD, MODIFY }
