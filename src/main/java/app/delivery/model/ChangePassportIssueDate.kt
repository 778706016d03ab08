package app.delivery.model

import app.core.coroutines.UiAction
import date.DayOfWeekCode

data class ChangePassportIssueDate(val passportIssueDate: DayOfWeekCode?) : UiAction
