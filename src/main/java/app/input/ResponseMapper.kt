/*
 * Turns one untyped input into a result picked by the integer kind fixed at construction, so each
 * instance behaves as a single stateless function. invoke first casts the input to the type its
 * branch expects, so an input of the wrong type throws ClassCastException. The kinds cover format
 * checks on strings, flag toggles on RegistrationData, bare type checks, and conversion of tender
 * response entities into courier and cart models. A kind with no branch throws
 * IllegalStateException.
 */
package app.input

import kotlin.jvm.functions.Function1
import app.notification.NotificationSectionMessageResponse
import app.notification.NotificationSectionUnreadCountResponse
import app.notification2.NotificationSectionMessage
import app.order.request.RegistrationData
import app.model.LatLng2
import app.courier.model.BoxesCountInfo
import app.courier.model.CheckQrModel
import app.courier.model.CurrentTask
import app.courier.model.CurrentTaskStatus
import app.courier.model.DynamicQrModel
import app.courier.model.PayloadData
import app.courier.model.LastActiveOrigin
import app.cart.model.RegularBox
import app.cart.model.TaskType
import app.cart.model.TaskTypeMapper
import app.cart.model.WarehouseItem
import tender.entities.BoxesCountInfoResponse
import tender.entities.DynamicQrResponse
import tender.entities.ItemBoxShipmentRegularResponse
import tender.entities.LastActiveOriginResponse
import tender.entities.BooleanFlagResponse
import tender.entities.AcceptVersionResponse
import tender.entities.CurrentTaskStatusResponse
import tender.entities.TenderDataResponse
import app.base.OfficeMapper
import app.courier.model.RouteRequestType
import tender.entities.ResponseMappers
import app.courier.model.TaskStatus
import app.datetime.parseToMillis
import app.ui.common2.UiHelper
import app.logging.Log2
import app.media2.StringBuilderUtils
import java.net.HttpURLConnection
import javax.net.ssl.HttpsURLConnection

/**
 * One mapping function per kind code, selected in invoke; any kind not in 0..28 falls through to
 * the LastActiveOriginResponse mapping, so a wrong kind shows up as a ClassCastException rather
 * than a missing branch (that mapping waits in ResponseMapper.2.kt; until then such a kind throws).
 */
class ResponseMapper(val kind: Int) : Function1<Any?, Any?> {


    /**
     * Most branches use a non-null cast, so a null input throws; kind 14 casts to Int? and lets
     * null through.
     */
    override fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> {
                val str = input as String
                // An empty string passes because all on no characters is true, and isDigit also
                // accepts non-ASCII Unicode digits.
                str.all { it.isDigit() }
            }
            // Returns the input unchanged once it is known to be a String.
            1 -> input as String
            2 -> {
                input as String
                // Two ASCII letters then exactly seven digits: "ab1234567" matches, while
                // "AB123456" fails with only six digits.
                Regex("^[a-zA-Z]{2}\\d{7}$").matches(input)
            }

            3 -> {
                input as String
                // One letter followed by eight or seven digits, so "A1234567" passes through the
                // second pattern.
                Regex("^[a-zA-Z]\\d{8}$").matches(input) || Regex("^[a-zA-Z]\\d{7}$").matches(input)
            }

            4 -> {
                input as String
                // Either one letter and eight digits, or nine digits alone such as "123456789".
                Regex("^[a-zA-Z]\\d{8}$").matches(input) || Regex("^\\d{9}$").matches(input)
            }

            5 -> {
                input as String
                // Only upper-case letters match here, so "12AB34567" passes and "12ab34567" fails.
                Regex("^\\d{2}[A-Z]{2}\\d{5}$").matches(input)
            }

            6 -> {
                // Only checks that the input is a List; the element type is not checked, and the
                // result is always Unit.
                input as List<*>
                Unit
            }

            9 -> {
                input as RegistrationData
                // Returns a copy with withoutSurname inverted, so applying this kind twice gives
                // back the original value.
                input.copy(withoutSurname = !input.withoutSurname)
            }

            10 -> {
                input as RegistrationData
                input.copy(isResidenceAddressTheSame = !input.isResidenceAddressTheSame)
            }

            12 -> {
                // Only the type is checked, and the result is Unit.
                input as HttpsURLConnection
                Unit
            }

            13 -> {
                // HttpsURLConnection extends HttpURLConnection, so this kind also accepts HTTPS
                // connections.
                input as HttpURLConnection
                Unit
            }

            14 -> {
                StringBuilderUtils.concat(input as Int?, "transport_requests_shimmer_")
            }

            16 -> {
                // The cast is the only check, and the result is always null.
                input as Int
                null
            }

            22 -> {
                input as AcceptVersionResponse
                // A missing version becomes 0.
                input.version ?: 0

            }

            23 -> {
                input as List<BoxesCountInfoResponse>
                // Produces one BoxesCountInfo per response, in the same order.
                input.map { BoxesCountInfo(it.officeId, it.boxCount) }
            }

