/*
 * Declares a two-way callback for reporting a confirm or cancel choice.
 */
package app.profile.nav;

public interface SimpleCallback {
    void onConfirm();

    void onCancel();
}
