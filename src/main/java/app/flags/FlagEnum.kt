package app.flags

/**
 * An enum constant that stands for one bit mask; hasFlagEnum tests a number against [flag].
 */
interface FlagEnum {
    val flag: Long
}
