package app.common;

import android.app.Activity;
import android.util.Log;

import app.callbacks2.CallbackDispatcher;

import ie.Intrinsics;

import app.table.AppUpdateManager;

import pa.InstallState;
import pa.InstallStateUpdatedListener;

import wd.l_2;

// Handles in-app update checks
public final class InAppUpdateManager implements InstallStateUpdatedListener {
    public final Activity activity;

    public final l_2 appUpdateManagerLazy;
    public final l_2 updateListenerLazy;

    /**
     * These flags are static, so every instance shares them for the life of the process.
     */
    public static boolean updateCheckEnabled = true;
    public static boolean updateInstallEnabled = true;

    public InAppUpdateManager(Activity activity) {
        Intrinsics.f(activity, "activity");
        this.activity = activity;

        this.appUpdateManagerLazy = new l_2<>(new AppUpdateManagerProvider(this));
        this.updateListenerLazy = new l_2<>(new InstallStateListenerProvider(this));
    }

    // logs the log message
    public static void logMessage(String str) {
        Intrinsics.f(str, "message");
        // This logs at error level under the tag In-App. For example, logMessage("onResume") logs
        // "Update-onResume".
        Log.e("In-App", "Update-" + str);
    }

    @Override
    public final void a(InstallState installState) {
        // Install state changes are only logged, and the state itself is never read.
        logMessage("onStateUpdate");
    }

    public final AppUpdateManager getAppUpdateManager() {
        return (AppUpdateManager) this.appUpdateManagerLazy.getValue();
    }

    public final void resumeUpdateCheck() {
        logMessage("onResume");
        // Runs on resume, and the result is handed to CallbackDispatcher with code 19.
        getAppUpdateManager().d().c(new CallbackDispatcher(19, this));
    }
}
