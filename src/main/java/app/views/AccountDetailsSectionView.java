package app.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.flexsave.fismobile.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

import app.databinding.ViewAccountActivityDetailsSectionBinding;

public final class AccountDetailsSectionView extends LinearLayout {
  public final ViewAccountActivityDetailsSectionBinding binding;

  public AccountDetailsSectionView(Context context) {
    super(context, null, 0, R.style.Container_FullWidth);
    // The layout is inflated and attached to this view, so its title content comes before any
    // sections added later.
    ViewAccountActivityDetailsSectionBinding viewAccountActivityDetailsSectionBinding = (ViewAccountActivityDetailsSectionBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_account_activity_details_section, this, true, null);
    Intrinsics.checkNotNullExpressionValue(viewAccountActivityDetailsSectionBinding, "inflate(LayoutInflater.from(context), this ,true)");
    this.binding = viewAccountActivityDetailsSectionBinding;
    // The sections stack top to bottom.
    setOrientation(VERTICAL);
    setBackgroundColor(ContextCompat.getColor(context, R.color.white));
  }

  public final void addSections(ArrayList sections) {
    Iterator it = sections.iterator();
    while (it.hasNext()) {
      // Views are appended in list order. A view that already has a parent makes addView throw
      // IllegalStateException.
      addView((View) it.next());
    }
  }

  /** The row views added by the last {@link #setRows}, removed when rows are set again. */
  private final ArrayList<View> rowViews = new ArrayList<>();

  /**
   * Shows the rows under the title, in list order, in place of rows set before; null entries are
   * skipped.
   */
  public final void setRows(java.util.List<? extends View> rows) {
    for (View old : rowViews) {
      removeView(old);
    }
    rowViews.clear();
    for (View row : rows) {
      if (row != null) {
        addView(row);
        rowViews.add(row);
      }
    }
  }

  public final void setTitle(int i) {
    // Takes a string resource id, not literal text.
    this.binding.titleText.setText(getResources().getString(i));
  }
}
