/*
 * Orders OldViewBeneficiaries by beneficiary type code using compareValues, where a null code
 * sorts before any non-null one. Elements of any other class make the cast throw
 * ClassCastException.
 */
package app.account;

import com.zenrador.fismobile.repository.model.account.OldViewBeneficiaries;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class BeneficiaryTypeComparator<T> implements Comparator
{
    @Override
    public final int compare(final Object first, final Object second) {
        return ComparisonsKt.compareValues(((OldViewBeneficiaries)first).getBeneficiaryTypeCde(), ((OldViewBeneficiaries)second).getBeneficiaryTypeCde());
    }
}
