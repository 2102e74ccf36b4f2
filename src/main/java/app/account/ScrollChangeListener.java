package app.account;

import android.view.ViewTreeObserver;

/**
 * A ViewTreeObserver.OnScrollChangedListener that ignores scroll changes.
 */
public final class ScrollChangeListener implements ViewTreeObserver.OnScrollChangedListener {
    /**
     * Does nothing; scroll changes are received and dropped.
     */
    @Override
    public final void onScrollChanged() {
    }
}
