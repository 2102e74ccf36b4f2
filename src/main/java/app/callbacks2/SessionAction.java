package app.callbacks2;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Stand-in for the session-config update that CallbackDispatcher's kind 0 runs on the owner's
 * executor (the runnable of CameraX's updateSessionConfigAsync). No camera session is behind the
 * owner, so the update has nothing to wait for and completes the future at once. {@code kind} is
 * the action's kind as the first commit passes it (1: update the session config).
 */
public final class SessionAction implements Runnable {
    public final int kind;
    public final SessionConfigUpdater owner;
    private final CallbackToFutureAdapter.Completer<Object> completer;

    public SessionAction(int kind, SessionConfigUpdater owner, CallbackToFutureAdapter.Completer<Object> completer) {
        this.kind = kind;
        this.owner = owner;
        this.completer = completer;
    }

    @Override
    public void run() {
        completer.set(null);
    }
}
