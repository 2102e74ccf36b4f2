package app.accountactivity.details;

import android.content.Context;

import app.status.ClaimStatus;
import com.zenrador.fismobile.repository.model.transaction.Transaction;
import com.zenrador.fismobile.repository.model.transaction.TransactionStatus;

/**
 * Turns a transaction's processing status into the status shown on its details screen.
 */
public final class TransactionDisplayHelper {

	private TransactionDisplayHelper() {
	}

	/** The displayed status of the transaction; null for a null transaction. */
	public static ClaimStatus getStatus(Transaction transaction) {
		if (transaction == null) {
			return null;
		}
		TransactionStatus status = transaction.getStatus();
		if (status == null) {
			return ClaimStatus.UNKNOWN;
		}
		switch (status) {
			case NEW:
			case PENDING:
				return ClaimStatus.PENDING;
			case INSUFFICIENT_DOCUMENTATION:
				return ClaimStatus.NEEDS_DOCUMENTATION;
			case APPROVED:
				return ClaimStatus.APPROVED;
			case PAID:
				return ClaimStatus.PAID;
			case DENIED:
				return ClaimStatus.DENIED;
			default:
				return ClaimStatus.UNKNOWN;
		}
	}

	/** The title of the transaction's displayed status; UNKNOWN's title for a null transaction. */
	public static String formatTitle(Transaction transaction, Context context) {
		ClaimStatus status = getStatus(transaction);
		return context.getString((status == null ? ClaimStatus.UNKNOWN : status).getTitleRes());
	}
}
