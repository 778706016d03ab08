/*
 * Turns raw gateway responses into driver-side model objects and also supplies small Compose
 * dimension values and kotlinx-datetime format pieces, all from one invokable class keyed by an
 * integer. Kinds 8, 9, 11 and 13 map nullable response fields into models, dropping or defaulting
 * unusable entries. The datetime kinds each append to a DateTimeFormatBuilder. Several of them
 * nest by passing a new MappingFunction of another kind to optional(), forming the chains 18→19
 * and 22→24→25→27. The class keeps no state beyond kind.
 */
package app.ui.modifier

import app.clientgateway.entities.CheckQrPupToScResponse
import app.clientgateway.entities.QueueDataResponse
import app.clientgateway.entities.TareDefectPresignResponse
import app.driver.model.PupCheckStatus
import app.driver.model.QueueData
import app.datetime.parseToMillis
import app.driver.model.TareDefectPresign
import app.network.entities2.DataResponse
import app.clientgateway.entities.CargoType
import app.clientgateway.entities.MainScreenResponse
import app.clientgateway.entities.SupplyTypeMapper
import app.driver.model.ActiveTask
import app.driver.model.DayStatus
import app.driver.model.DeliveryType
import app.driver.model.MainScreenData
import app.driver.model.SgtDay
import app.driver.model.SizeType
import app.driver.model.TaskStatus
import kotlinx.datetime.LocalDate
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp
import kotlinx.datetime.format.DateTimeFormatBuilder
import kotlinx.datetime.format.Padding
import kotlinx.datetime.format.char
import kotlinx.datetime.format.optional

/**
 * Single-argument functions sharing one class; [kind] selects which one [invoke] runs.
 */
