package app.delivery.model

import app.core.coroutines.UiAction
import date.DayOfWeekCode

data class ChangeDriverLicenseIssueDate(val driverIssueDate: DayOfWeekCode?) : UiAction
