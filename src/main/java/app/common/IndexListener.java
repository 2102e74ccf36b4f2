/*
 * Callback interface for code that reacts when an integer index changes.
 */
package app.common;

public interface IndexListener {
    void onIndexChanged(int index);
}
