package app.callbacks2;

import androidx.camera.core.impl.CaptureConfig;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.SessionConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for a processing capture session (CameraX camera2's ProcessingCaptureSession, internal
 * in 1.5.3): a capture session whose frames a session processor handles. CallbackDispatcher's
 * kind 3 starts it once the capture session underneath is configured. Only the state and members
 * that kind 3 uses are here; no camera device is behind it.
 */
public final class ProcessingSession {

    /** The session's life-cycle states. */
    public enum State { SESSION_INITIALIZED, ON_CAPTURE_SESSION_STARTED }

    /** The session's output surfaces. */
    public interface Outputs {
        List<DeferrableSurface> surfaces();
    }

    /** The session processor that takes over the session once it starts. */
    public interface Processor {
        void onCaptureSessionStart();
    }

    /** The capture session underneath. */
    public final Object captureSession;
    public final Outputs outputs;
    public final Processor sessionProcessor;
    public State state = State.SESSION_INITIALIZED;
    /** Set when the session starts. */
    public SessionRequestProcessor requestProcessor;
    /** The session config set before the start, replayed by it. */
    public SessionConfig sessionConfig;
    /** A capture asked for before the start, issued by it. */
    public CaptureConfig pendingCaptureConfig;
    /** The config in force and the captures issued since the start. */
    public SessionConfig appliedSessionConfig;
    public final List<CaptureConfig> issuedRequests = new ArrayList<>();

    public ProcessingSession(Object captureSession, Outputs outputs, Processor sessionProcessor) {
        this.captureSession = captureSession;
        this.outputs = outputs;
        this.sessionProcessor = sessionProcessor;
    }

    public void applySessionConfig(SessionConfig config) {
        appliedSessionConfig = config;
    }

    public void issueCaptureRequests(List<CaptureConfig> requests) {
        issuedRequests.addAll(requests);
    }
}
