package com.zenrador.fismobile.repository.model.profile

/** Gender of a dependent; [code] is the code the server uses (1 male, 2 female, 0 unspecified). */
enum class GenderEnum(val code: Int) {
    UNSPECIFIED(0),
    MALE(1),
    FEMALE(2);

    companion object {
        /** The gender with the given code; an unknown code is UNSPECIFIED. */
        @JvmStatic
        fun fromInt(code: Int): GenderEnum = values().firstOrNull { it.code == code } ?: UNSPECIFIED
    }
}
