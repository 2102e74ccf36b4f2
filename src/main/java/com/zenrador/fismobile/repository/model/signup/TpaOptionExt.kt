package com.zenrador.fismobile.repository.model.signup

/** A bit of the TPA's extended option flags (the adminOptions tpaOptionExt word, also found in the participant access rights). */
enum class TpaOptionExt(val flag: Long) {
    /** Participants may change their own data (reimbursement method, profile) in the app. */
    AllowParticipantAccess(1L shl 3);

    /** True when every bit of this option is set in [rights]; a missing word grants nothing. */
    fun hasRight(rights: Long?): Boolean = rights != null && (rights and flag) == flag
}
