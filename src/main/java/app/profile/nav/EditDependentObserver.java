/*
 * Reacts to LiveData changes for the edit-dependent form, picking its behavior from the kind fixed
 * at construction. Kind 0 receives a list of validation errors and smoothly scrolls the fragment's
 * ScrollView to the field tied to the first error. Any other kind receives a Pair and copies its
 * second element into the view model's form state. The scroll path reads the fragment's binding on
 * each call and returns without scrolling when the binding or its scroll view is null, so a change
 * that arrives after the views are gone is dropped.
 */
package app.profile.nav;

import android.view.View;
import android.widget.ScrollView;

import androidx.lifecycle.Observer;

import com.zenrador.fismobile.fragment.profile.EditDependentFragment;

import java.util.List;

import app.profile.DependentEditorViewModel;
import app.profile.DependentEditorViewModel2;
import app.profile.DependentError;
import app.databinding.FragmentEditDependentBinding;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import kotlin.math.MathKt;

public final class EditDependentObserver implements Observer {

        /**
         * Selects the branch in onChanged: 0 means the value is an error list, and every other
         * value means it is a Pair.
         */
        public final int kind;

        /**
         * Used by both branches: the scroll branch reads its binding and the other branch reads
         * its view model.
         */
        public final EditDependentFragment fragment;

        public EditDependentObserver(EditDependentFragment fragment, int kind) {
            this.kind = kind;
            this.fragment = fragment;
        }

