package app.transaction;

import androidx.lifecycle.ViewModel;

import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.repository.model.transaction.Transaction;

/**
 * Shared state of the transaction details screen: the transaction chosen in the list and the
 * account it belongs to.
 */
public final class TransactionDetailsViewModel extends ViewModel {
	public Transaction transaction;
	public Account account;

	/** The chosen transaction; throws IllegalStateException when none has been chosen. */
	public final Transaction selectedTransaction() {
		Transaction selected = transaction;
		if (selected == null) {
			throw new IllegalStateException("No transaction selected");
		}
		return selected;
	}
}
