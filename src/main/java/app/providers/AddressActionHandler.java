package app.providers;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.fragment.providers.ProviderDetailsFragment;
import com.zenrador.fismobile.repository.model.provider.Location;
import com.flexsave.fismobile.R;
import com.google.android.material.snackbar.BaseTransientBottomBar$c;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.material.snackbar.SnackbarManager;

import app.common.LinkUtilsKt;
import app.common.NavigationUtils;

import ie.k_2;
import ie.l_2;

import wd.r_2;

/**
 * One-argument callback for an address action. It either opens maps or copies the address and
 * shows a confirmation snackbar. Any other action is ignored.
 */
public final class AddressActionHandler extends l_2 implements he.l_2 {
  public final ProviderDetailsFragment $fragment;
  public final Location $location;

  public AddressActionHandler(ProviderDetailsFragment providerDetailsFragment, Location location) {
    super(1);
    $fragment = providerDetailsFragment;
    $location = location;
  }

  @Override
  public final Object l(Object obj) {
    ProviderDetailsFragment.AddressAction addressAction = (ProviderDetailsFragment.AddressAction) obj;
    k_2.f(addressAction, "it");
    if (addressAction == ProviderDetailsFragment.AddressAction.OPEN_MAP) {
      LinkUtilsKt.confirmOpenMaps(NavigationUtils.hostOf($fragment), $location.getAddress());
    } else if (addressAction == ProviderDetailsFragment.AddressAction.COPY) {
      Context requireContext = $fragment.requireContext();
      k_2.e(requireContext, "requireContext()");
      String address = $location.getAddress();
      // A missing address is copied as an empty string, not skipped.
      if (address == null) {
        address = "";
      }
      Object obj2 = u0.a_2.a;
      ClipboardManager clipboardManager = u0.a_2.d_2.b(requireContext, ClipboardManager.class);
      // Without a clipboard service nothing is copied, but the snackbar below still appears.
      if (clipboardManager != null) {
        clipboardManager.setPrimaryClip(ClipData.newPlainText("label", address));
      }
      ViewDataBinding binding = $fragment.binding;
      // With no binding or root view, the copy still happens and no snackbar is shown.
      if (binding != null) {
        View view = binding.j;
        if (view != null) {
          int[] styleAttrs = Snackbar.r;
          CharSequence text = view.getResources().getText(R.string.address_copied);
          // Host the snackbar in the nearest CoordinatorLayout, else in the content
          // FrameLayout or the outermost FrameLayout found on the way up.
          ViewGroup group = null;
          View current = view;
          while (current != null) {
            if (current instanceof CoordinatorLayout) {
              group = (ViewGroup) current;
              break;
            }
            if (current instanceof FrameLayout) {
              group = (ViewGroup) current;
              if (current.getId() == android.R.id.content) {
                break;
              }
            }
            ViewParent viewParent = current.getParent();
            current = viewParent instanceof View ? (View) viewParent : null;
          }
          // This is reached only when no CoordinatorLayout or FrameLayout exists on the way up.
          if (group == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
          }
          Context groupContext = group.getContext();
          LayoutInflater inflater = LayoutInflater.from(groupContext);
          TypedArray array = groupContext.obtainStyledAttributes(styleAttrs);
          int buttonStyle = array.getResourceId(0, -1);
          int textStyle = array.getResourceId(1, -1);
          array.recycle();
          // The Material layout is used only when both styled attributes resolve. If either is
          // missing, the design layout is used.
          SnackbarContentLayout layout = (SnackbarContentLayout) inflater.inflate(buttonStyle != -1 && textStyle != -1
              ? R.layout.mtrl_layout_snackbar_include
              : R.layout.design_layout_snackbar_include, group, false);
          Snackbar snackbar = new Snackbar(groupContext, group, layout, layout);
          ((SnackbarContentLayout) snackbar.c.getChildAt(0)).getMessageView().setText(text);
          snackbar.e = -1;
          // Queue the snackbar with the snackbar manager and show it when it is next.
          SnackbarManager manager = SnackbarManager.b();
          int duration = snackbar.g();
          BaseTransientBottomBar$c callback = snackbar.m;
          // All queue fields are read and changed under the manager's lock.
          synchronized (manager.a) {
            // When the check on this callback passes, the record in c takes the new duration. Its
            // pending handler messages are removed before it is passed to d.
            if (manager.c(callback)) {
              SnackbarManager.SnackbarRecord currentRecord = manager.c;
              currentRecord.b = duration;
              manager.b.removeCallbacksAndMessages(currentRecord);
              manager.d(manager.c);
            } else {
              SnackbarManager.SnackbarRecord nextRecord = manager.d;
              // At most one record waits. If it already holds this callback, only its duration
              // changes. Otherwise it replaces whatever was waiting.
              if (nextRecord != null && callback != null && nextRecord.a.get() == callback) {
                manager.d.b = duration;
              } else {
                manager.d = new SnackbarManager.SnackbarRecord(duration, callback);
              }
              SnackbarManager.SnackbarRecord currentRecord = manager.c;
              // The waiting record is promoted to current only when there is no current record or
              // the check with 4 fails. An empty callback reference clears current again.
              if (currentRecord == null || !manager.a(currentRecord, 4)) {
                manager.c = null;
                SnackbarManager.SnackbarRecord pendingRecord = manager.d;
                if (pendingRecord != null) {
                  manager.c = pendingRecord;
                  manager.d = null;
                  SnackbarManager.Callback pendingCallback = pendingRecord.a.get();
                  if (pendingCallback != null) {
                    pendingCallback.a();
                  } else {
                    manager.c = null;
                  }
                }
              }
            }
          }
        }
      }
    }
    return r_2.a;
  }
}
