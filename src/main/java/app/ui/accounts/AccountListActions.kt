package app.ui.accounts

/**
 * What an account row's four handlers call (RouteContent kind 10, through AccountAction kinds
 * 0-3). Guess: no file says what each of the four does, so each hands its number on.
 */
interface AccountListActions {
    fun onAccountAction(account: Account, action: Int)
}
