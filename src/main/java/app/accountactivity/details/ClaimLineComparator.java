/*
 * Orders ReimbursementDetails by ascending claim line via compareValues for sorting payment rows;
 * any other element type fails its cast with ClassCastException.
 */
package app.accountactivity.details;

import com.zenrador.fismobile.repository.model.accountactivity.ReimbursementDetails;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ClaimLineComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((ReimbursementDetails) obj).getClaimLine(), ((ReimbursementDetails) obj2).getClaimLine());
    }
}
