/*
 * Wraps a replacement inn string in an immutable UiAction data class.
 */
package app.bank.update

import app.core.coroutines.UiAction

data class ChangeInn(val inn: String) : UiAction
