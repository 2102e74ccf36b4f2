package com.zenrador.fismobile.repository.model.signup

/** A bit of the TPA's option flags (the adminOptions tpaOption word). */
enum class TpaOption(val flag: Long) {
    /** New users pick their employer by name instead of typing its id. */
    AllowSelEmployerByNameInRegistration(1L shl 20);

    /** True when every bit of this option is set in [rights]; a missing word grants nothing. */
    fun hasRight(rights: Long?): Boolean = rights != null && (rights and flag) == flag
}
