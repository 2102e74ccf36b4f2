/*
 * Ties an Activity to the Play in-app update service. The AppUpdateManager and the install-state
 * listener are created lazily on first use. resumeUpdateCheck requests the current update info and
 * hands a successful result to a CallbackDispatcher built with this manager. Install state changes
 * only produce a log entry.
 */
package app.common;

import android.app.Activity;
import android.util.Log;

import app.callbacks2.CallbackDispatcher;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.play.core.appupdate.AppUpdateManager;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

import kotlin.Lazy;
import kotlin.LazyKt;

// Handles in-app update checks
public final class InAppUpdateManager implements InstallStateUpdatedListener {
    public final Activity activity;

    public final Lazy appUpdateManagerLazy;
    public final Lazy updateListenerLazy;

    /**
     * These flags are static, so one setting is shared by all instances in the process.
     */
    public static boolean updateCheckEnabled = true;
    public static boolean updateInstallEnabled = true;

    public InAppUpdateManager(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;

        // Lazy holders defer creating the update manager and the listener until first access, so
        // constructing this class stays cheap.
        this.appUpdateManagerLazy = LazyKt.lazy(new AppUpdateManagerProvider(this));
        this.updateListenerLazy = LazyKt.lazy(new InstallStateListenerProvider(this));
    }

    // logs the log message
    public static void logMessage(String str) {
        Intrinsics.checkNotNullParameter(str, "message");
        // Logged at error level under the "In-App" tag with an "Update-" prefix, e.g. "onResume"
        // becomes "Update-onResume".
        Log.e("In-App", "Update-" + str);
    }

    @Override
    public final void onStateUpdate(InstallState installState) {
        logMessage("onStateUpdate");
    }

    public final AppUpdateManager getAppUpdateManager() {
        return (AppUpdateManager) this.appUpdateManagerLazy.getValue();
    }

    public final void resumeUpdateCheck() {
        logMessage("onResume");
        // The update info task is asynchronous, and only its success path gets a listener here.
        getAppUpdateManager().getAppUpdateInfo().addOnSuccessListener(new CallbackDispatcher(19, this));
    }
}
