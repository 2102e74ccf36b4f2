/*
 * Stand-in for Firebase's com.google.firebase.inject.Deferred, which no registry reachable here
 * serves. Only what the app calls, written from its callers.
 */
package deferred;

/** A value that may become available later. */
public interface DeferredValue<T> {

    /** Told, with a provider of the value, once the value is available. */
    interface Handler<T> {
        void handle(ValueProvider<T> provider);
    }
}
