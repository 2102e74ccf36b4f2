/*
 * Play Core install-state listener for its InAppUpdateManager: once the update is downloaded it
 * asks the manager to complete it, once installed it unregisters itself, and any other status is
 * only logged.
 */
package app.common;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

public final class InstallStateUpdater implements InstallStateUpdatedListener {
    public final InAppUpdateManager manager;

    public InstallStateUpdater(InAppUpdateManager inAppUpdateManager) {
        this.manager = inAppUpdateManager;
    }

    // Status 11: update downloaded; status 4: update installed.
    @Override
    public final void onStateUpdate(InstallState state) {
        if (state.installStatus() == 11) {
            InAppUpdateManager.logMessage("just been downloaded");
            this.manager.getAppUpdateManager().completeUpdate();
        } else if (state.installStatus() == 4) {
            InAppUpdateManager.logMessage("just been Installed");
            // Takes effect only if getAppUpdateManager returns the manager this listener was
            // registered on.
            this.manager.getAppUpdateManager().unregisterListener(this);
        } else {
            InAppUpdateManager.logMessage("appUpdatedListener " + state.installStatus());
        }
    }
}
