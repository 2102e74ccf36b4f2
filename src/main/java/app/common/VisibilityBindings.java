package app.common;

import android.view.View;

public final class VisibilityBindings {
    public static final void setVisible(View view, Boolean bl) {
        // Null or false gives GONE (8), and true gives VISIBLE (0).
        view.setVisibility(!(bl != null ? bl.booleanValue() : false) ? 8 : 0);
    }
}
