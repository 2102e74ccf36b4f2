package com.zenrador.fismobile.view.account;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import account.ui.ExpandTitleListener;
import app.databinding.AccountTitleViewBinding;
import app.ui.events.CheckChangeHandler;

/**
 * Account title that is cut to {@link #collapsedLines} lines with an ellipsis. When the title does
 * not fit, a checkbox next to it expands it to all its lines and collapses it again.
 */
public final class AccountTitleView extends LinearLayout {
    /** Lines shown while the title is collapsed. */
    public int collapsedLines = 2;
    public final AccountTitleViewBinding binding;
    /** Expands (checked) or collapses the title; CheckChangeHandler's title branch. */
    public final CompoundButton.OnCheckedChangeListener checkedChangeListener = new CheckChangeHandler(2, this);
    private final ExpandTitleListener expandTitleListener;

    public AccountTitleView(Context context) {
        this(context, null);
    }

    public AccountTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        TextView title = new TextView(context);
        title.setMaxLines(collapsedLines);
        title.setEllipsize(TextUtils.TruncateAt.END);
        addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        CheckBox expandCheckbox = new CheckBox(context);
        expandCheckbox.setVisibility(View.GONE);
        addView(expandCheckbox, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        // The same text view is both the measured title and the one whose line limit changes.
        binding = new ViewBinding(this, title, expandCheckbox);
        expandCheckbox.setOnCheckedChangeListener(checkedChangeListener);
        // Before each draw the checkbox is shown only when the title is cut off or expanded.
        expandTitleListener = new ExpandTitleListener(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnPreDrawListener(expandTitleListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnPreDrawListener(expandTitleListener);
        super.onDetachedFromWindow();
    }

    public void setTitle(CharSequence text) {
        binding.title.setText(text);
    }

    public CharSequence getTitle() {
        return binding.title.getText();
    }

    /** Changes the collapsed line limit and collapses the title to it. */
    public void setCollapsedLines(int lines) {
        collapsedLines = lines;
        binding.titleText.setMaxLines(lines);
        binding.expandCheckbox.setOnCheckedChangeListener(null);
        binding.expandCheckbox.setChecked(false);
        binding.expandCheckbox.setOnCheckedChangeListener(checkedChangeListener);
    }

    /** Binding over the views built in code; it has no variables to bind. */
    private static final class ViewBinding extends AccountTitleViewBinding {
        ViewBinding(View root, TextView title, CheckBox expandCheckbox) {
            super(null, root, title, title, expandCheckbox);
        }

        @Override
        public boolean setVariable(int variableId, Object variable) {
            return false;
        }

        @Override
        protected void executeBindings() {
        }

        @Override
        public boolean hasPendingBindings() {
            return false;
        }

        @Override
        public void invalidateAll() {
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }
    }
}
