package accountactivity

/**
 * The account activity screens' shared body is app.accountactivity.AccountActivityFragment
 * (abstract: its subclasses supply the activity view model and whether the list is historical).
 */
typealias BaseAccountActivityFragment = app.accountactivity.AccountActivityFragment