@Suppress("UNCHECKED_CAST")
public class MappingFunction(
    @JvmField public val kind: Int,
) : (Any?) -> Any? {
  /**
   * Each branch casts p to the type it expects, so passing a value of another type throws
   * ClassCastException; kinds outside 0..28, and those MappingFunction.2.kt holds, fall to the last branch.
   */
  public override fun invoke(p: Any?): Any? = when (kind) {
      // Kind 3 only checks that p is a Map and returns Unit, so any non-Map argument throws.
      3 -> {
          p as Map<*, *>
          Unit
      }
      // The Int is cast but otherwise ignored, so kinds 4 and 6 always give 8.dp.
      4 -> {
          p as Int
          8.dp
      }
      5 -> {
          p as Int
          // Gives the same 16.dp padding on all four sides whatever p is.
          PaddingValues(16.dp, 16.dp, 16.dp, 16.dp)
      }
      6 -> {
          p as Int
          8.dp
      }
      8 -> {
          val response = p as DataResponse<*>
          // Null data or a null result falls to UNDEFINED. Matching is case-insensitive through
          // uppercase(), so "checkqrpvztosc_valid" still maps to VALID.
          val data = response.data as CheckQrPupToScResponse?
          when (data?.result?.uppercase()) {
              "CHECKQRPVZTOSC_VALID" -> PupCheckStatus.CHECK_QR_PUP_TO_SC_VALID
              "CHECKQRPVZTOSC_INVALID" -> PupCheckStatus.CHECK_QR_PUP_TO_SC_INVALID
              "CHECKQRPVZTOSC_OUTDATED" -> PupCheckStatus.CHECK_QR_PUP_TO_SC_OUTDATED
              else -> PupCheckStatus.CHECK_QR_PUP_TO_SC_UNDEFINED
          }
      }
      9 -> {
          // A null response yields MainScreenData with three empty lists and isRentalDriver false.
          val response = p as MainScreenResponse?
          val deliveryTypes = response?.deliveryTypes?.mapNotNull { item ->
              val id = item.id ?: return@mapNotNull null
              val idValue = id.toLong()
              // Items whose id has no supply type are dropped. In the next line, access == true
              // treats a null access as false.
              val kind = SupplyTypeMapper.toSupplyType(idValue) ?: return@mapNotNull null
              DeliveryType(idValue, kind, item.description, item.access == true, item.positionNumber, item.url)
          } ?: emptyList()
          val activeTasks = response?.activeTasks?.mapNotNull { task ->
              val supplyTypeId = task.deliveryTypeId ?: return@mapNotNull null
              val kind = SupplyTypeMapper.toSupplyType(supplyTypeId) ?: return@mapNotNull null
              val taskId = task.prileRiaId
              // An unknown or null task status becomes UNSPECIFIED and the task is kept, unlike
              // day statuses below.
              val status = when (task.status?.uppercase()) {
                  "IN_PROGRESS" -> TaskStatus.IN_PROGRESS
                  "ASSIGNED" -> TaskStatus.ASSIGNED
                  "CANCELED" -> TaskStatus.CANCELED
                  "COMPLETED" -> TaskStatus.COMPLETED
                  else -> TaskStatus.UNSPECIFIED
              }
              val date = parseToMillis(task.startedAt)
              ActiveTask(kind, taskId, task.shipmentId, status, date, task.routeType, task.routePointsLen)
          } ?: emptyList()
          val sgts = response?.sgts?.mapNotNull { sgt ->
              val dateText = sgt.date ?: return@mapNotNull null
              // LocalDate.parse expects ISO text such as "2024-05-01" and throws otherwise, so one
              // malformed date fails the whole mapping instead of dropping that entry.
              val date = LocalDate.parse(dateText)
              // This match is case-sensitive, unlike the task status. Any unrecognised status
              // drops the day.
              val dayStatus = when (sgt.status) {
                  "NOT_ASSIGNED" -> DayStatus.NOT_ASSIGNED
                  "BOOKED_DAY" -> DayStatus.BOOKED_DAY
                  "FREE_DAY" -> DayStatus.FREE_DAY
                  "ON_ROUTE" -> DayStatus.ON_ROUTE
                  "ASSIGNED" -> DayStatus.ASSIGNED
                  "SELECTED_DAY" -> DayStatus.SELECTED_DAY
                  "CONFIRMED" -> DayStatus.CONFIRMED
                  else -> null
              } ?: return@mapNotNull null
              val cargoTypeName = sgt.cargoType
              val sizeType = if (cargoTypeName != null) {
                  // Cargo types are matched by enum name ignoring case, so "cargo_type_kbt" gives
                  // MGT. An unknown name leaves sizeType null but keeps the day.
                  val cargoType = CargoType.entries.firstOrNull { it.name.equals(cargoTypeName, ignoreCase = true) }
                  when (cargoType) {
                      null, CargoType.CARGO_TYPE_UNSPECIFIED -> null
                      CargoType.CARGO_TYPE_SKBT -> SizeType.SGT
                      CargoType.CARGO_TYPE_KBT -> SizeType.MGT
                  }
              } else {
                  null
              }
              SgtDay(dayStatus, sizeType, date)
          } ?: emptyList()
          // A missing flag counts as not a rental driver.
          val isRentalDriver = response?.isRentalDriver == true
          MainScreenData(deliveryTypes, activeTasks, sgts, isRentalDriver)
      }
      11 -> {
          val response = p as QueueDataResponse?
          QueueData(response?.gateName, response?.queueNum)
      }
      13 -> {
          val response = p as TareDefectPresignResponse
          // A missing URL or key becomes an empty string. A missing expiry stays null rather than
          // being parsed.
          val uploadUrl = response.uploadUrl ?: ""
          val objectKey = response.objectKey ?: ""
          val expiresAt = response.expiresAt
          val expiresAtMillis = if (expiresAt != null) parseToMillis(expiresAt) else null
          TareDefectPresign(uploadUrl, objectKey, expiresAtMillis)
      }
      15 -> {
          (p as DateTimeFormatBuilder.WithDateTime).char('t')
          Unit
      }
      16 -> {
          (p as DateTimeFormatBuilder.WithDateTime).char('T')
          Unit
      }
      17 -> {
          p as DateTimeFormatBuilder.WithTime
          Unit
      }
      18 -> {
          val builder = p as DateTimeFormatBuilder.WithTime
          builder.char(':')
          builder.second(Padding.ZERO)
          // Seconds are always written as two zero-padded digits. The fraction from kind 19 is
          // optional and is left out when zero, so both 12:30:05 and 12:30:05.5 fit.
          builder.optional("", MappingFunction(19) as DateTimeFormatBuilder.WithTime.() -> Unit)
          Unit
      }
      19 -> {
          val builder = p as DateTimeFormatBuilder.WithTime
          builder.char('.')
          // Reads one to nine fraction digits.
          builder.secondFraction(1, 9)
          Unit
      }
      20 -> {
          // Kind 20 only checks the builder type and appends nothing.
          p as DateTimeFormatBuilder
          Unit
      }
      21 -> {
          (p as DateTimeFormatBuilder.WithUtcOffset).chars("z")
          Unit
      }
      22 -> {
          val builder = p as DateTimeFormatBuilder.WithUtcOffset
          // A zero offset is written as "Z". Any other offset takes the separator-free form built
          // by kind 24.
          builder.optional("Z", MappingFunction(24) as DateTimeFormatBuilder.WithUtcOffset.() -> Unit)
          Unit
      }
      23 -> {
          val builder = p as DateTimeFormatBuilder.WithUtcOffset
          builder.offsetHours()
          builder.char(':')
          builder.offsetMinutesOfHour()
          // Gives hh:mm, with :ss added only when offset seconds are non-zero, e.g. +03:00 or
          // +05:30:15.
          builder.optional("", MappingFunction(26) as DateTimeFormatBuilder.WithUtcOffset.() -> Unit)
          Unit
      }
      24 -> {
          val builder = p as DateTimeFormatBuilder.WithUtcOffset
          builder.offsetHours()
          // Hours come first. Minutes (kind 25) and then seconds (kind 27) follow as optional
          // parts without separators, so +05 or +0530 fit.
          builder.optional("", MappingFunction(25) as DateTimeFormatBuilder.WithUtcOffset.() -> Unit)
          Unit
      }
      25 -> {
          val builder = p as DateTimeFormatBuilder.WithUtcOffset
          builder.offsetMinutesOfHour()
          builder.optional("", MappingFunction(27) as DateTimeFormatBuilder.WithUtcOffset.() -> Unit)
          Unit
      }
      26 -> {
          val builder = p as DateTimeFormatBuilder.WithUtcOffset
          builder.char(':')
          builder.offsetSecondsOfMinute()
          Unit
      }
      27 -> {
          (p as DateTimeFormatBuilder.WithUtcOffset).offsetSecondsOfMinute()
          Unit
      }
      28 -> {
          (p as DateTimeFormatBuilder.WithUtcOffset).char('z')
          Unit
      }
      else -> {
          (p as DateTimeFormatBuilder.WithUtcOffset).chars("z")
          Unit
      }
  }
}
