package app.delivery.model

import app.core.coroutines.UiAction
import kotlinx.datetime.LocalDate

data class ChangePassportIssueDate(val passportIssueDate: LocalDate?) : UiAction
