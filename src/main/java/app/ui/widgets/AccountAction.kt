package app.ui.widgets

import app.ui.accounts.Account
import app.ui.accounts.AccountListActions

/** Handler [kind] (0-3) of an account row (RouteContent kind 10): hands the account and the kind to [actions]. */
class AccountAction(private val actions: AccountListActions, private val account: Account, private val kind: Int) : () -> Unit {
    override fun invoke() = actions.onAccountAction(account, kind)
}