            25 -> {
                input as TenderDataResponse
                val offices = input.items
                // quantity selects the task type, and any value other than 0, 1 or 2 throws a
                // plain Exception.
                val taskType = when (input.quantity) {
                    0 -> TaskType.FROM_WAREHOUSE
                    1 -> TaskType.TO_WAREHOUSE
                    2 -> TaskType.SC_SC
                    else -> throw Exception("Unknown task type")
                }
                // Only the first office is used: TO_WAREHOUSE takes its destination, and the other
                // types take its source. Null or empty items leave the warehouse null.
                val warehouseInfo = offices?.firstOrNull()?.let { office ->
                    when (taskType) {
                        TaskType.TO_WAREHOUSE -> office.dstOffice
                        TaskType.FROM_WAREHOUSE, TaskType.SC_SC -> office.srcOffice
                    }
                }
                val status = TaskStatus.byName(input.status)
                // With null items the office list is empty rather than null.
                val officeList = if (offices != null) OfficeMapper.mapOffices(offices, taskType) else emptyList()

                val warehouse = warehouseInfo?.let {
                    WarehouseItem(
                        warehouseItemId = it.officeId,
                        coordinates = LatLng2(it.coordinates.lat, it.coordinates.longitude),
                        address = it.officeAddress,
                        city = it.city ?: "",
                        taskType = taskType,
                    )
                }
                // Each point comes as a "lat,lng" string
                val geometry = input.geometry?.map { point ->
                    val parts = point.split(",")
                    // "55.7,37.6" becomes LatLng2(55.7, 37.6), and anything after a second comma
                    // is ignored. A point without a comma throws an index error, and non-numeric
                    // text throws NumberFormatException.
                    LatLng2(parts[0].toDouble(), parts[1].toDouble())
                } ?: emptyList()
                // The arguments are positional, so their order must match CurrentTask's
                // constructor. Missing values default to a price of 0.0, an empty plate, vehicle
                // 0L, level 0 and inactive. Tare checking stays true if any link in loading is
                // null.
                CurrentTask(
                    input.title,
                    taskType,
                    status,
                    officeList,
                    warehouse,
                    input.timeTravel,
                    input.distance,
                    input.price ?: 0.0,
                    geometry,
                    input.plateNumber ?: "",
                    input.vehicleId ?: 0L,
                    input.shipmentId,
                    parseToMillis(input.createdAt),
                    parseToMillis(input.expiry),
                    RouteRequestType.fromCode(input.originType),
                    input.originId,
                    input.rank?.toString(),
                    parseToMillis(input.futureReserveAt),
                    input.level ?: 0,
                    input.active ?: false,
                    input.loading?.loading?.checkTareAvailability ?: true,
                    input.prileRiaId,
                    input.settings
                )
            }

            26 -> {
                input as CurrentTaskStatusResponse
                val status = TaskStatus.byName(input.status)
                // Converts seconds to milliseconds, so 90 becomes 90000.
                val timeLeftMs = input.timeLeft * 1000
                // A missing task type defaults to FROM_WAREHOUSE.
                val taskType = input.taskType?.let { TaskTypeMapper.fromCode(it) } ?: TaskType.FROM_WAREHOUSE
                val lastUpdated = parseToMillis(input.lastUpdatedAt)
                val version = input.version ?: 0
                // Holds reserveScId, or 0L when it is absent.
                val reservedAt = input.reserveScId ?: 0L
                val reserve = input.reserveInfo?.let {
                    ResponseMappers.toTargetInfo(it)
                }
                // This is true only when flow is present and its flag is exactly true; a null flag
                // gives false.
                val isFlow = input.flow?.canStopReserveTimer == true
                CurrentTaskStatus(
                    status = status,
                    timeLeft = timeLeftMs,
                    taskType = taskType,
                    lastUpdatedAt =lastUpdated,
                    version = version,
                    reserveScId = reservedAt,
                    reserveInfo = reserve,
                    canStopReserveTimer = isFlow
                )
            }

            27 -> {
                input as DynamicQrResponse
                // Seconds become a Long in milliseconds, for example 30 gives 30000, and a null
                // period gives 0.
                val periodMs = (input.updatePeriod ?: 0) * 1000L
                // The next update is the server start time plus one period, so 1,000,000 ms plus
                // 30 s gives 1,030,000. If the time cannot be parsed, the current device time is
                // used without adding the period.
                val baseTime = parseToMillis(input.initServerTime)?.let {
                    it + periodMs
                } ?: System.currentTimeMillis()

                // Copies each payload field across, and a null payload stays null.
                val payload = input.payload?.let { PayloadData(
                    app = it.app,
                    freelancerId = it.freelancerId,
                    isFreeTrack = it.isFreeTrack,
                    shipmentId = it.shipmentId,
                    type = it.type,
                    warehouseId = it.warehouseId,
                    prileRiaId = it.prileRiaId
                ) }

                DynamicQrModel(
                    payload = payload,
                    seed = input.seed,
                    nexUpdate = baseTime,
                    updatePeriodMs = periodMs
                )
            }

            28 -> {
                // Builds one RegularBox per item from its transfer box id and destination office
                // id.
                input as List<ItemBoxShipmentRegularResponse>
                input.map { RegularBox(it.transferBoxId, it.dstOfficeId) }

            }

            // kinds 7, 8, 11, 15, 17-21, 24 and the last mapping wait in ResponseMapper.2.kt
            else -> throw IllegalStateException("ResponseMapper kind $kind is not in the build")
        }
    }
}
