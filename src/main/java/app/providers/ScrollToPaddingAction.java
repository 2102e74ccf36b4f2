/*
 * Smoothly scrolls the provider details scroll view so that its vertical position becomes the
 * bottom of the scroll anchor plus a padding dimension, and its horizontal position returns to
 * zero.
 */
package app.providers;

import androidx.core.widget.NestedScrollView;

import com.zenrador.fismobile.fragment.providers.ProviderDetailsFragment;
import com.flexsave.fismobile.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.math.MathKt;

import app.databinding.ProviderDetailsBinding;

import kotlin.Unit;

public final class ScrollToPaddingAction extends Lambda implements Function0 {
  public final ProviderDetailsFragment $fragment;

  public ScrollToPaddingAction(ProviderDetailsFragment providerDetailsFragment) {
    super(0);
    $fragment = providerDetailsFragment;
  }

  @Override
  public final Object invoke() {
    ProviderDetailsBinding providerDetailsBinding = $fragment.binding;
    // Without a binding or scroll view, nothing scrolls.
    if (providerDetailsBinding != null) {
      NestedScrollView nestedScrollView = providerDetailsBinding.scrollView;
      if (nestedScrollView != null) {
        // Example: an anchor bottom of 800 px with 24.4 px of padding rounds to a target of 824.
        int bottom = providerDetailsBinding.scrollAnchor.getBottom() + MathKt.roundToInt($fragment.getResources().getDimension(R.dimen.scroll_to_padding));
        // smoothScrollBy takes deltas, so the current offsets are subtracted; at scrollY 300 the
        // move is 524 px down.
        nestedScrollView.smoothScrollBy(0 - nestedScrollView.getScrollX(), bottom - nestedScrollView.getScrollY());
      }
    }
    return Unit.INSTANCE;
  }
}
