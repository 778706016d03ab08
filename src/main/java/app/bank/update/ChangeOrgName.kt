/*
 * Wraps a replacement orgName string in an immutable UiAction data class.
 */
package app.bank.update

import app.core.coroutines.UiAction

data class ChangeOrgName(val orgName: String) : UiAction
