/*
 * Reacts to notification-count updates for the home screen in one of two modes picked by an
 * integer at construction. Mode 0 writes a capped count into both the alerts counter view and the
 * badge text; any other mode wraps the count in an ObserverHandler and subscribes it to the
 * fragment's balance-alert LiveData under the view lifecycle.
 */
package app.home.listeners;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.zenrador.fismobile.fragment.home.HomeFragment;
import com.zenrador.fismobile.view.UserAlertsCountView;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.AlertsIncludeBinding;
import app.databinding.BadgeIncludeBinding;
import app.databinding.HomeBinding;

import app.ui.events.ObserverHandler;

import notifications.NotificationState;

public final class HomeLiveDataObserver implements Observer {
    /**
     * 0 updates the counters directly; every other value chains a balance-alert observer.
     */
    public final int kind;
    public final HomeFragment fragment;

    public HomeLiveDataObserver(HomeFragment homeFragment, int i) {
        this.kind = i;
        this.fragment = homeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        AlertsIncludeBinding incl;
        int n;
        UserAlertsCountView countView;
        BadgeIncludeBinding badgeBinding;
        switch (this.kind) {
            case 0:
                NotificationState.NotificationCount notificationCount = (NotificationState.NotificationCount) obj;
                HomeFragment homeFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(homeFragment2, "this$0");
                // Example: 1500 becomes 999, 42 stays 42, and a null update shows 0.
                if (notificationCount != null) {
                    n = notificationCount.getCount();
                    // The badge shows at most 999.
                    if (n > 999) {
                        n = 999;
                    }
                } else {
                    n = 0;
                }
                HomeBinding binding = homeFragment2.binding;
                // Both targets are reached through null-checked binding chains, so updates
                // arriving after the view is destroyed are dropped without error.
                if (!(binding == null || (incl = binding.alertsInclude) == null || (countView = incl.alertsCountView) == null)) {
                    countView.setCount(n);
                }
                HomeBinding binding2 = homeFragment2.binding;

                TextView textView = null;
                if (!(binding2 == null || (badgeBinding = binding2.badgeInclude) == null)) {
                    textView = badgeBinding.countText;
                }
                if (textView != null) {
                    textView.setText(String.valueOf(n));
                    return;
                }
                return;
            default:
                NotificationState.NotificationCount notificationCount2 = (NotificationState.NotificationCount) obj;
                HomeFragment homeFragment3 = this.fragment;
                Intrinsics.checkNotNullParameter(homeFragment3, "this$0");
                ObserverHandler observerHandler = new ObserverHandler(2, homeFragment3, notificationCount2);
                // Each emission adds another observer; LiveData removes them only when the view
                // lifecycle owner is destroyed, and each keeps the count it was created with.
                homeFragment3.getBalanceAlertLiveData().observe(homeFragment3.getViewLifecycleOwner(), observerHandler);
                return;
        }
    }
}
