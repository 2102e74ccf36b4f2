/*
 * Restyles every radio button in a group whenever the checked button changes: the checked one gets
 * the primary color in bold, and all others get gray at normal weight. It reads each child's
 * isChecked state instead of the passed id, and children that are not RadioButtons are skipped.
 */
package app.account;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.flexsave.fismobile.R;
import androidx.core.content.ContextCompat;

public final class RadioGroupCheckListener implements RadioGroup.OnCheckedChangeListener {
    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        int childCount = radioGroup.getChildCount();
        for (int i3 = 0; i3 < childCount; i3++) {
            View childAt = radioGroup.getChildAt(i3);
            if (childAt instanceof RadioButton) {
                RadioButton radioButton = (RadioButton) childAt;
                if (radioButton.isChecked()) {
                    Context context = radioGroup.getContext();
                    radioButton.setTextColor(ContextCompat.getColor(context, R.color.primary));
                    // Passing the current typeface keeps its family and changes only the style.
                    radioButton.setTypeface(radioButton.getTypeface(), Typeface.BOLD);
                } else {
                    Context context2 = radioGroup.getContext();
                    radioButton.setTextColor(ContextCompat.getColor(context2, R.color.text_gray));
                    radioButton.setTypeface(radioButton.getTypeface(), Typeface.NORMAL);
                }
            }
        }
    }
}
