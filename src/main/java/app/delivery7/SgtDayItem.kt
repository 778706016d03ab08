package app.delivery7

import app.driver.model.DayStatus
import app.driver.model.SizeType
import kotlinx.datetime.LocalDate

/**
 * One of the last five working days the selection screen lists (DeliveryViewStateCoroutine builds
 * them from the main screen's SGT days): its status, cargo size (null when unknown) and date.
 */
data class SgtDayItem(val status: DayStatus, val details: SizeType?, val date: LocalDate)
