package app.callbacks2;

import androidx.camera.core.CameraControl;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CameraCaptureFailure;
import androidx.camera.core.impl.CameraCaptureResult;
import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * The capture callback of CallbackDispatcher's kind 1 (the auto-exposure precapture request):
 * completes the future when the request is done and fails it when the request fails or is
 * cancelled, as CameraX's AePreCaptureTask does.
 */
public final class CompleterCaptureCallback extends CameraCaptureCallback {
    private final CallbackToFutureAdapter.Completer<Object> completer;

    public CompleterCaptureCallback(CallbackToFutureAdapter.Completer<Object> completer) {
        this.completer = completer;
    }

    @Override
    public void onCaptureCompleted(int captureConfigId, CameraCaptureResult result) {
        completer.set(null);
    }

    @Override
    public void onCaptureFailed(int captureConfigId, CameraCaptureFailure failure) {
        completer.setException(new ImageCaptureException(ImageCapture.ERROR_CAPTURE_FAILED,
                "Capture request failed with reason " + failure.getReason(), null));
    }

    @Override
    public void onCaptureCancelled(int captureConfigId) {
        completer.setException(new CameraControl.OperationCanceledException("Capture request is cancelled because camera is closed"));
    }
}
