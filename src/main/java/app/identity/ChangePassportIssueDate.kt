package app.identity

import app.core.coroutines.UiAction
import kotlinx.datetime.LocalDate as DayOfWeekCode

/**
 * UI action carrying the new issue date; null is allowed by the type.
 */
data class ChangePassportIssueDate(
    val passportIssueDate: DayOfWeekCode?
) : UiAction
