package zenvilio

/** The medicine-cabinet state as the cabinet's continuations name it. */
typealias ZenviLioViewModel = AddPrescriptionViewModel
