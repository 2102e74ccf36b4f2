/*
 * Handles two unrelated LiveData updates, selected by kind. The list or adapter each update needs
 * is passed in as captured, and the host fragment as fragment. Kind 0 picks the account in a
 * captured list whose flex account id equals the second element of an incoming Pair, then stores
 * it as the form's selected account. Any other kind treats the value as a numeric string and
 * re-sorts a captured provider search adapter by quality using that number. It then shows or hides
 * the empty-results text based on the adapter's item count.
 */
package app.profile.nav;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.zenrador.fismobile.fragment.profile.HsaContributionsAccountFormFragment;
import com.zenrador.fismobile.fragment.providers.ProviderSearchResultsFragment;
import com.zenrador.fismobile.repository.model.account.Account;

import java.util.List;

import app.databinding.FragmentProviderSearchResultsBinding;
import kotlin.Pair;
import app.providers.ProviderSearchAdapter;
import providers.ProviderSortOrder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.common.NavigationUtils;

public final class HsaContributionsAccountFormObserver implements Observer {

        public final int kind;

        /**
         * Its type depends on kind: a List of Account for kind 0 and a ProviderSearchAdapter
         * otherwise. A mismatch fails at the cast.
         */
        public final Object captured;

        /**
         * Cast to the form fragment for kind 0 and to the provider search results fragment
         * otherwise.
         */
        public final androidx.fragment.app.Fragment fragment;

        public HsaContributionsAccountFormObserver(Object captured, androidx.fragment.app.Fragment fragment, int kind) {
            this.kind = kind;
            this.captured = captured;
            this.fragment = fragment;
        }

        @Override
        public final void onChanged(Object obj) {
            int kind = this.kind;
            Object found = null;
            Object captured = this.captured;
            androidx.fragment.app.Fragment host = this.fragment;
            switch (kind) {
                case 0: {
                    List accounts = (List) captured;
                    HsaContributionsAccountFormFragment formFragment = (HsaContributionsAccountFormFragment) host;
                    Pair pair = (Pair) obj;
                    int mode = HsaContributionsAccountFormFragment.DEFAULT_MODE;
                    // Selects the account whose flex account id matches the chosen value
                    for (Object item : accounts) {
                        // With a null pair the id is compared to null, so the first account whose
                        // flex id is null would be chosen.
                        if (Intrinsics.areEqual(((Account) item).getFlexAccountId(), pair != null ? (String) pair.getSecond() : null)) {
                            found = item;
                            break;
                        }
                    }
                    // Null when nothing matched, which clears the selection instead of keeping the
                    // previous one.
                    Account account = (Account) found;
                    formFragment.getViewModel().form.selectedAccount.set(account);
                    return;
                }
                default: {
                    ProviderSearchAdapter adapter = (ProviderSearchAdapter) captured;
                    ProviderSearchResultsFragment resultsFragment = (ProviderSearchResultsFragment) host;
                    String str = (String) obj;
                    ProviderSortOrder providerSortOrder = ProviderSortOrder.QUALITY;
                    // Null or non-numeric text passes null as the second argument. For example,
                    // "25" passes 25 and "abc" passes null.
                    adapter.setSort(providerSortOrder, str != null ? StringsKt.toIntOrNull(str) : null);
                    // The count is read after setSort, so the empty-text state reflects the
                    // re-sorted results.
                    if (adapter.getItemCount() == 0) {
                        FragmentProviderSearchResultsBinding fragmentProviderSearchResultsBinding = resultsFragment.binding;
                        // A null binding skips the show or hide step.
                        TextView textView = fragmentProviderSearchResultsBinding != null ? fragmentProviderSearchResultsBinding.emptyResultsText : null;
                        if (textView != null) {
                            NavigationUtils.show(textView);
                        }
                    } else {
                        FragmentProviderSearchResultsBinding fragmentProviderSearchResultsBinding2 = resultsFragment.binding;
                        TextView textView2 = fragmentProviderSearchResultsBinding2 != null ? fragmentProviderSearchResultsBinding2.emptyResultsText : null;
                        if (textView2 != null) {
                            NavigationUtils.hide(textView2);
                        }
                    }
                    return;
                }
            }
        }
    }
