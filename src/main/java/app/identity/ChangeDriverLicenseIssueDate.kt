package app.identity

import app.core.coroutines.UiAction
import kotlinx.datetime.LocalDate as DayOfWeekCode

/**
 * UI action carrying the new issue date; null clears the value.
 */
data class ChangeDriverLicenseIssueDate(val driverIssueDate: DayOfWeekCode?) : UiAction
