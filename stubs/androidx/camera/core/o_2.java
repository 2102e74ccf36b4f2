package androidx.camera.core;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Stand-in for CameraX's ProcessingImageReader, which the first commit names by its scrambled name
 * o_2 and which camera-core 1.5.3 no longer ships: {@code a} is the reader's lock and {@code k} the
 * completer that its close completes. {@code e_2} is the nested callback type that
 * app/callbacks2/CallbackDispatcher.kt implements; the app calls none of its members, so it
 * declares none. Only what CallbackDispatcher uses is here.
 */
public class o_2 {
    /** The reader's lock (ProcessingImageReader.mLock). */
    public final Object a = new Object();
    /** The completer of the reader's close future (ProcessingImageReader.mCloseCompleter). */
    public CallbackToFutureAdapter.Completer<Object> k;

    /** The reader's nested callback type (scrambled e_2). */
    public interface e_2 {
    }
}
