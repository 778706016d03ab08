package app.delivery.model

import app.core.coroutines.UiAction
import kotlinx.datetime.LocalDate as DayOfWeekCode

data class ChangePassportBirthDay(val passportBirthDay: DayOfWeekCode?) : UiAction
