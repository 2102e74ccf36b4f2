package app.accountactivity.details;

import com.zenrador.fismobile.repository.model.account.Account;

import java.util.Date;

/**
 * Rules on an account's plan dates.
 */
public final class AccountDateRules {
	private static final long DAY_MILLIS = 24L * 60L * 60L * 1000L;

	private AccountDateRules() {
	}

	/**
	 * True when the account has both plan dates and its plan year has not ended yet (the end date
	 * counts as a whole day), so it can still be chosen, for example for a dependent. False for a
	 * null account.
	 */
	public static boolean isDate(Account account) {
		if (account == null) {
			return false;
		}
		Date start = account.getPlanStartDate();
		Date end = account.getPlanEndDate();
		return start != null && end != null && System.currentTimeMillis() < end.getTime() + DAY_MILLIS;
	}
}
