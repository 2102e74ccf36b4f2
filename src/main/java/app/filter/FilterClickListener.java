/*
 * A single listener class that picks its action from the integer id given at construction and
 * casts its target to match. Id 0 resets a FilterGroupAdapter, id 1 calls a Function0, ids 2 to 4
 * call an optional callback read from a view, and any other id confirms a SignUpQuestion. The
 * target must have the type the id expects, or the cast throws ClassCastException at click time.
 */
package app.filter;

import android.view.View;

import com.zenrador.fismobile.view.findCare.FindCareInsurancesView;
import com.zenrador.fismobile.view.findCare.FindCareMainTileView;
import com.zenrador.fismobile.view.menu.PillMenuView;
import com.zenrador.fismobile.view.signup.SignUpQuestion;

import java.util.Iterator;

import app.common.NavigationUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FilterClickListener implements View.OnClickListener {
    /**
     * Selects the onClick branch and is fixed for the listener's lifetime.
     */
    public final int id;
    public final Object target;


    public FilterClickListener(int id, Object obj) {
        this.id = id;
        this.target = obj;
    }


    public final void onClick(View view) {
        switch (this.id) {
            // Clear: every group is collapsed and every item's value is set to null, then notifyDataSetChanged() is
            // called on the adapter.
            case 0:
                FilterGroupAdapter filterGroupAdapter = (FilterGroupAdapter) this.target;
                Iterator<FilterGroup> it = filterGroupAdapter.groups.iterator();
                while (it.hasNext()) {
                    FilterGroup next = it.next();
                    next.collapsed = true;
                    Iterator<FilterItem> it2 = next.items.iterator();
                    while (it2.hasNext()) {
                        it2.next().value = null;
                    }
                }
                // One full refresh redraws every group; each now shows collapsed with its own
                // title, since none of its items has a value.
                filterGroupAdapter.notifyDataSetChanged();
                return;
            case 1:
                Function0 listener = (Function0) this.target;
                listener.invoke();
                return;
            case 2:
                FindCareInsurancesView findCareInsurancesView = (FindCareInsurancesView) this.target;
                Function0<Unit> onAddInsuranceClicked = findCareInsurancesView.getOnAddInsuranceClicked();
                // A null callback is skipped, here and in the next two cases, so a click before a
                // callback is set does nothing.
                if (onAddInsuranceClicked != null) {
                    onAddInsuranceClicked.invoke();
                    return;
                }
                return;
            case 3:
                FindCareMainTileView findCareMainTileView = (FindCareMainTileView) this.target;
                Function0<Unit> seeAllLocationsClicked = findCareMainTileView.getSeeAllLocationsClicked();
                if (seeAllLocationsClicked != null) {
                    seeAllLocationsClicked.invoke();
                    return;
                }
                return;
            case 4:
                PillMenuView pillMenuView = (PillMenuView) this.target;
                Function0<Unit> onMenuClick = pillMenuView.onMenuClick;
                if (onMenuClick != null) {
                    onMenuClick.invoke();
                    return;
                }
                return;
            default:
                SignUpQuestion signUpQuestion = (SignUpQuestion) this.target;
                signUpQuestion.isConfirmed = true;
                NavigationUtils.findActivity(signUpQuestion).hideSoftwareKeyboard(signUpQuestion.getSignUpQuestionInput());
                // The change callback is looked up only when the posted runnable runs 100 ms
                // later, so a callback set or cleared in that gap decides what happens.
                signUpQuestion.postDelayed(() -> { Function0<Unit> onChanged = signUpQuestion.getOnChanged(); if (onChanged != null) onChanged.invoke(); }, 100L);
                return;
        }
    }
}
