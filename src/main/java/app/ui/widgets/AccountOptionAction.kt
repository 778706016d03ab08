package app.ui.widgets

import app.ui.accountpicker.AccountPickerActions
import app.ui.accounts.Account

/** Handler [kind] (0-3) of an account option (RouteContent kind 11): hands the account and the kind to [actions]. */
class AccountOptionAction(private val actions: AccountPickerActions, private val account: Account, private val kind: Int) : () -> Unit {
    override fun invoke() = actions.onAccountAction(account, kind)
}
