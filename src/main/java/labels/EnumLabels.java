package labels;

import com.flexsave.fismobile.R;
import com.zenrador.fismobile.repository.model.profile.GenderEnum;

/**
 * String resources that label enum values on screen.
 */
public final class EnumLabels {
    private EnumLabels() {
    }

    /** Label of a gender; anything other than male or female reads as unspecified. */
    public static int stringRes(GenderEnum gender) {
        switch (gender.name()) {
            case "MALE":
                return R.string.gender_male;
            case "FEMALE":
                return R.string.gender_female;
            default:
                return R.string.gender_unspecified;
        }
    }
}
