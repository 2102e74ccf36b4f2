package relations

import androidx.annotation.StringRes
import app.accountactivity.details.EmployeeRelationUtils
import com.zenrador.fismobile.repository.model.profile.EmployeeRelationEnum

/** Labels of the relations a beneficiary can have to the employee. */
object RelationUtils {
    /** The string resource naming [relation]. */
    @JvmStatic
    @StringRes
    fun labelResOf(relation: EmployeeRelationEnum): Int = EmployeeRelationUtils.getLabelRes(relation)
}
