package com.zenrador.fismobile.repository.model.profile

/**
 * Relation of a dependent or beneficiary to the employee; [relationshipCode] is the code the
 * server uses (1 spouse, 2 child, 3 domestic partner, 4 other, 5 estate).
 */
enum class EmployeeRelationEnum(val relationshipCode: Int) {
    SPOUSE_OR_COMMON_LAW_SPOUSE(1),
    CHILD(2),
    DOMESTIC_PARTNER(3),
    OTHER(4),
    ESTATE(5);

    companion object {
        /** The relation with the given code; an unknown code is OTHER. */
        @JvmStatic
        fun fromInt(code: Int): EmployeeRelationEnum =
            values().firstOrNull { it.relationshipCode == code } ?: OTHER
    }
}
