/*
 * Click listener that moves the owning change-password fragment to one of two destinations,
 * depending on the kind given at construction, with a single navigate call per click.
 */
package app.auth.navigation;

import android.view.View;

import com.flexsave.fismobile.R;

import kotlin.jvm.internal.Intrinsics;

import app.common.NavigationUtils;

public final class SupportLinkClickListener implements View.OnClickListener {

    public SupportLinkClickListener(ChangePasswordBaseFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    public final int kind;
    public final ChangePasswordBaseFragment owner;

    @Override
    public final void onClick(View view) {
        // Kind 0 goes to the contact-us login destination; any other value, including negatives,
        // goes to privacy and security.
        switch (kind) {
            case 0: {
                ChangePasswordBaseFragment this$0 = this.owner;
                int initialState = ChangePasswordBaseFragment.INITIAL_STATE;
                // The owner is checked for null only when a click arrives, and a null owner throws
                // NullPointerException then.
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                NavigationUtils.navigate(this$0, R.id.contact_us_login_fragment, null, 6);
                break;
            }
            default: {
                ChangePasswordBaseFragment this$0 = this.owner;
                int initialState = ChangePasswordBaseFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                NavigationUtils.navigate(this$0, R.id.privacy_and_security_fragment, null, 6);
                break;
            }
        }

    }
}
