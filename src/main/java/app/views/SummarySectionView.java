/*
 * A LinearLayout that inflates the summary section layout into itself and sets a click handler on
 * its header. The section starts out expanded.
 */
package app.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.flexsave.fismobile.R;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.ViewSummarySectionBinding;

import ui.click.ClickHandler;

public final class SummarySectionView extends LinearLayout {
  public static final int DEFAULT_VALUE;
  public final ViewSummarySectionBinding binding;
  public boolean expanded;

  static {
    DEFAULT_VALUE = 0;
  }

  public SummarySectionView(Context context) {
    // Zero style attribute and zero style resource apply no default style.
    super(context, null, 0, 0);
    // expanded is set before inflation, so it already reads true when the header listener is
    // attached.
    this.expanded = true;
    ViewSummarySectionBinding viewSummarySectionBinding = (ViewSummarySectionBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_summary_section, this, true, null);
    Intrinsics.checkNotNullExpressionValue(viewSummarySectionBinding, "inflate(\n        LayoutI\u2026ontext), this, true\n    )");
    this.binding = viewSummarySectionBinding;
    // The handler is given this view, so a header tap can reach expanded and the binding.
    viewSummarySectionBinding.header.setOnClickListener(new ClickHandler(28, this));
  }
}
