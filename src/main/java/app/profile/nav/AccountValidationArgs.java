package app.profile.nav;

import android.os.Bundle;

import com.zenrador.fismobile.repository.model.profile.HsaContributionAccount;

/**
 * Arguments for opening account validation from the direct deposit screens. The third constructor
 * argument is the caller's default-argument mask: bit 2 set means no account was given.
 */
public final class AccountValidationArgs {
    public final boolean returnToProfile;
    public final HsaContributionAccount account;

    public AccountValidationArgs(boolean returnToProfile, HsaContributionAccount account, int defaultsMask) {
        this.returnToProfile = returnToProfile;
        this.account = (defaultsMask & 2) != 0 ? null : account;
    }

    public AccountValidationArgs(boolean returnToProfile, HsaContributionAccount account) {
        this(returnToProfile, account, 0);
    }

    public Bundle toBundle() {
        return new AccountValidationFragmentArgs(account, returnToProfile).toBundle();
    }
}
