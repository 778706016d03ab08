/*
 * Wraps a replacement bank account string in an immutable UiAction data class.
 */
package app.bank.update

import app.core.coroutines.UiAction

data class ChangeBankAccount(val bankAccount: String) : UiAction
