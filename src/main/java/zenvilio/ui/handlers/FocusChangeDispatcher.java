/*
 * Routes focus changes for several unrelated fields through one listener: the action code chosen
 * at construction picks a branch, and target is cast to whatever that branch needs. Codes 0 and 2
 * start or refilter a search and show the results list when focus arrives, and hide it when focus
 * leaves. Code 1 unmasks a password field while it is focused, code 3 forwards to a list of
 * listeners, and every other code manages a currency field's hint. Pairing a code with a target of
 * the wrong type fails with ClassCastException on the first focus change.
 */
package zenvilio.ui.handlers;

import android.os.Handler;
import android.text.Editable;
import android.text.method.HideReturnsTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.Filter;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PharmacyNameSearchBinding;
import app.databinding.SignUpEmployeeBinding;

import com.zenrador.fismobile.fragment.zenvilio.PharmacyNameSearchFragment;
import com.zenrador.fismobile.fragment.profile.EditProfileFragment;
import com.zenrador.fismobile.fragment.signup.SignUpEmployeeFragment;
import com.zenrador.fismobile.view.AutoSizeFontEditText;
import com.zenrador.fismobile.view.CurrencyEditTextView;

import app.common.CurrencyFormats;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import pharmacysearch.PharmacySearchContinuation;
import pharmacysearch.PharmacySearchViewModel;

import app.ui.UiUtils;

import app.common.AutoCompleteAdapter;
import app.common.NavigationUtils;
import app.common.PasswordMaskTransformation;

public final class FocusChangeDispatcher implements View.OnFocusChangeListener {

    /**
     * Selects the branch in onFocusChange; 0 to 3 are named cases, and any other value falls to
     * the currency-field branch.
     */
    public final int action;
    /**
     * Its runtime type must match the branch chosen by action: a pharmacy search fragment, an
     * AutoSizeFontEditText, a sign-up fragment, a List of listeners, or a CurrencyEditTextView.
     */
    public final Object target;

    public FocusChangeDispatcher(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        switch (action) {
            case 0: {
                PharmacyNameSearchFragment pharmacyNameSearchFragment = (PharmacyNameSearchFragment) target;
                int defaultPosition = PharmacyNameSearchFragment.DEFAULT_POSITION;
                if (z) {
                    PharmacySearchViewModel searchViewModel = pharmacyNameSearchFragment.getSearchViewModel();
                    CoroutineScope scope = UiUtils.getViewModelScope(searchViewModel);
                    // The search launches before the binding is checked, so it still starts when
                    // the binding or the results list is null; only showing the list is skipped
                    // then.
                    PharmacySearchContinuation continuation = new PharmacySearchContinuation(searchViewModel, null);
                    searchViewModel.searchRunner.launch(scope, continuation);
                    PharmacyNameSearchBinding binding = pharmacyNameSearchFragment.binding;
                    if (binding != null) {
                        RecyclerView recyclerView = binding.resultsList;
                        if (recyclerView != null) {
                            NavigationUtils.show(recyclerView);
                        }
                    }
                } else {
                    PharmacyNameSearchBinding binding = pharmacyNameSearchFragment.binding;
                    if (binding != null) {
                        RecyclerView recyclerView = binding.resultsList;
                        if (recyclerView != null) {
                            NavigationUtils.hide(recyclerView);
                        }
                    }
                }
                return;
            }
            case 1: {
                AutoSizeFontEditText autoSizeFontEditText = (AutoSizeFontEditText) this.target;
                int defaultIndex = EditProfileFragment.DEFAULT_INDEX;
                // While focused, HideReturnsTransformationMethod displays the typed characters;
                // once focus leaves, PasswordMaskTransformation hides them again.
                autoSizeFontEditText.setTransformationMethod(z ? HideReturnsTransformationMethod.getInstance() : PasswordMaskTransformation.instance);
                return;
            }
            case 2: {
                SignUpEmployeeFragment signUpEmployeeFragment = (SignUpEmployeeFragment) this.target;
                int defaultZero = SignUpEmployeeFragment.DEFAULT_ZERO;
                if (z) {
                    Object adapter = null;
                    SignUpEmployeeBinding binding = signUpEmployeeFragment.binding;
                    if (binding != null) {
                        RecyclerView recyclerView = binding.resultsList;
                        if (recyclerView != null) {
                            adapter = recyclerView.getAdapter();
                        }
                    }
                    // Refiltering happens only when the results list has an AutoCompleteAdapter;
                    // showing the list below does not depend on it.
                    if (adapter instanceof AutoCompleteAdapter) {
                        Filter filter = ((AutoCompleteAdapter) adapter).getFilter();
                        SignUpEmployeeBinding inputBinding = signUpEmployeeFragment.binding;
                        EditText editText;
                        Editable text;
                        String query;
                        // Any missing link in the chain from binding to input to text falls back
                        // to an empty query, so filter never receives null.
                        if (inputBinding == null || (editText = inputBinding.searchInput) == null || (text = editText.getText()) == null
                                || (query = text.toString()) == null) {
                            query = "";
                        }
                        filter.filter(query);
                    }
                    SignUpEmployeeBinding listBinding = signUpEmployeeFragment.binding;
                    if (listBinding != null) {
                        RecyclerView recyclerView = listBinding.resultsList;
                        if (recyclerView != null) {
                            NavigationUtils.show(recyclerView);
                        }
                    }
                } else {
                    SignUpEmployeeBinding binding = signUpEmployeeFragment.binding;
                    if (binding != null) {
                        RecyclerView recyclerView = binding.resultsList;
                        if (recyclerView != null) {
                            NavigationUtils.hide(recyclerView);
                        }
                    }
                }
                return;
            }
            case 3: {
                List list = (List) this.target;
                Handler handler = NavigationUtils.mainHandler;
                // Listeners run in list order with the same view and focus flag; null entries are
                // skipped rather than ending the loop.
                for (View.OnFocusChangeListener onFocusChangeListener : (List<View.OnFocusChangeListener>) list) {
                    if (onFocusChangeListener != null) {
                        onFocusChangeListener.onFocusChange(view, z);
                    }
                }
                return;
            }
            default: {
                CurrencyEditTextView currencyEditTextView = (CurrencyEditTextView) this.target;
                int defaultState = CurrencyEditTextView.DEFAULT_STATE;
                // The hint is saved on every focus change in which it is non-null. Gaining focus
                // clears it to null, so on the following blur getHint returns null and savedHint
                // still holds the hint saved when focus arrived, which is then restored.
                CharSequence hint = currencyEditTextView.getHint();
                if (hint != null) {
                    currencyEditTextView.savedHint = hint.toString();
                }
                // Stays null when focus is gained, so the field shows no hint while focused.
                String newHint = null;
                if (z) {
                    currencyEditTextView.onFocused();
                } else {
                    if (Intrinsics.areEqual(String.valueOf(currencyEditTextView.getText()), CurrencyFormats.EMPTY_VALUE)) {
                        // Posted so it runs after the current focus change has finished, and only
                        // when the text equals the empty currency value: the field is emptied so the
                        // saved hint shows again.
                        currencyEditTextView.post(() -> currencyEditTextView.setText(""));
                    }
                    newHint = currencyEditTextView.savedHint;
                }
                // Both branches reach this call, so each focus change either clears the hint or
                // restores the saved one.
                currencyEditTextView.setHint(newHint);
                return;
            }
        }
    }
}
