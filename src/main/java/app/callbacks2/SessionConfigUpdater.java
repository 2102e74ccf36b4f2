package app.callbacks2;

import java.util.concurrent.Executor;

/**
 * Stand-in for the camera control whose session config CallbackDispatcher's kind 0 updates
 * asynchronously (CameraX camera2's Camera2CameraControlImpl.updateSessionConfigAsync, internal in
 * 1.5.3): the executor the update runs on. Only what kind 0 uses is here.
 */
public final class SessionConfigUpdater {
    public final Executor executor;

    public SessionConfigUpdater(Executor executor) {
        this.executor = executor;
    }
}
