package dependent

import com.zenrador.fismobile.repository.model.profile.GenderEnum

/** The genders a dependent can be given in the editor's gender picker. */
object Genders {

    /** One choice: [name] is the label shown, [short] the one-letter code the form stores, [gender] the model value. */
    data class Gender(val name: String, val short: String, val gender: GenderEnum)

    val genders: List<Gender> = listOf(
        Gender("Male", "M", GenderEnum.MALE),
        Gender("Female", "F", GenderEnum.FEMALE)
    )
}
