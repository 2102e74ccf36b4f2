/*
 * Stand-in for Firebase's com.google.firebase.inject.Provider, which no registry reachable here
 * serves. Only what the app calls, written from its callers.
 */
package deferred;

/** Hands out a value that is already available. */
public interface ValueProvider<T> {
    T get();
}
