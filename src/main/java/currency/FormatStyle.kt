package currency

/** How a currency amount shows its sign. */
enum class FormatStyle {
    /** "-$1,234.50" for negative amounts. */
    SIGNED_MINUS,

    /** "($1,234.50)" for negative amounts, as accounting statements do. */
    SIGNED_PARENTHESES
}
