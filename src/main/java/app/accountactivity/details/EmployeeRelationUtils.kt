/*
 * Looks up the string resource that names a dependent's or beneficiary's relation to the employee,
 * for display.
 */
package app.accountactivity.details

import androidx.annotation.StringRes
import com.flexsave.fismobile.R
import com.zenrador.fismobile.repository.model.profile.EmployeeRelationEnum

/**
 * Display names of the relations a dependent or beneficiary can have to the employee.
 */
object EmployeeRelationUtils {
    /**
     * Four relations have labels of their own; every other value falls to the else branch and
     * reads as other.
     */
    @JvmStatic
    @StringRes
    fun getLabelRes(relation: EmployeeRelationEnum): Int = when (relation) {
        EmployeeRelationEnum.SPOUSE_OR_COMMON_LAW_SPOUSE -> R.string.dependent_relation_spouse_or_common_law_spouse
        EmployeeRelationEnum.CHILD -> R.string.dependent_relation_child
        EmployeeRelationEnum.DOMESTIC_PARTNER -> R.string.dependent_relation_domestic_partner
        EmployeeRelationEnum.ESTATE -> R.string.dependent_relation_estate
        else -> R.string.dependent_relation_other
    }
}
