/*
 * Declares three callbacks for reporting that loading started, that it ended, and that an error
 * occurred.
 */
package app.profile.nav;

public interface LoadingStateListener {
    void onShowLoading();

    void onHideLoading();

    void onError();
}
