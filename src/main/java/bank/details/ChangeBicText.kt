/*
 * A UI action carrying BIC text; toString prints it as ChangeBIC.
 */
package bank.details

import app.core.coroutines.UiAction

data class ChangeBicText(val text: String) : UiAction {
    override fun toString() = "ChangeBIC(text=$text)"
}
