/*
 * LoadableRequest variant that passes true to its base constructor.
 */
package app.common;

public final class LoadingRequest<T> extends LoadableRequest<T> {
    public LoadingRequest() {
        super(true);
    }
}
