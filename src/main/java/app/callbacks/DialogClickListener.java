/*
 * Handles a dialog button press, and kind decides what target is cast to. For kind 0, target is
 * the activity: the dialog is dismissed and the activity's package launcher is given the
 * activity's own package name. For any other kind, target is the feedback fragment: its message
 * field is cleared and navigation goes back. The back step pops to the home destination when the
 * graph has one, and otherwise pops a single entry.
 */
package app.callbacks;

import android.content.DialogInterface;
import android.widget.TextView;

import androidx.navigation.NavController;

import com.zenrador.fismobile.fragment.information.FeedbackFragment;
import com.flexsave.fismobile.R;

import kotlin.jvm.internal.Intrinsics;

import app.common.NavigationUtils;
import app.databinding.FeedbackBinding;
import app.ui.UiUtils;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;
    private static final int KIND_LAUNCH_PACKAGE = 0;

    public DialogClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case KIND_LAUNCH_PACKAGE:
                // A target of the wrong type for its kind throws ClassCastException at this cast,
                // before any UI work.
                final BaseActivity activity = (BaseActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                dialog.dismiss();
                activity.packageLauncher.launchPackage(activity.getPackageName());
                return;

            default:
                final FeedbackFragment fragment = (FeedbackFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FeedbackBinding binding = fragment.binding;
                // A fragment whose binding is already null skips the clearing step but still
                // navigates back.
                TextView messageField = binding != null ? binding.messageField : null;
                if (messageField != null) {
                    messageField.setText(null);
                }
                final NavController navController = UiUtils.findNavController(fragment);
                // With inclusive false, home stays on top and everything above it is removed.
                if (NavigationUtils.navController(fragment).hasDestination(R.id.home_fragment)) {
                    navController.popBackStack(R.id.home_fragment, false);
                } else {
                    navController.popBackStack();
                }
                return;
        }
    }
}
