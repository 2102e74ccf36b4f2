/*
 * Tracks one not-blank text field. validityObservable depends on the field's value holder and
 * reports validatedField.isValid() after each change. validFlag and submittedFlag are plain flags
 * that only callers set.
 */
package app.profile;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;

import app.common.ValidatedField;
import app.common.ValidationRules;

public final class FormValidityViewModel extends BaseObservable {
  public final ValidatedField<String> validatedField = ValidationRules.createNotBlankForm();

  /** Follows whether {@link #validatedField} is valid. */
  public final ValidityObservable validityObservable =
      new ValidityObservable(validatedField.valueHolder);

  public boolean validFlag;

  public boolean submittedFlag;

  public FormValidityViewModel() {}

  public final class ValidityObservable extends ObservableBoolean {
    ValidityObservable(Observable... dependencies) {
      super(dependencies);
    }

    @Override
    public final boolean get() {
      // Reads validity fresh on each get and never caches it.
      return validatedField.isValid();
    }
  }
}
