/*
 * Wraps a replacement bic string in an immutable UiAction data class.
 */
package app.bank.update

import app.core.coroutines.UiAction

data class ChangeBic(val bic: String) : UiAction
