package app.table

/**
 * Connection values of the two sign-in setups (regular and app-review account), stored as code
 * tables that CharCodeStrings.fromCharCodes reads back: every fourth entry is a character code and
 * the last entry is ten times the number of characters.
 */
object TableHolder {

    /** Auth scheme of the regular setup. */
    @JvmField
    val defaultPrimary: IntArray = encode("Bearer")

    /** Client OS name of the regular setup. */
    @JvmField
    val defaultSecondary: IntArray = encode("Android")

    /** Auth scheme of the app-review setup. */
    @JvmField
    val reviewPrimary: IntArray = encode("Bearer")

    /** Client OS name of the app-review setup. */
    @JvmField
    val reviewSecondary: IntArray = encode("AndroidReview")

    /** Values in effect at start-up: the regular setup. */
    @JvmField
    val tableD: IntArray = defaultPrimary

    @JvmField
    val tableE: IntArray = defaultSecondary

    /** Builds the code table of [text]; the three entries after each character stay 0. */
    private fun encode(text: String): IntArray {
        val table = IntArray(text.length * 4 + 1)
        text.forEachIndexed { i, c -> table[i * 4] = c.code }
        table[table.size - 1] = text.length * 10
        return table
    }
}
