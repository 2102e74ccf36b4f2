/*
 * Orders ReimbursementDetails by ascending claim line exactly as ClaimLineComparator does;
 * buildDetailsSections uses it for ordinal 4's payment rows. Other element types throw
 * ClassCastException.
 */
package app.accountactivity.details;

import com.zenrador.fismobile.repository.model.accountactivity.ReimbursementDetails;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ClaimLineComparatorAlt<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((ReimbursementDetails) obj).getClaimLine(), ((ReimbursementDetails) obj2).getClaimLine());
    }
}
