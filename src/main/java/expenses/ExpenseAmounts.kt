package expenses

import app.accountactivity.calc.getNetResponsibility
import com.zenrador.fismobile.repository.model.accountactivity.ExpenseDetails

/**
 * Amounts derived from one expense line of a claim.
 */
object ExpenseAmounts {
    /**
     * What the participant still owes on the line: their responsibility less what they paid out
     * of pocket and what their benefit accounts paid.
     */
    @JvmStatic
    fun remainingResponsibility(details: ExpenseDetails): Double = details.getNetResponsibility()
}
