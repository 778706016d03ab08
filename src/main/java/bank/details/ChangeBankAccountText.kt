/*
 * A UI action carrying bank account text; toString prints it as ChangeBankAccount.
 */
package bank.details

import app.core.coroutines.UiAction

data class ChangeBankAccountText(val text: String) : UiAction {
    override fun toString() = "ChangeBankAccount(text=$text)"
}
