package app.ui.accountpicker

import app.ui.accounts.Account

/**
 * What an account option's four handlers call (RouteContent kind 11, through AccountOptionAction
 * kinds 0-3). Guess: no file says what each of the four does, so each hands its number on.
 */
interface AccountPickerActions {
    fun onAccountAction(account: Account, action: Int)
}
