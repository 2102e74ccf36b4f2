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

/**
 * One listener serves several views. kind picks the branch and fixes how first and second are
 * cast, so objects of the wrong type for a kind throw ClassCastException on click.
 */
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
        Object obj2 = this.first;
        // Kinds 0 to 8 have cases. Any other value falls to the side-menu branch, which needs a
        // MenuItem and an IconItemHolder.
        switch (i) {
            case 0:
                ConsumableLiveData liveEvent = (ConsumableLiveData) obj2;
                he.a_2 eventParamProducer = (he.a_2) obj;
                ie.k_2.f(liveEvent, "$liveEvent");
                ie.k_2.f(eventParamProducer, "$eventParamProducer");
                // The producer runs on every click, so each event carries a fresh value.
                liveEvent.setValue(eventParamProducer.n());
                return;
            case 1:
                he.l_2 function1 = (he.l_2) obj2;
                SearchEditText searchEditText = (SearchEditText) obj;
                ie.k_2.f(function1, "$listener");
                ie.k_2.f(searchEditText, "this$0");
                SearchEditTextBinding binding = searchEditText.binding;
                // The text goes to the listener before focus is cleared and the keyboard is
                // hidden.
                function1.l(binding.editText.getText().toString());
                binding.editText.clearFocus();
                FragmentKt.getBaseActivity(searchEditText).hideSoftwareKeyboard(searchEditText);
                return;
            case 2:
                FilterGroup filterGroup = (FilterGroup) obj2;
                FilterGroupItemView filterGroupItemView = (FilterGroupItemView) obj;
                ie.k_2.f(filterGroup, "$item");
                ie.k_2.f(filterGroupItemView, "this$0");
                // The check comes before the toggle, so the keyboard is hidden only when the group
                // is about to expand.
                if (!filterGroup.expanded) {
                    AppRuntime<?> baseActivity = FragmentKt.getBaseActivity(filterGroupItemView);
                    baseActivity.hideSoftwareKeyboard(view);
                }
                filterGroup.expanded = !filterGroup.expanded;
                ChangeNotifier notifier = filterGroupItemView.notifier;
                // Without a notifier the flag still flips, but nothing is redrawn.
                if (notifier != null) {
                    notifier.notifyChanged();
                    return;
                }
                return;
            case 3:
                CheckboxItemViewHolder checkboxItemViewHolder = (CheckboxItemViewHolder) obj2;
                CheckboxItem checkboxItem = (CheckboxItem) obj;
                ie.k_2.f(checkboxItemViewHolder, "this$0");
                ie.k_2.f(checkboxItem, "$item");
                checkboxItemViewHolder.toggle(checkboxItem);
                return;
            case 4:
                FilterDialogView filterDialogView = (FilterDialogView) obj2;
                FilterGroupAdapter filterGroupAdapter = (FilterGroupAdapter) obj;
                ie.k_2.f(filterDialogView, "this$0");
                ie.k_2.f(filterGroupAdapter, "$it");
                he.l_2 function12 = filterDialogView.onDoneListener;
                if (function12 != null) {
                    function12.l(filterGroupAdapter.selection);
                    return;
                }
                return;
            case 5:
                he.l_2 function13 = (he.l_2) obj2;
                FilterOption filterOption = (FilterOption) obj;
                ie.k_2.f(function13, "$this_run");
                ie.k_2.f(filterOption, "$item");
                function13.l(filterOption);
                return;
            case 6:
                View.OnClickListener onClickListener = (View.OnClickListener) obj2;
                EligibleExpenseFilterView eligibleExpenseFilterView = (EligibleExpenseFilterView) obj;
                ie.k_2.f(eligibleExpenseFilterView, "this$0");
                // The optional extra listener runs before the filter button's own click handling.
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                }
                eligibleExpenseFilterView.filterButton.performClick();
                return;
            case 7:
                InsurancesState insurancesState = (InsurancesState) obj2;
                FindCareMainTileView findCareMainTileView = (FindCareMainTileView) obj;
                ie.k_2.f(findCareMainTileView, "$view");
                Location location = insurancesState.location.get();
                // With no location set, or no directions callback, the click does nothing.
                if (location != null) {
                    he.l_2<Location, wd.r_2> getGetDirectionsClicked = findCareMainTileView.getGetDirectionsClicked();
                    if (getGetDirectionsClicked != null) {
                        getGetDirectionsClicked.l(location);
                        return;
                    }
                    return;
                }
                return;
            case 8:
                PillMenuView.Item currentItem = (PillMenuView.Item) obj2;
                PillMenuView pillMenuView = (PillMenuView) obj;
                ie.k_2.f(currentItem, "$currentItem");
                ie.k_2.f(pillMenuView, "this$0");
                he.l_2<PillMenuView.Item, wd.r_2> onItemClicked = pillMenuView.getOnItemClicked();
                // A missing item callback makes the click a no-op.
                if (onItemClicked != null) {
                    onItemClicked.l(currentItem);
                    return;
                }
                return;
            default:
                MenuItem menuItem = (MenuItem) obj2;
                IconItemHolder iconItemHolder = (IconItemHolder) obj;
                ie.k_2.f(menuItem, "$this_apply");
                ie.k_2.f(iconItemHolder, "this$0");
                // String.valueOf turns a null title into the text "null".
                SideMenuController.navigate(menuItem.getItemId(), String.valueOf(menuItem.getTitle()), iconItemHolder.navigator);
                return;
        }
    }
}
