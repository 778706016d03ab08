package app.delivery.model

import app.core.coroutines.UiAction
import kotlinx.datetime.LocalDate as DayOfWeekCode

data class ChangeDriverLicenseIssueDate(val driverIssueDate: DayOfWeekCode?) : UiAction
