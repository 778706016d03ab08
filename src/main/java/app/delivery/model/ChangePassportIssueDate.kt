package app.delivery.model

import app.core.coroutines.UiAction
import kotlinx.datetime.LocalDate as DayOfWeekCode

data class ChangePassportIssueDate(val passportIssueDate: DayOfWeekCode?) : UiAction
