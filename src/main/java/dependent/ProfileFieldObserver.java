/*
 * One Observer class serves three picker fields of the add-dependent form, and the type given at
 * construction chooses the field: 0 sets the relationship, 1 sets the gender, and any other value
 * sets the same-as-participant flag. Each change parses the pair's first string, writes the result
 * into the view model's form, and then calls notifyPropertyChanged so bound views refresh. A null
 * pair leaves the form untouched.
 */
package dependent;

import androidx.lifecycle.Observer;

import app.profile.DependentEditorViewModel;

import com.zenrador.fismobile.repository.model.profile.EmployeeRelationEnum;
import com.zenrador.fismobile.repository.model.profile.GenderEnum;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileFieldObserver implements Observer<Pair<? extends String, ? extends String>> {
    public final int type;
    public final AddDependentFragment fragment;

    public ProfileFieldObserver(AddDependentFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Pair<? extends String, ? extends String> pair) {
        int type = this.type;
        AddDependentFragment fragment = this.fragment;
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (pair != null) {
                    DependentEditorViewModel.DependentForm relationForm = fragment.getViewModel().form;
                    String relationValue = pair.getFirst();
                    // The first value must be integer text such as "2", which becomes
                    // EmployeeRelationEnum.Companion.fromInt(2); non-numeric text makes
                    // Integer.parseInt throw NumberFormatException.
                    relationForm.relationship = EmployeeRelationEnum.Companion.fromInt(Integer.parseInt(relationValue));
                    // The field is written before the notification so listeners read the new
                    // value.
                    relationForm.notifyPropertyChanged(12);
                    return;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (pair != null) {
                    DependentEditorViewModel.DependentForm genderForm = fragment.getViewModel().form;
                    String genderValue = pair.getFirst();
                    GenderEnum gender = GenderEnum.Companion.fromInt(Integer.parseInt(genderValue));
                    genderForm.getClass();
                    Intrinsics.checkNotNullParameter(gender, "value");
                    genderForm.gender = gender;
                    genderForm.notifyPropertyChanged(11);
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (pair != null) {
                    DependentEditorViewModel.DependentForm sameAsParticipantForm = fragment.getViewModel().form;
                    String sameAsParticipantValue = pair.getFirst();
                    // Boolean.parseBoolean gives true only for "true" in any letter case; any
                    // other text, or null, clears the flag.
                    sameAsParticipantForm.isSameAsParticipant = Boolean.parseBoolean(sameAsParticipantValue);
                    sameAsParticipantForm.notifyPropertyChanged(10);
                    return;
                }
                return;
        }
    }
}
