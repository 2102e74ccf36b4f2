/*
 * One View.OnClickListener whose click behavior is picked by kind, with first and second holding
 * the two captured values that behavior needs. Kinds 0 through 8 each have their own case, and any
 * other kind value falls to the side-menu navigation case. Which types first and second must be
 * depends on kind; a mismatch surfaces as a ClassCastException only at click time, and the null
 * checks also throw only at click time.
 */
package app.common;

import android.view.MenuItem;
import android.view.View;

import app.callbacks.AppRuntime;
import app.databinding.SearchEditTextBinding;
import app.filter.CheckboxItem;
import app.filter.CheckboxItemViewHolder;
import app.filter.FilterDialogView;
import app.filter.FilterGroup;
import app.filter.FilterGroupAdapter;
import app.filter.FilterGroupItemView;
import app.filter.FilterOption;
import app.viewmodel.InsurancesState;
import com.zenrador.fismobile.repository.model.provider.Location;
import com.zenrador.fismobile.view.SearchEditText;
import com.zenrador.fismobile.view.expense.EligibleExpenseFilterView;
import com.zenrador.fismobile.view.findCare.FindCareMainTileView;
import com.zenrador.fismobile.view.menu.PillMenuView;
import sidemenu.IconItemHolder;
import sidemenu.SideMenuController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MultiClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public MultiClickListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.second;
        // Note the swap: obj is second and obj2 is first, so in every case obj2 is the first
        // constructor value.
        Object obj2 = this.first;
        switch (i) {
            case 0:
                // Kind 0: first is the live event, second produces the value; each click sets a
                // freshly produced value.
                ConsumableLiveData liveEvent = (ConsumableLiveData) obj2;
                Function0 eventParamProducer = (Function0) obj;
                Intrinsics.checkNotNullParameter(liveEvent, "$liveEvent");
                Intrinsics.checkNotNullParameter(eventParamProducer, "$eventParamProducer");
                liveEvent.setValue(eventParamProducer.invoke());
                return;
            case 1:
                // Kind 1: first receives the search text, second is the search view; after the
                // listener runs, focus is cleared and the keyboard hidden.
                Function1 function1 = (Function1) obj2;
                SearchEditText searchEditText = (SearchEditText) obj;
                Intrinsics.checkNotNullParameter(function1, "$listener");
                Intrinsics.checkNotNullParameter(searchEditText, "this$0");
                SearchEditTextBinding binding = searchEditText.binding;
                function1.invoke(binding.editText.getText().toString());
                binding.editText.clearFocus();
                FragmentKt.getBaseActivity(searchEditText).hideSoftwareKeyboard(searchEditText);
                return;
            case 2:
                FilterGroup filterGroup = (FilterGroup) obj2;
                FilterGroupItemView filterGroupItemView = (FilterGroupItemView) obj;
                Intrinsics.checkNotNullParameter(filterGroup, "$item");
                Intrinsics.checkNotNullParameter(filterGroupItemView, "this$0");
                // Kind 2: first is the group, second its view. The keyboard is hidden only when
                // the group is about to expand, read before the flag flips.
                if (!filterGroup.expanded) {
                    AppRuntime<?> baseActivity = FragmentKt.getBaseActivity(filterGroupItemView);
                    baseActivity.hideSoftwareKeyboard(view);
                }
                filterGroup.expanded = !filterGroup.expanded;
                Notifier notifier = filterGroupItemView.notifier;
                // Without a notifier the flag still flips but nothing redraws.
                if (notifier != null) {
                    notifier.notifyChanged();
                    return;
                }
                return;
            case 3:
                // Kind 3: first is the holder, second the item it toggles.
                CheckboxItemViewHolder checkboxItemViewHolder = (CheckboxItemViewHolder) obj2;
                CheckboxItem checkboxItem = (CheckboxItem) obj;
                Intrinsics.checkNotNullParameter(checkboxItemViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(checkboxItem, "$item");
                checkboxItemViewHolder.toggle(checkboxItem);
                return;
            case 4:
                // Kind 4: first is the dialog, second the adapter; an unset done listener makes
                // the click a no-op.
                FilterDialogView filterDialogView = (FilterDialogView) obj2;
                FilterGroupAdapter filterGroupAdapter = (FilterGroupAdapter) obj;
                Intrinsics.checkNotNullParameter(filterDialogView, "this$0");
                Intrinsics.checkNotNullParameter(filterGroupAdapter, "$it");
                Function1 function12 = filterDialogView.onDoneListener;
                if (function12 != null) {
                    function12.invoke(filterGroupAdapter.selection);
                    return;
                }
                return;
            case 5:
                // Kind 5: first receives the option held in second.
                Function1 function13 = (Function1) obj2;
                FilterOption filterOption = (FilterOption) obj;
                Intrinsics.checkNotNullParameter(function13, "$this_run");
                Intrinsics.checkNotNullParameter(filterOption, "$item");
                function13.invoke(filterOption);
                return;
            case 6:
                // Kind 6: first is an optional extra listener, not null-checked, run before the
                // view's filter button is clicked programmatically.
                View.OnClickListener onClickListener = (View.OnClickListener) obj2;
                EligibleExpenseFilterView eligibleExpenseFilterView = (EligibleExpenseFilterView) obj;
                Intrinsics.checkNotNullParameter(eligibleExpenseFilterView, "this$0");
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                }
                eligibleExpenseFilterView.filterButton.performClick();
                return;
            case 7:
                // Kind 7: first is the InsurancesState, second the tile; nothing happens unless a
                // location is set and the tile has a directions callback.
                InsurancesState insurancesState = (InsurancesState) obj2;
                FindCareMainTileView findCareMainTileView = (FindCareMainTileView) obj;
                Intrinsics.checkNotNullParameter(findCareMainTileView, "$view");
                Location location = insurancesState.location.get();
                if (location != null) {
                    Function1<Location, Unit> getGetDirectionsClicked = findCareMainTileView.getGetDirectionsClicked();
                    if (getGetDirectionsClicked != null) {
                        getGetDirectionsClicked.invoke(location);
                        return;
                    }
                    return;
                }
                return;
            case 8:
                // Kind 8: first is the clicked item, second the menu that reports it to its
                // onItemClicked callback, if one is set.
                PillMenuView.Item currentItem = (PillMenuView.Item) obj2;
                PillMenuView pillMenuView = (PillMenuView) obj;
                Intrinsics.checkNotNullParameter(currentItem, "$currentItem");
                Intrinsics.checkNotNullParameter(pillMenuView, "this$0");
                Function1<PillMenuView.Item, Unit> onItemClicked = pillMenuView.getOnItemClicked();
                if (onItemClicked != null) {
                    onItemClicked.invoke(currentItem);
                    return;
                }
                return;
            default:
                // Any other kind: first is the menu item, second the holder; a null title is
                // passed on as the text null via String.valueOf.
                MenuItem menuItem = (MenuItem) obj2;
                IconItemHolder iconItemHolder = (IconItemHolder) obj;
                Intrinsics.checkNotNullParameter(menuItem, "$this_apply");
                Intrinsics.checkNotNullParameter(iconItemHolder, "this$0");
                SideMenuController.navigate(menuItem.getItemId(), String.valueOf(menuItem.getTitle()), iconItemHolder.navigator);
                return;
        }
    }
}
