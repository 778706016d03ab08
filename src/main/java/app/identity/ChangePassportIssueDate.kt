/*
 * Data-only action carrying the new passport issue date, or null to clear it.
 */
package app.identity

import app.core.coroutines.UiAction
import kotlinx.datetime.LocalDate

data class ChangePassportIssueDate(
    val passportIssueDate: LocalDate?
) : UiAction
