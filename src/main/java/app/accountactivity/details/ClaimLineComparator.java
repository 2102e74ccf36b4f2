package app.accountactivity.details;

import com.zenrador.fismobile.repository.model.accountactivity.ReimbursementDetails;

import java.util.Comparator;

import common.CommonHelpers;

/**
 * Orders ReimbursementDetails by ascending claim line. Elements of any other type throw a
 * ClassCastException.
 */
public final class ClaimLineComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return CommonHelpers.compareValues(((ReimbursementDetails) obj).getClaimLine(), ((ReimbursementDetails) obj2).getClaimLine());
    }
}
