/*
 * Small action button view that inflates its label and icon layout and shows a label string. The
 * first label comes from a themed attribute read at construction and is written to the text view
 * in onFinishInflate. setLabel replaces the label from a string resource and shows the icon only
 * for the interest options label.
 */
package account.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.databinding.AccountActionItemBinding;
import app.support.AttrIds;
import com.flexsave.fismobile.R;

import kotlin.jvm.internal.Intrinsics;

public final class AccountActionItem extends FrameLayout {
    public final TextView labelView;
    public final ImageView iconView;

    public String label;

    public AccountActionItem(Context context) {
        super(context, null, 0,0);

        LayoutInflater inflater = LayoutInflater.from(context);
        AccountActionItemBinding inflate = (AccountActionItemBinding) DataBindingUtil.inflate(inflater, R.layout.account_item_action, this, true, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.from(context), this, true)");
        TextView accountItemActionLabel = inflate.accountItemActionLabel;
        Intrinsics.checkNotNullExpressionValue(accountItemActionLabel, "binding.accountItemActionLabel");
        this.labelView = accountItemActionLabel;
        ImageView accountItemActionImageLabel = inflate.accountItemActionImageLabel;
        Intrinsics.checkNotNullExpressionValue(accountItemActionImageLabel, "binding.accountItemActionImageLabel");
        this.iconView = accountItemActionImageLabel;
        // No attribute set is passed, so only theme and default style values are read; a missing
        // entry at index 1 gives an empty label. The TypedArray is recycled right after the read.
        TypedArray attributes = context.obtainStyledAttributes(null, AttrIds.accountItemActionAttrs);
        String string = attributes.getString(1);
        if (string == null) {
            string = "";
        }
        this.label = string;
        attributes.recycle();
    }

    @Override // android.view.View
    public final void onFinishInflate() {
        super.onFinishInflate();
        this.labelView.setText(this.label);
    }

    public final void setLabel(int valueRes) {
        String string = getResources().getString(valueRes);
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(valueRes)");
        this.label = string;
        this.labelView.setText(string);
        // Exact string match against the interest options text; any other label hides the icon
        // with GONE, so the icon takes no space.
        this.iconView.setVisibility(Intrinsics.areEqual(this.label, getContext().getString(R.string.interest_options)) ? VISIBLE : GONE);
    }
}
