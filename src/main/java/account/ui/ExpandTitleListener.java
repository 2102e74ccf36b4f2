/*
 * Pre-draw hook that decides whether an account title needs its expand checkbox. It checks whether
 * any laid-out line of the title is ellipsized. It hides the checkbox when the title is at its
 * collapsed line count and fits, and otherwise shows the checkbox with a state that matches the
 * current truncation.
 */
package account.ui;

import android.text.Layout;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;
import android.widget.TextView;

import app.databinding.AccountTitleViewBinding;
import com.zenrador.fismobile.view.account.AccountTitleView;

import kotlin.jvm.internal.Intrinsics;

public final class ExpandTitleListener implements ViewTreeObserver.OnPreDrawListener {
    public final AccountTitleView titleView;

    public ExpandTitleListener(AccountTitleView titleView) {
        this.titleView = titleView;
    }

    @Override
    public final boolean onPreDraw() {
        AccountTitleView accountTitleView = titleView;
        Intrinsics.checkNotNullParameter(accountTitleView, "this$0");

        AccountTitleViewBinding accountTitleViewBinding = accountTitleView.binding;
        TextView textView = accountTitleViewBinding.title;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.title");
        TextUtils.TruncateAt ellipsize = textView.getEllipsize();
        // True when any line of the title is cut off with an ellipsis
        boolean isFullWidthEllipsized;
        // The labeled block lets the loop jump past the false assignment once an ellipsized line
        // is found. Marquee truncation, no ellipsize mode or a null layout all count as not
        // ellipsized.
        ellipsized:
        {
            if (ellipsize != null && TextUtils.TruncateAt.MARQUEE != ellipsize) {
                Layout layout = textView.getLayout();
                if (layout != null) {
                    int lineCount = layout.getLineCount();
                    for (int line = 0; line < lineCount; line++) {
                        if (layout.getEllipsisCount(line) > 0) {
                            isFullWidthEllipsized = true;
                            break ellipsized;
                        }
                    }
                }
            }
            isFullWidthEllipsized = false;
        }

        // For example, with two collapsed lines and maxLines of 2, a title that fits hides the
        // checkbox; if the title is cut off, the checkbox shows unchecked.
        boolean fitsCollapsed = accountTitleViewBinding.title.getMaxLines() == accountTitleView.collapsedLines && !isFullWidthEllipsized;
        CheckBox checkBox = accountTitleViewBinding.expandCheckbox;
        if (fitsCollapsed) {
            Intrinsics.checkNotNullExpressionValue(checkBox, "binding.expandCheckbox");
            checkBox.setVisibility(View.GONE);
        } else {
            Intrinsics.checkNotNullExpressionValue(checkBox, "binding.expandCheckbox");
            checkBox.setVisibility(View.VISIBLE);
            // The listener is detached while the state is set, so this change made in code does
            // not fire the title's own change handler; it is attached again afterwards.
            checkBox.setOnCheckedChangeListener(null);
            checkBox.setChecked(!isFullWidthEllipsized);
            checkBox.setOnCheckedChangeListener(accountTitleView.checkedChangeListener);
        }
        // Every path returns true, so the frame always goes on to draw.
        return true;
    }
}
