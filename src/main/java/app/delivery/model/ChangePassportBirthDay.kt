package app.delivery.model

import app.core.coroutines.UiAction
import date.DayOfWeekCode

data class ChangePassportBirthDay(val passportBirthDay: DayOfWeekCode?) : UiAction
