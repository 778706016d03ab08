package app.ui.accounts

/** The account list's state as its rows read it (RouteContent kind 10): the selected account's id. Guess. */
data class AccountListState(val selectedId: String?)
