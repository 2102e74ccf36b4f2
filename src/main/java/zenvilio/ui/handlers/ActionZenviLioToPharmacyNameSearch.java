/*
 * Describes the navigation from the medicine cabinet screen to pharmacy name search, carrying one
 * CreationMode under the key "mode". ZenviLioActionClickListener builds it with ADD or EDIT, and
 * PharmacyNameSearchFragmentArgs.fromBundle reads the same key back.
 */
package zenvilio.ui.handlers;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenrador.fismobile.fragment.zenvilio.CreationMode;
import com.flexsave.fismobile.R;

import androidx.navigation.NavDirections;

import java.io.Serializable;

public final class ActionZenviLioToPharmacyNameSearch implements NavDirections {
    public final int actionId;
    public final CreationMode mode;

    public ActionZenviLioToPharmacyNameSearch(CreationMode creationMode) {
        this.mode = creationMode;
        this.actionId = R.id.action_medicine_cabinet_fragment_to_pharmacy_name_search_fragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The check is on the class, not on the value, so every call takes the same branch; an
        // enum is Serializable by the language and lands in the second branch unless it also
        // implements Parcelable.
        if (Parcelable.class.isAssignableFrom(CreationMode.class)) {
            bundle.putParcelable("mode", (Parcelable) (Object) mode);
        } else {
            if (!Serializable.class.isAssignableFrom(CreationMode.class)) {
                throw new UnsupportedOperationException(CreationMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            bundle.putSerializable("mode", mode);
        }
        return bundle;
    }

    @Override
    public int getActionId() {
        return actionId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionZenviLioToPharmacyNameSearch)) {
            return false;
        }
        // Compares mode by identity, so two actions built with the same constant, for example both
        // with ADD, are equal.
        return mode == ((ActionZenviLioToPharmacyNameSearch) obj).mode;
    }

    @Override
    public int hashCode() {
        return mode.hashCode();
    }

    @Override
    public String toString() {
        return "ActionZenviLioFragmentToPharmacyNameSearchFragment(mode=" + mode + ")";
    }
}
