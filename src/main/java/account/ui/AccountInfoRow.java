/*
 * Row that shows one DisplayableField as a label and a value, with an optional leading icon. The
 * constructor inflates the layout, writes the text, then loads the icon from the field's drawable
 * id and applies its optional tint. When there is an icon but the label is empty, the value is
 * laid out to sit next to the icon instead of in its weighted column.
 */
package account.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.databinding.AccountInfoRowBinding;
import com.zenrador.fismobile.repository.model.account.DisplayableField;
import com.flexsave.fismobile.R;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

public final class AccountInfoRow extends LinearLayout {
    public final AccountInfoRowBinding binding;

    public AccountInfoRow(Context context, DisplayableField fieldInfo) {
        super(context, null,0,0);
        Intrinsics.checkNotNullParameter(fieldInfo, "fieldInfo");
        LayoutInflater inflater = LayoutInflater.from(context);
        AccountInfoRowBinding inflate = (AccountInfoRowBinding) DataBindingUtil.inflate(inflater, R.layout.account_info_row, this, true, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.from(context), this, true)");
        this.binding = inflate;
        setFieldInfo(fieldInfo);

        // The icon is loaded only when the field names one; an id that cannot be resolved leaves
        // drawable null and the row without an icon.
        Drawable drawable = null;
        if(fieldInfo.getDrawableLabelId() != null){
            Integer drawableLabelId = fieldInfo.getDrawableLabelId();
            Intrinsics.checkNotNull(drawableLabelId);
            drawable = ContextCompat.getDrawable(context, drawableLabelId);
            if(drawable != null){
                if(fieldInfo.getDrawableTint() != null){
                    // mutate gives this drawable its own state, so tinting it does not change
                    // other drawables loaded from the same resource.
                    drawable = drawable.mutate();
                    Integer drawableTint = fieldInfo.getDrawableTint();
                    Intrinsics.checkNotNull(drawableTint);
                    DrawableCompat.setTint(drawable, drawableTint);
                }
            }
        }

        if(drawable != null) {
            // The icon goes on the start side of the label view.
            binding.infoField.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            // Without a label the value is placed right next to the icon
            if (!(fieldInfo.getLabel().length() != 0)) {
                TextView textView = binding.infoValue;
                ViewGroup.LayoutParams params = textView.getLayoutParams();
                // Wrap-content width plus a zero weight sum stop the value from stretching over
                // the empty label's share. Start alignment and a half-margin left padding keep the
                // value just after the icon.
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT;

                setWeightSum(0.0f);
                textView.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
                int padding = textView.getResources().getDimensionPixelSize(R.dimen.half_margin);
                textView.setPadding(padding, 0, 0, 0);
            }
        }
    }

    /**
     * Copies the label and value text into the bound views; called once, from the constructor.
     */
    private void setFieldInfo(DisplayableField field) {
        AccountInfoRowBinding accountInfoRowBinding = this.binding;
        accountInfoRowBinding.infoField.setText(field.getLabel());
        accountInfoRowBinding.infoValue.setText(field.getValue());
    }

    /**
     * Builds a DisplayableField from the text the two views show now.
     */
    private DisplayableField getFieldInfo(){
        AccountInfoRowBinding binding = this.binding;
        CharSequence text = binding.infoField.getText();
        Intrinsics.checkNotNullExpressionValue(text, "binding.infoField.text");
        CharSequence text1 = binding.infoValue.getText();
        Intrinsics.checkNotNullExpressionValue(text1, "binding.infoValue.text");
        return new DisplayableField(text, text1);
    }
}
