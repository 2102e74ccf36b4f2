package adapters

import com.zenrador.fismobile.repository.model.repayment.RepaymentHistory

/**
 * Orders repayment history newest first; entries without a date go last.
 */
class ActivityComparator : Comparator<RepaymentHistory> {
    override fun compare(a: RepaymentHistory, b: RepaymentHistory): Int {
        val first = a.repaymentDate
        val second = b.repaymentDate
        return when {
            first == null && second == null -> 0
            first == null -> 1
            second == null -> -1
            else -> second.compareTo(first)
        }
    }
}
