package camerax;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Stand-in for CameraX's CaptureProcessorPipeline (the pipeline that runs a capture processor on
 * still images), which camera-core 1.5.3 no longer ships: its lock and the completer that its
 * close completes. Only what app/callbacks2/CallbackDispatcher.kt uses is here.
 */
public class ProcessorPipeline {
    /** Guards {@link #closeCompleter}. */
    public final Object lock = new Object();
    /** The completer of the pipeline's close future. */
    public CallbackToFutureAdapter.Completer<Object> closeCompleter;
}
