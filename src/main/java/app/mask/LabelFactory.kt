package app.mask

/**
 * Builds the input-mask format list that a TextFieldValidator takes: the first format is the
 * primary mask, the rest are affine alternatives.
 */
object LabelFactory {
    @JvmStatic
    fun get(primary: String, vararg affine: String): List<String> = listOf(primary) + affine
}
