package app.common;

public final class InstallStateListenerProvider extends ie.l_2 implements he.a_2<InstallStateUpdater> {
    public final InAppUpdateManager owner;

    public InstallStateListenerProvider(InAppUpdateManager inAppUpdateManager) {
        super(0);
        this.owner = inAppUpdateManager;
    }

    @Override
    public final InstallStateUpdater n() {
        return new InstallStateUpdater(this.owner);
    }
}
