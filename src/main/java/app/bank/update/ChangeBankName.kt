/*
 * Wraps a replacement bank name string in an immutable UiAction data class.
 */
package app.bank.update

import app.core.coroutines.UiAction

data class ChangeBankName(val bankName: String) : UiAction
