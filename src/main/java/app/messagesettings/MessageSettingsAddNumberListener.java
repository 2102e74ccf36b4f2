/*
 * Click handler for the message settings screen that, depending on a fixed action id, either
 * pushes the fragment's navigation arguments into its view model or opens the add-mobile-number
 * screen.
 */
package app.messagesettings;

import android.view.View;

import com.zenrador.fismobile.fragment.messages.MessageSettingsFragment;
import com.flexsave.fismobile.R;

import kotlin.jvm.internal.Intrinsics;

import app.common.NavigationUtils;

public final class MessageSettingsAddNumberListener implements View.OnClickListener {
    public final int actionId;
    public final MessageSettingsFragment fragment;

    /**
     * The action id is fixed per instance, so this one class serves two buttons: 0 selects the
     * view-model update and any other value selects navigation.
     */
    public MessageSettingsAddNumberListener(MessageSettingsFragment messageSettingsFragment, int i) {
        this.actionId = i;
        this.fragment = messageSettingsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.actionId;
        MessageSettingsFragment messageSettingsFragment = this.fragment;
        // For example, id 1 or -1 falls to the default branch and navigates, while 0 only sets the
        // value. Either branch throws before acting if the listener was built with a null
        // fragment.
        switch (i) {
            case 0:
                int i2 = MessageSettingsFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(messageSettingsFragment, "this$0");
                messageSettingsFragment.getViewModel().setValue(NavigationUtils.getArgs(messageSettingsFragment));
                return;
            default:
                Intrinsics.checkNotNullParameter(messageSettingsFragment, "this$0");
                NavigationUtils.navigate(messageSettingsFragment, R.id.message_settings_add_mobile_number_fragment, null, 6);
                return;
        }
    }
}