        @Override
        public final void onChanged(Object obj) {
            int kind = this.kind;
            EditDependentFragment fragment = this.fragment;
            switch (kind) {
                case 0: {
                    // The cast assumes the kind-0 source emits a List of DependentError. An empty
                    // list makes firstOrNull return null.
                    List errors = (List) obj;
                    int mode = EditDependentFragment.DEFAULT_MODE;
                    // Scrolls the form to the view belonging to the first reported error
                    DependentError error = (DependentError) CollectionsKt.firstOrNull(errors);
                    // A null error maps to -1, which falls to the default case and leaves the
                    // scroll position unchanged. Otherwise the switch map turns the enum ordinal
                    // into a case label, and any label not listed below is ignored.
                    int position = error == null ? -1 : EditDependentFragment.SwitchMaps.$SwitchMap$app$profile$DependentError[error.ordinal()];
                    // Stays 0 when the target field is null, so the top-level cases then scroll to
                    // the top of the content.
                    int offset = 0;
                    // Cases 1 to 5 scroll to a top-level field's own Y. Cases 6 to 11 scroll to a
                    // field inside the nested section by adding the section's Y to the field's Y.
                    switch (position) {
                        case 1: {
                            FragmentEditDependentBinding binding = fragment.binding;
                            // A null binding means the fragment's views aren't available, so no
                            // scroll is attempted.
                            ScrollView scrollView = binding != null ? binding.scrollView : null;
                            if (scrollView != null) {
                                View target = binding.firstField;
                                if (target != null) {
                                    // getY is a float in pixels relative to the view's parent.
                                    // Rounding to the nearest integer, for example 240.6 to 241,
                                    // gives the int that smoothScrollTo needs.
                                    offset = MathKt.roundToInt(target.getY());
                                }
                                // The x offset is always 0, so only the vertical position changes.
                                scrollView.smoothScrollTo(0, offset);
                                return;
                            }
                            // No scroll view: the error is left without scrolling.
                            return;
                        }
                        case 2: {
                            FragmentEditDependentBinding binding = fragment.binding;
                            ScrollView scrollView = binding != null ? binding.scrollView : null;
                            if (scrollView != null) {
                                // Same steps as case 1, with secondField as the target.
                                View target = binding.secondField;
                                if (target != null) {
                                    offset = MathKt.roundToInt(target.getY());
                                }
                                scrollView.smoothScrollTo(0, offset);
                                return;
                            }
                            return;
                        }
                        case 3: {
                            FragmentEditDependentBinding binding = fragment.binding;
                            ScrollView scrollView = binding != null ? binding.scrollView : null;
                            if (scrollView != null) {
                                // Same steps as case 1, with thirdField as the target.
                                View target = binding.thirdField;
                                if (target != null) {
                                    offset = MathKt.roundToInt(target.getY());
                                }
                                scrollView.smoothScrollTo(0, offset);
                                return;
                            }
                            return;
                        }
                        case 4: {
                            FragmentEditDependentBinding binding = fragment.binding;
                            ScrollView scrollView = binding != null ? binding.scrollView : null;
                            if (scrollView != null) {
                                // Same steps as case 1, with fourthField as the target.
                                View target = binding.fourthField;
                                if (target != null) {
                                    offset = MathKt.roundToInt(target.getY());
                                }
                                scrollView.smoothScrollTo(0, offset);
                                return;
                            }
                            return;
                        }
                        case 5: {
                            FragmentEditDependentBinding binding = fragment.binding;
                            ScrollView scrollView = binding != null ? binding.scrollView : null;
                            if (scrollView != null) {
                                View target = binding.fourthField;
                                if (target != null) {
                                    offset = MathKt.roundToInt(target.getY());
                                }
                                scrollView.smoothScrollTo(0, offset);
                                return;
                            }
                            return;
                        }
                        case 6: {
                            FragmentEditDependentBinding binding = fragment.binding;
                            ScrollView scrollView = binding != null ? binding.scrollView : null;
                            if (scrollView != null) {
                                View section = binding.nestedSection;
                                // A field's Y is measured from its own parent, so the section's Y
                                // is added to turn it into a position in the scrolled content. A
                                // missing section adds 0.
                                float sectionY = section != null ? section.getY() : 0.0f;
                                float fieldY = 0.0f;
                                // The nested field is looked up through a fresh read of
                                // fragment.binding. A null there leaves fieldY at 0, so the scroll
                                // stops at the top of the section.
                                FragmentEditDependentBinding current = fragment.binding;
                                if (current != null) {
                                    View field = current.nestedFirstField;
                                    if (field != null) {
                                        fieldY = field.getY();
                                    }
                                }
                                // Example: a section at Y 800.0 with a field at Y 120.4 inside it
                                // gives roundToInt(920.4), which is 920.
                                scrollView.smoothScrollTo(0, MathKt.roundToInt(sectionY + fieldY));
                                return;
                            }
                            return;
                        }
                        case 7: {
                            FragmentEditDependentBinding binding = fragment.binding;
                            ScrollView scrollView = binding != null ? binding.scrollView : null;
                            if (scrollView != null) {
                                View section = binding.nestedSection;
                                float sectionY = section != null ? section.getY() : 0.0f;
                                float fieldY = 0.0f;
                                FragmentEditDependentBinding current = fragment.binding;
                                if (current != null) {
                                    View field = current.nestedFirstField;
                                    if (field != null) {
                                        fieldY = field.getY();
                                    }
                                }
                                scrollView.smoothScrollTo(0, MathKt.roundToInt(sectionY + fieldY));
                                return;
                            }
                            return;
                        }
                        case 8: {
                            FragmentEditDependentBinding binding = fragment.binding;
                            ScrollView scrollView = binding != null ? binding.scrollView : null;
                            if (scrollView != null) {
                                View section = binding.nestedSection;
                                float sectionY = section != null ? section.getY() : 0.0f;
                                float fieldY = 0.0f;
                                FragmentEditDependentBinding current = fragment.binding;
                                if (current != null) {
                                    // Same section-plus-field sum as the cases above, with
                                    // nestedSecondField as the inner field.
                                    View field = current.nestedSecondField;
                                    if (field != null) {
                                        fieldY = field.getY();
                                    }
                                }
                                scrollView.smoothScrollTo(0, MathKt.roundToInt(sectionY + fieldY));
                                return;
                            }
                            return;
                        }
                        case 9: {
                            FragmentEditDependentBinding binding = fragment.binding;
                            ScrollView scrollView = binding != null ? binding.scrollView : null;
                            if (scrollView != null) {
                                View section = binding.nestedSection;
                                float sectionY = section != null ? section.getY() : 0.0f;
                                float fieldY = 0.0f;
                                FragmentEditDependentBinding current = fragment.binding;
                                if (current != null) {
                                    // Same section-plus-field sum, with nestedThirdField as the
                                    // inner field.
                                    View field = current.nestedThirdField;
                                    if (field != null) {
                                        fieldY = field.getY();
                                    }
                                }
                                scrollView.smoothScrollTo(0, MathKt.roundToInt(sectionY + fieldY));
                                return;
                            }
                            return;
                        }
                        case 10: {
                            FragmentEditDependentBinding binding = fragment.binding;
                            ScrollView scrollView = binding != null ? binding.scrollView : null;
                            if (scrollView != null) {
                                View section = binding.nestedSection;
                                float sectionY = section != null ? section.getY() : 0.0f;
                                float fieldY = 0.0f;
                                FragmentEditDependentBinding current = fragment.binding;
                                if (current != null) {
                                    View field = current.nestedThirdField;
                                    if (field != null) {
                                        fieldY = field.getY();
                                    }
                                }
                                scrollView.smoothScrollTo(0, MathKt.roundToInt(sectionY + fieldY));
                                return;
                            }
                            return;
                        }
                        case 11: {
                            FragmentEditDependentBinding binding = fragment.binding;
                            ScrollView scrollView = binding != null ? binding.scrollView : null;
                            if (scrollView != null) {
                                View section = binding.nestedSection;
                                float sectionY = section != null ? section.getY() : 0.0f;
                                float fieldY = 0.0f;
                                FragmentEditDependentBinding current = fragment.binding;
                                if (current != null) {
                                    // Same section-plus-field sum, with nestedFourthField as the
                                    // inner field.
                                    View field = current.nestedFourthField;
                                    if (field != null) {
                                        fieldY = field.getY();
                                    }
                                }
                                scrollView.smoothScrollTo(0, MathKt.roundToInt(sectionY + fieldY));
                                return;
                            }
                            return;
                        }
                        // Error kinds with no mapped field, and the -1 produced by an empty list,
                        // end here without scrolling.
                        default:
                            return;
                    }
                }
                default: {
                    Pair pair = (Pair) obj;
                    int mode = EditDependentFragment.DEFAULT_MODE;
                    // A null pair is ignored, so the form's state keeps its previous value.
                    if (pair != null) {
                        DependentEditorViewModel2.DependentFormFields form = fragment.getViewModel().form;
                        // Only the pair's second element is used. The cast requires it to be a
                        // String or null.
                        String value = (String) pair.getSecond();
                        // The field is written directly, so observers are not told about the
                        // change until the next line runs.
                        form.state = value;
                        // Without this notifyPropertyChanged call, data-bound views that read
                        // state would keep showing the old value.
                        form.notifyPropertyChanged(74);
                    }
                    return;
                }
            }
        }
    }
