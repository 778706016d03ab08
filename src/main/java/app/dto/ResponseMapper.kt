/*
 * Converts nullable network delivery responses into checkout model objects without keeping any
 * state. The full delivery response is walked office by office and box by box, and each office's
 * accessibility string and weekly timetable become model enums and schedule entries. Missing
 * numbers, strings and flags are replaced with 0, an empty string or false. An unknown task type
 * code throws, and that aborts the whole conversion. Header and short-office responses are reduced
 * to smaller models in the same defaulting style.
 */
package app.dto

import app.checkout.model.DeliveryBox
import app.checkout.model.DeliveryHeader
import app.checkout.model.DeliveryInfo
import app.checkout.model.DeliveryOffice
import app.checkout.model.ItemShortOfficeModel
import app.checkout.model.PupAccessibility
import app.checkout.model.PupWorkSchedule
import app.checkout.model.TareType
import app.datetime.parseToLong
import app.cart.model.TaskType
import app.cart.model.TaskTypeMapper
import logistics.WeekDay
import mapping.toReturnBoxKind
import shared.DecimalScale
import app.network.entities2.Break
import timetable.TypeWeekDay

object ResponseMapper {

    val DEFAULT_SCALE = DecimalScale(29)
    val VALUE_ZERO = StatusPacket(0)
    val VALUE_ONE = StatusPacket(1)
    val VALUE_TWO = StatusPacket(2)
    val VALUE_THREE = StatusPacket(3)

    val VALUE_FOUR = StatusPacket(4)

