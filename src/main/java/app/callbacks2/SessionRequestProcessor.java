package app.callbacks2;

import androidx.camera.core.impl.SessionProcessorSurface;

import java.util.List;

/**
 * Stand-in for the request processor of a started processing session (CameraX camera2's
 * Camera2RequestProcessor, whose capture session type is internal in 1.5.3): the capture session
 * and the session processor's output surfaces it sends requests to. CallbackDispatcher's kind 3
 * only creates it.
 */
public final class SessionRequestProcessor {
    public final Object captureSession;
    public final List<SessionProcessorSurface> surfaces;

    public SessionRequestProcessor(Object captureSession, List<SessionProcessorSurface> surfaces) {
        this.captureSession = captureSession;
        this.surfaces = surfaces;
    }
}
