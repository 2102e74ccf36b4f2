/*
 * Click listener that sends the owning challenge fragment to one of two destinations, chosen by
 * the kind fixed at construction; each click makes one navigate call through NavigationUtils.
 */
package app.auth.navigation;

import android.view.View;

import com.flexsave.fismobile.R;

import kotlin.jvm.internal.Intrinsics;

import app.common.NavigationUtils;

public final class ContactPrivacyClickListener implements View.OnClickListener {

    public ContactPrivacyClickListener(ChallengeFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    public final int kind;
    public final ChallengeFragment owner;

    @Override
    public final void onClick(View view) {
        // Kind 0 opens the contact-us login destination; every other kind, not only 1, falls
        // through to the privacy-and-security destination.
        switch (kind) {
            case 0: {
                ChallengeFragment this$0 = this.owner;
                int noFlags = ChallengeFragment.NO_FLAGS;
                // A null owner is only caught here, at click time, as a NullPointerException from
                // the parameter check.
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                NavigationUtils.navigate(this$0, R.id.contact_us_login_fragment, null, 6);
                break;
            }
            default: {
                ChallengeFragment this$0 = this.owner;
                int noFlags = ChallengeFragment.NO_FLAGS;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                NavigationUtils.navigate(this$0, R.id.privacy_and_security_fragment, null, 6);
                break;
            }
        }

    }
}
