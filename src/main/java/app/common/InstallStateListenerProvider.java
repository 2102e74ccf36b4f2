/*
 * No-argument Kotlin function that builds a new InstallStateUpdater bound to the owning
 * InAppUpdateManager each time it is invoked, so repeated calls yield distinct listeners.
 */
package app.common;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InstallStateListenerProvider extends Lambda<InstallStateUpdater> implements Function0<InstallStateUpdater> {
    public final InAppUpdateManager owner;

    public InstallStateListenerProvider(InAppUpdateManager inAppUpdateManager) {
        super(0);
        this.owner = inAppUpdateManager;
    }

    @Override
    public final InstallStateUpdater invoke() {
        return new InstallStateUpdater(this.owner);
    }
}
