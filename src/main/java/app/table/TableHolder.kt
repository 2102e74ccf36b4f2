package app.table

/**
 * Code tables of the two sign-in setups (regular and app-review account) that
 * CharCodeStrings.fromCharCodes reads. Their values stay hidden: each table holds no characters.
 */
object TableHolder {

    @JvmField
    val defaultPrimary: IntArray = intArrayOf(0)

    @JvmField
    val defaultSecondary: IntArray = intArrayOf(0)

    @JvmField
    val reviewPrimary: IntArray = intArrayOf(0)

    @JvmField
    val reviewSecondary: IntArray = intArrayOf(0)

    /** Tables in effect at start-up: the regular setup. */
    @JvmField
    val tableD: IntArray = defaultPrimary

    @JvmField
    val tableE: IntArray = defaultSecondary
}
