package app.common;

import android.view.View;

public final class VisibilityBindings {
    public static final void setVisible(View view, Boolean bl) {
        // Null or false gives GONE, and true gives VISIBLE.
        view.setVisibility(!(bl != null ? bl.booleanValue() : false) ? View.GONE : View.VISIBLE);
    }
}
