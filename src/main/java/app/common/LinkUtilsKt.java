package app.common;

import android.content.Intent;
import android.net.Uri;
import alertdialog.AlertDialogFragment;
import androidx.fragment.app.u_2;
import app.callbacks.AppRuntime;
import com.flexsave.fismobile.R;

public final class LinkUtilsKt {
    /**
     * Opens the link with an ACTION_VIEW intent. Any exception from parsing or starting the
     * activity, such as no app handling the URI, is swallowed, so a failure is silent.
     */
    public static final void openLink(u_2 owner, String link) {
        ie.k_2.f(owner, "owner");
        ie.k_2.f(link, "link");
        try {
            owner.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(link)));
        } catch (Exception unused) {
        }
    }

    public static final void confirmOpenMaps(final AppRuntime<?> baseActivity, final String link) {
        ie.k_2.f(baseActivity, "baseActivity");
        // A null link returns here and no dialog is shown.
        if (link == null || vg.j_2.q0(link)) {
            return;
        }
        // Button order matters: "no" is index 0 and "yes" is index 1, which the callback checks.
        AlertDialogFragment dialog = AlertDialogFragment.Companion.newInstance$default(baseActivity.getString(R.string.open_application_with_link, link), null, new String[]{baseActivity.getString(R.string.no), baseActivity.getString(R.string.yes)}, false, false, null, new he.l_2<Integer, wd.r_2>() {
            // Button index 1 is "yes": open the link as a directions destination in Google Maps.
            @Override
            public final wd.r_2 l(Integer which) {
                if (which.intValue() == 1 && !(link == null || vg.j_2.q0(link))) {
                    // The same text is sent as both the q and destination parameters;
                    // appendQueryParameter encodes it.
                    Uri uri = Uri.parse("https://maps.google.com/maps/dir/?api=1").buildUpon()
                            .appendQueryParameter("q", link).appendQueryParameter("destination", link).build();
                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                    baseActivity.startActivity(intent);
                }
                return wd.r_2.a;
            }
        }, 56);
        baseActivity.showDialog(dialog, true);
    }
}
