/*
 * UI action message carrying the driver license issue date, which may be null.
 */
package app.identity

import app.core.coroutines.UiAction
import kotlinx.datetime.LocalDate

data class ChangeDriverLicenseIssueDate(val driverIssueDate: LocalDate?) : UiAction
