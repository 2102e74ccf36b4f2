package app.definition

/**
 * The attributes of one Koin definition while it is declared; a view-model definition is marked
 * in them (key "isViewModel") so it is created per owner.
 */
class ViewModelContext {
    val attributes = Attributes()

    /** Free-form definition attributes, by name. */
    class Attributes {
        val data: MutableMap<String, Any> = HashMap()
    }
}
