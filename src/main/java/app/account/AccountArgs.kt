package app.account

/** Arguments for opening the account menu on one account and page; the same as [AccountMenuArgs]. */
typealias AccountArgs = AccountMenuArgs
