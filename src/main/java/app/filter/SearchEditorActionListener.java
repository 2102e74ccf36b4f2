package app.filter;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    // On the "next" action, moves focus to the view below
    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        View focusSearch;
        // Any other action returns false.
        return actionId == EditorInfo.IME_ACTION_NEXT && (focusSearch = textView.focusSearch(View.FOCUS_DOWN)) != null && focusSearch.requestFocus(View.FOCUS_DOWN);
    }
}
