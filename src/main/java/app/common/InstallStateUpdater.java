package app.common;

/**
 * Reacts to install state changes. Statuses other than 11 and 4 are only logged.
 */
public final class InstallStateUpdater implements pa.b_2 {
    public final InAppUpdateManager manager;

    public InstallStateUpdater(InAppUpdateManager inAppUpdateManager) {
        this.manager = inAppUpdateManager;
    }

    // Status 11: update downloaded; status 4: update installed.
    @Override
    public final void a(pa.c_2 state) {
        if (state.c() == 11) {
            InAppUpdateManager.logMessage("just been downloaded");
            this.manager.getAppUpdateManager().c();
        } else if (state.c() == 4) {
            InAppUpdateManager.logMessage("just been Installed");
            // Passes this same instance, so it must be the listener object the manager holds.
            this.manager.getAppUpdateManager().b(this);
        } else {
            InAppUpdateManager.logMessage("appUpdatedListener " + state.c());
        }
    }
}
