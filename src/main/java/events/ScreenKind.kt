package events

/**
 * Account screens the account menu can ask to show.
 */
enum class ScreenKind {
    ACCOUNT_CONTRIBUTIONS,
    ACCOUNT_DETAILS,
    ACCOUNT_HSA_STATEMENTS,
    ACCOUNT_INVESTMENTS,
    ACCOUNT_TAX_FORM,
    ACCOUNT_HSA_ADVANCE,
}
