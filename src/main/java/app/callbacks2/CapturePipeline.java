package app.callbacks2;

import androidx.camera.core.impl.CaptureConfig;

import java.util.List;

/**
 * Stand-in for the camera's capture pipeline (CameraX camera2's Camera2CapturePipeline, internal
 * in 1.5.3), of which CallbackDispatcher's kind 1 runs the auto-exposure precapture step. Only the
 * parts kind 1 reads are here: the camera control's focus control (whether the camera is active,
 * its request template, where requests go) and the pipeline's state flag.
 */
public final class CapturePipeline {
    private CapturePipeline() {
    }

    /** The auto-exposure precapture step of a still capture. */
    public static final class AePrecaptureTask {
        public final CameraControlState cameraControl;
        public final PipelineState pipelineState;

        public AePrecaptureTask(CameraControlState cameraControl, PipelineState pipelineState) {
            this.cameraControl = cameraControl;
            this.pipelineState = pipelineState;
        }
    }

    /** The camera control the task acts through. */
    public static final class CameraControlState {
        public final FocusControl focusControl;

        public CameraControlState(FocusControl focusControl) {
            this.focusControl = focusControl;
        }
    }

    /** The focus and metering control: whether the camera is active and its request template. */
    public static final class FocusControl {
        public boolean isActive;
        public final int template;
        public final RequestSubmitter control;

        public FocusControl(boolean isActive, int template, RequestSubmitter control) {
            this.isActive = isActive;
            this.template = template;
            this.control = control;
        }
    }

    /** Sends capture requests to the camera. */
    public interface RequestSubmitter {
        void submitCaptureRequests(List<CaptureConfig> requests);
    }

    /** What the pipeline has done so far. */
    public static final class PipelineState {
        public boolean aePrecaptureTriggered;
    }
}
