/*
 * Stores a date picked in a DatePickerDialog as the birth date of one of two forms, chosen by
 * type. 0 writes into an AddBeneficiaryFragment's form, and any other value writes into an
 * AddDependentFragment's form. Both branches set year, month and day on the fragment's own
 * Calendar and copy its time into form.birthDate. They then notify the form and show the formatted
 * date in the binding's birthDateEdit field when a binding exists.
 */
package app.account;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zenrador.fismobile.fragment.account.AddBeneficiaryFragment;

import java.util.Calendar;
import java.util.Date;

import app.account.coroutines.ViewBeneficiariesViewModel;
import app.databinding.AddBeneficiaryBinding;
import app.databinding.AddDependentBinding;
import app.dates.DateFormatter;
import dependent.AddDependentFragment;
import app.profile.DependentEditorViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class BirthDateSetListener implements DatePickerDialog.OnDateSetListener
{
    /**
     * The owner is cast according to type, so a type that doesn't match the owner's class throws
     * ClassCastException in onDateSet.
     */
    public final int type;
    public final Fragment owner;

    public BirthDateSetListener(final Fragment owner, final int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onDateSet(final DatePicker datePicker, final int year, final int month, final int dayOfMonth) {
        // Fallback text shown when the form's birth date reads back as null.
        final String s = "";
        final Fragment owner = this.owner;
        final int type = this.type;
        TextView textView = null;
        switch (type) {
            case 0: {
                final AddBeneficiaryFragment addBeneficiaryFragment = (AddBeneficiaryFragment) owner;
                final int default_INDEX = AddBeneficiaryFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(addBeneficiaryFragment, "this$0");
                final Calendar calendar = addBeneficiaryFragment.calendar;
                // The picker and Calendar both count months from zero, so a day picked in March arrives as month
                // 2 and is stored as is. The fragment's calendar is reused, so hours and minutes
                // keep whatever it already held.
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                final ViewBeneficiariesViewModel.DependentForm form = addBeneficiaryFragment.getViewModel().form;
                form.birthDate = calendar.getTime();
                form.notifyPropertyChanged(18);
                final Date birthDate = addBeneficiaryFragment.getViewModel().form.birthDate;
                if (birthDate != null) {
                    DateFormatter.formatDate(birthDate);
                }
                // With no binding the text field is left alone, but the form still holds the new
                // date.
                final AddBeneficiaryBinding binding = addBeneficiaryFragment.binding;
                if (binding != null) {
                    textView = binding.birthDateEdit;
                }
                if (textView != null) {
                    final Date birthDate2 = addBeneficiaryFragment.getViewModel().form.birthDate;
                    // The shown text is read back from the form, not taken from calendar, so the
                    // field displays what the form stores.
                    textView.setText(birthDate2 != null ? DateFormatter.formatDate(birthDate2) : s);
                }
                return;
            }
            default: {
                final AddDependentFragment addDependentFragment = (AddDependentFragment) owner;
                final int initial_FLAG = AddDependentFragment.INITIAL_FLAG;
                Intrinsics.checkNotNullParameter(addDependentFragment, "this$0");
                // Same steps on the dependent fragment's calendar and the DependentEditorViewModel
                // form. The month is again zero-based, and the calendar's time of day is kept.
                final Calendar c = addDependentFragment.calendar;
                c.set(Calendar.YEAR, year);
                c.set(Calendar.MONTH, month);
                c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                final DependentEditorViewModel.DependentForm form2 = addDependentFragment.getViewModel().form;
                form2.birthDate = c.getTime();
                form2.notifyPropertyChanged(18);
                final Date birthDate3 = addDependentFragment.getViewModel().form.birthDate;
                if (birthDate3 != null) {
                    DateFormatter.formatDate(birthDate3);
                }
                final AddDependentBinding binding2 = addDependentFragment.binding;
                if (binding2 != null) {
                    textView = binding2.birthDateEdit;
                }
                if (textView != null) {
                    final Date birthDate4 = addDependentFragment.getViewModel().form.birthDate;
                    textView.setText(birthDate4 != null ? DateFormatter.formatDate(birthDate4) : s);
                }
                return;
            }
        }
    }
}
