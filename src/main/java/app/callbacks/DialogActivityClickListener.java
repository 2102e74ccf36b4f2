/*
 * Handles a dialog button press for an activity, and kind decides the outcome. Kind 0 dismisses
 * the dialog. It then completes onboarding or loads repayment data, depending on the activity's
 * concrete type. Every other kind finishes the activity and does not dismiss the dialog first.
 */
package app.callbacks;

import android.content.DialogInterface;

import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.activity.ActivityOnboarding;

import kotlin.jvm.internal.Intrinsics;

public final class DialogActivityClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final BaseActivity activity;
    private static final int KIND_ONBOARDING = 0;

    public DialogActivityClickListener(BaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        int kind = this.kind;
        BaseActivity activity = this.activity;
        switch (kind) {
            case KIND_ONBOARDING:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                dialog.dismiss();
                // An activity that is neither type gets only the dismissal.
                if (activity instanceof ActivityOnboarding) {
                    ((ActivityOnboarding) activity).completeOnboarding();
                } else if (activity instanceof ActivityMain) {
                    ((ActivityMain) activity).loadRepaymentData();
                }
                return;

            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Finishing is the only step here, so the dialog is left to close with the
                // activity.
                activity.finish();
                return;
        }
    }
}
