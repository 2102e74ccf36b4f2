/*
 * Handles an address action for one captured provider location. OPEN_MAP passes the address, with
 * the fragment's host, to confirmOpenMaps. COPY puts the address on the clipboard and shows a
 * short snackbar saying it was copied. Any other action value does nothing, and every path returns
 * Unit.
 */
package app.providers;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.fragment.providers.ProviderDetailsFragment;
import com.zenrador.fismobile.repository.model.provider.Location;
import com.flexsave.fismobile.R;
import com.google.android.material.snackbar.Snackbar;

import app.common.LinkUtilsKt;
import app.common.NavigationUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class AddressActionHandler extends Lambda implements Function1 {
  public final ProviderDetailsFragment $fragment;
  public final Location $location;

  public AddressActionHandler(ProviderDetailsFragment providerDetailsFragment, Location location) {
    super(1);
    $fragment = providerDetailsFragment;
    $location = location;
  }

  @Override
  public final Object invoke(Object obj) {
    ProviderDetailsFragment.AddressAction addressAction = (ProviderDetailsFragment.AddressAction) obj;
    // A null action throws here before either branch is tried.
    Intrinsics.checkNotNullParameter(addressAction, "it");
    if (addressAction == ProviderDetailsFragment.AddressAction.OPEN_MAP) {
      LinkUtilsKt.confirmOpenMaps(NavigationUtils.hostOf($fragment), $location.getAddress());
    } else if (addressAction == ProviderDetailsFragment.AddressAction.COPY) {
      Context requireContext = $fragment.requireContext();
      Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
      String address = $location.getAddress();
      // A null address is copied as empty text rather than as null.
      if (address == null) {
        address = "";
      }
      ClipboardManager clipboardManager = ContextCompat.getSystemService(requireContext, ClipboardManager.class);
      // The clipboard service may be unavailable; then the copy is skipped, but the snackbar below
      // still shows.
      if (clipboardManager != null) {
        clipboardManager.setPrimaryClip(ClipData.newPlainText("label", address));
      }
      ViewDataBinding binding = $fragment.binding;
      // The snackbar needs a view to attach to, so with no binding or no root view the
      // confirmation is silently skipped.
      if (binding != null) {
        View view = binding.getRoot();
        if (view != null) {
          CharSequence text = view.getResources().getText(R.string.address_copied);
          // Host the snackbar in the nearest CoordinatorLayout, else in the content
          // FrameLayout or the outermost FrameLayout found on the way up.
          Snackbar.make(view, text, Snackbar.LENGTH_SHORT).show();
        }
      }
    }
    return Unit.INSTANCE;
  }
}
