package app.filter;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    // On the "next" action, moves focus to the view below
    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        View focusSearch;
        // 5 is EditorInfo.IME_ACTION_NEXT and 130 is View.FOCUS_DOWN; any other action returns
        // false.
        return actionId == 5 && (focusSearch = textView.focusSearch(130)) != null && focusSearch.requestFocus(130);
    }
}
