/*
 * Stand-in for Firebase Crashlytics' native crash component (CrashlyticsNativeComponent), which the
 * app receives through a deferred provider (see deferred.DeferredValue) and keeps in a
 * registry.ComponentHolder. No registry reachable here serves Firebase; the app calls no member of
 * it, so the stand-in is only the type.
 */
package components;

/** A component delivered once it becomes available. */
public interface Component {
}
