package app.delivery.model

import app.core.coroutines.UiAction
import kotlinx.datetime.LocalDate

data class ChangePassportBirthDay(val passportBirthDay: LocalDate?) : UiAction