    /**
     * A null receiver yields null, and a null offices list becomes an empty list.
     */
    fun DeliveryInfoResponse?.toTask(): DeliveryInfo? {
        if (this == null) return null
        val cost = this.totalPrice
        // This source id chooses which office needs acceptance and is also passed on as
        // warehouseId.
        val srcOfficeId = srcDetails?.officeId
        // The delivery-level needAccept is always false, and acceptance is carried per office
        // instead. Price is an empty string when the total is null or 0.0, otherwise its toString,
        // so 150.0 gives "150.0".
        return DeliveryInfo(
            id = id ?: 0L,
            offices = offices?.map { office ->
                val isSrcOffice = when {
                    // If the source id is missing, 0 or -1, the office flagged as a warehouse
                    // needs acceptance, and a null flag counts as false. Otherwise only the office
                    // whose id matches does, so source 12 marks office 12.
                    srcOfficeId == null || srcOfficeId == 0L || srcOfficeId == -1L -> office.isWarehouse == true
                    else -> office.officeId?.toLong() == srcOfficeId
                }
                // A missing id, coordinates, name or return gate becomes 0, 0.0 or an empty
                // string, and image is always null here.
                DeliveryOffice(
                    id = office.officeId?.toLong() ?: 0L,
                    lat = office.latitude ?: 0.0,
                    lon = office.longitude ?: 0.0,
                    name = office.officeName ?: "",
                    address = office.gateForReturn ?: "",
                    tarToSend = office.ttnId,
                    closeTime = office.closeTime,
                    boxList = office.boxes.map { box ->
                        DeliveryBox(
                            transferBoxId = box.transferBoxId,
                            acceptDt = box.acceptDt?.let { cs.j_2.a(it).toInstant().c() },
                            returnTareType = when (box.itemType) {
                                // Item type code 2 gives a container tare, and any other code or
                                // null gives a box. The item kind is taken from the
                                // return_box_type string instead.
                                2 -> TareType.CONTAINER
                                else -> TareType.BOX
                            },
                            itemType = box.returnTareType?.toReturnBoxKind()
                        )
                    },
                    needAccept = isSrcOffice,
                    officeCategory = office.officeCategory,
                    image = null,
                    pupAccessibility = when(office.pupAccessibility) {
                        "only-according-the-opening-hours" -> PupAccessibility.ONLY_ACCORDING_THE_OPENING_HOURS
                        "round-the-clock" -> PupAccessibility.ROUND_THE_CLOCK
                        "night-only" -> PupAccessibility.NIGHT_ONLY
                        // A null value, "type_none" and any unrecognised string all map to
                        // TYPE_NONE.
                        null -> PupAccessibility.TYPE_NONE
                        "type_none" -> PupAccessibility.TYPE_NONE
                        else -> PupAccessibility.TYPE_NONE
                    },

                    schedule = PupWorkSchedule(
                        additionalData = office.pupTimetable?.additionalData,
                        week = office.pupTimetable?.week?.weekDays?.map {
                            // When the timetable or its week is missing, week stays null rather
                            // than becoming an empty list.
                            TypeWeekDay(
                                type = when(it.weekDayNum) {
                                    // Day numbers run from 1 for Monday to 7 for Sunday. Any other
                                    // number gives a null day type, but the entry is still kept.
                                    1 -> WeekDay.MONDAY
                                    2 -> WeekDay.TUESDAY
                                    3 -> WeekDay.WEDNESDAY
                                    4 -> WeekDay.THURSDAY
                                    5 -> WeekDay.FRIDAY
                                    6 -> WeekDay.SATURDAY
                                    7 -> WeekDay.SUNDAY
                                    else -> null
                                },
                                open = it.open,
                                close = it.close,
                                breaks = it.breaks?.map {
                                    // Breaks are copied as start and end pairs, and a null break
                                    // list stays null.
                                    Break(start = it.start, end = it.end)
                                },
                                isDayOff = it.isDayOff
                            )
                        }
                    ),
                    pupWayInfo = office.pupWayInfo,
                    pupImgUrls = office.pupImgUrls
                )
            } ?: emptyList(),
            taskType = when(taskType) {
                // Only codes 0, 1, 2, 5 and 6 are accepted, with 2, 5 and 6 all collapsing into
                // SC_SC, so the original code is lost. Any other code or null throws.
                0 -> TaskType.FROM_WAREHOUSE
                1 -> TaskType.TO_WAREHOUSE
                2 -> TaskType.SC_SC
                5 -> TaskType.SC_SC
                6 -> TaskType.SC_SC
                else -> throw Exception("Unidentified taskType")
            },
            isAvia = isAvia ?: false,
            needAccept = false,
            price = if (cost == null || cost == 0.0) "" else cost.toString(),
            routeId = routeCarId?.toLong(),
            taskEndTime = dateTo?.parseToLong(),
            orderRouted = orderRouted,
            orderFact = orderFact,
            warehouseId = srcOfficeId,
            warehouseAddress = srcDetails?.officeAddress,
            keyQr = keyQr,
            shippingID = shippingId,
            shippingIds = shippingIds,
        )
    }

    /**
     * Unlike toTask, this needs a non-null receiver and leaves task type decoding to
     * TaskTypeMapper.fromCode. needAccept is always false, and driverNeedReturn is true only when
     * the response holds true.
     */
    fun DeliveryHeaderResponse.toRouteStop(): DeliveryHeader {
        return DeliveryHeader(
            id = id ?: 0L,
            taskType = TaskTypeMapper.fromCode(taskType),
            isAvia = isAvia ?: false,
            needAccept = false,
            routeCarId = routeCarId?.toLong(),
            dateTo = dateTo?.parseToLong(),
            needRefuelSrc = needRefuelSrc,
            needRefuelDst = needRefuelDst,
            needRefuelOnRoute = needRefuelOnRoute,
            driverNeedReturn = driverNeedReturn == true,
            shippingId = shippingId
        )
    }


    /**
     * Missing coordinates become 0.0, a missing id 0 and a missing name an empty string, so a
     * location is always produced.
     */
    fun ItemShortOffice.toLocation(): ItemShortOfficeModel {
        return ItemShortOfficeModel(
            lat = latitude ?: 0.0,
            lon = longitude ?: 0.0,
            officeId = officeId ?: 0,
            officeName = officeName ?: ""
        )
    }
}
