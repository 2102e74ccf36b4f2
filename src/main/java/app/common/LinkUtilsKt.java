/*
 * Helpers for leaving the app through a link. openLink fires a VIEW intent for any URI and ignores
 * failures; confirmOpenMaps first asks the user in a yes/no dialog and, on yes, opens a maps
 * directions request whose query and destination are both the given text.
 */
package app.common;

import android.content.Intent;
import android.net.Uri;
import alertdialog.AlertDialogFragment;
import androidx.fragment.app.FragmentActivity;
import app.callbacks.AppRuntime;
import com.flexsave.fismobile.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class LinkUtilsKt {
    public static final void openLink(FragmentActivity owner, String link) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(link, "link");
        try {
            // Any exception, such as no installed app handling the URI, is swallowed, so the call
            // then silently does nothing.
            owner.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(link)));
        } catch (Exception unused) {
        }
    }

    public static final void confirmOpenMaps(final AppRuntime<?> baseActivity, final String link) {
        Intrinsics.checkNotNullParameter(baseActivity, "baseActivity");
        // A null or blank link shows no dialog at all.
        if (link == null || StringsKt.isBlank(link)) {
            return;
        }
        AlertDialogFragment dialog = AlertDialogFragment.Companion.newInstance(baseActivity.getString(R.string.open_application_with_link, link), null, new String[]{baseActivity.getString(R.string.no), baseActivity.getString(R.string.yes)}, false, false, null, new Function1<Integer, Unit>() {
            // Button index 1 is "yes": open the link as a directions destination in Google Maps.
            @Override
            public final Unit invoke(Integer which) {
                if (which.intValue() == 1 && !(link == null || StringsKt.isBlank(link))) {
                    // The raw text becomes both parameters; appendQueryParameter encodes it, so
                    // spaces and commas in an address are encoded rather than breaking the URI.
                    Uri uri = Uri.parse("https://maps.google.com/maps/dir/?api=1").buildUpon()
                            .appendQueryParameter("q", link).appendQueryParameter("destination", link).build();
                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                    baseActivity.startActivity(intent);
                }
                return Unit.INSTANCE;
            }
        }, 56);
        // The dialog is only shown here; the link opens later, from the button callback.
        baseActivity.showDialog(dialog, true);
    }
}
