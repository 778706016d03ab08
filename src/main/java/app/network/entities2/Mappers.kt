/*
 * Converts network responses into app models and decides whether an office is open at a given
 * moment. isOpenAt finds the schedule entry for the moment's weekday and reads its "HH:MM" opening
 * and closing strings. It builds same-day open and close moments from them and checks whether the
 * value falls between the two. mapForDirection picks each item's source or destination office by
 * task type and builds DeliveryInfo rows from it. toProductDetails flattens a transport request,
 * putting zero, empty or false defaults in place of missing fields and dropping unusable
 * destination offices.
 */
package app.network.entities2

import app.cart.model.TaskType
import app.cart.model.WeekDay
import app.datetime.parseToMillis
import app.map4.ActionMapper
import app.model.PickedFile
import app.transport2.DstOffice
import app.transport2.RequestType
import app.transport2.TransportRequest

val cacheOf18: ActionMapper = ActionMapper(18)


val cacheOf17: ActionMapper = ActionMapper(17)


val cacheOf16: ActionMapper = ActionMapper(16)

/**
 * A null receiver gives null. A missing name or mime becomes an empty string, and the picked bytes
 * are Base64-encoded into content.
 */
internal fun PickedFile?.toDisplayModel(): NamedFile? {
    if (this == null) return null
    return NamedFile(
        name = name ?: "",
        mime = mime ?: "",
        content = bytes.encodeToBase64Encoding()
    )
}

internal fun DateTimeValue.isOpenAt(schedule: List<BaseWorkSchedule>): Boolean {
    val now = this

    // Any day value outside the seven listed takes the else branch, which reports an internal
    // error and treats the office as closed.
    val weekDay = when (value.dayOfWeek) {
        DayOfWeek.MONDAY -> WeekDay.MONDAY
        DayOfWeek.TUESDAY -> WeekDay.TUESDAY
        DayOfWeek.WEDNESDAY -> WeekDay.WEDNESDAY
        DayOfWeek.THURSDAY -> WeekDay.THURSDAY
        DayOfWeek.FRIDAY -> WeekDay.FRIDAY
        DayOfWeek.SATURDAY -> WeekDay.SATURDAY
        DayOfWeek.SUNDAY -> WeekDay.SUNDAY
        else -> {
            reportInternalError()
            return false
        }
    }

    // With no entry for the day, a day off, or missing hours, the office counts as closed. Only
    // isDayOff == true closes it, so a null flag still lets the hours be checked.
    val workSchedule: BaseWorkSchedule = schedule.find { it.weekDay == weekDay } ?: return false
    val isDayOff = workSchedule.isDayOff
    if (isDayOff == true) return false
    val openingHours = workSchedule.openingHours ?: return false
    val closingHours = workSchedule.closingHours ?: return false
    val openTimeSplit = openingHours.split(":")
    val closeTimeSplit = closingHours.split(":")

    // Each time must hold exactly one colon: "09:30" passes, while "09:30:00" splits into three
    // parts and is refused. A non-numeric part such as "9h" makes toInt throw, and nothing here
    // catches it.
    if (openTimeSplit.size != 2 || closeTimeSplit.size != 2)
        return false

    val openingTime: ClockTime = ClockTime(
        openTimeSplit[0].toInt(), openTimeSplit[1].toInt(), 0, 0,
    )
    val closingTime: ClockTime = ClockTime(
        closeTimeSplit[0].toInt(), closeTimeSplit[1].toInt(), 0, 0,
    )
    // add now.year/month fields to the ClockTime to derive two dates - opening and closing date
    val openDate: DateTimeValue = DateTimeValue(
        now.value.year,
        now.value.monthValue,
        now.value.dayOfMonth,
        openingTime.value.hour,
        openingTime.value.minute
    )
    val closeDate: DateTimeValue = DateTimeValue(
        now.value.year,
        now.value.monthValue,
        now.value.dayOfMonth,
        closingTime.value.hour,
        closingTime.value.minute
    )
    println("now: $this, open: $openDate, close: $closeDate, day: $weekDay, isDayOff: $isDayOff")

    // The range includes the start and excludes the end: with 09:00–18:00, 09:00 is open and 18:00
    // is closed. Hours that cross midnight, such as 22:00–02:00, never match, because both moments
    // fall on the same date.
    return now >= openDate && now < closeDate
}

/**
 * Any unsupported task type returns null for the whole list, and rows already built are dropped.
 * SC_SC reads dstOffice, as FROM_WAREHOUSE does.
 */
internal fun List<ItemOfficeResponse>.mapForDirection(deliveryType: TaskType): ArrayList<DeliveryInfo>? {
    val result = java.util.ArrayList<DeliveryInfo>(this.size)
    forEachIndexed { index, itemOfficeResponse ->
        val office: BaseOfficeInfoResponse = when (deliveryType) {
            TaskType.FROM_WAREHOUSE -> itemOfficeResponse.dstOffice
            TaskType.TO_WAREHOUSE -> itemOfficeResponse.srcOffice
            TaskType.SC_SC -> itemOfficeResponse.dstOffice
            else -> {
                reportInternalError()
                return null
            }
        }
        val position = office.coordinates
        // dstOfficeId is the item's position from 1, not an id from the response: the third item
        // gets 3. officeCategory prefers the office's value and falls back to the item's.
        result.add(
            DeliveryInfo(
                pickUpLatitude = position.lat,
                pickUpLongitude = position.longitude,
                reward = itemOfficeResponse.reward ?: 0.0,
                reservedBoxes = itemOfficeResponse.reservedBoxes ?: 0,
                pickUpOfficeId = office.officeId,
                distanceFactorNear = itemOfficeResponse.distanceFactorNear,
                distanceFactorMedium = itemOfficeResponse.distanceFactorMedium,
                distanceFactorFar = itemOfficeResponse.distanceFactorFar,
                boxCount = itemOfficeResponse.boxCount,
                dstOfficeId = index + 1,
                priceBoxTender = itemOfficeResponse.priceBoxTender,
                gateId = itemOfficeResponse.gateId,
                sectorId = itemOfficeResponse.sectorId,
                dynamicRouteId = itemOfficeResponse.dynamicRouteId,
                address = office.officeAddress,
                city = office.city ?: "",
                gate = itemOfficeResponse.gate ?: "",
                routeId = itemOfficeResponse.routeId,
                openingTime = office.openingTime,
                closingTime = office.closingTime,
                officeCategory = office.officeCategory ?: itemOfficeResponse.officeCategory
            )
        )
    }
    return result
}

internal fun TransportRequestResponse.toProductDetails(): TransportRequest {
    return TransportRequest(
        taskId = transportRequestId ?: 0L,
        routeId = routeId ?: 0L,
        routeName = routeName ?: "",
        distanceKm = distanceKm ?: 0,
        cubature = cubature ?: 0,
        pricePerKm = pricePerKm ?: 0f,
        carDT = parseToMillis(carDt),
        transportType = requestTypeId.toCategory(),
        transportTypeTitle = requestTypeName ?: "",
        dstOffices = dstOffices?.mapNotNull { listItem ->
            val id = listItem.id
            val name = listItem.name
            // Entries with a null or zero id, or a null or empty name, are skipped. A null
            // dstOffices list becomes an empty list, and isRoundTrip == true maps a null flag to
            // false.
            if (id == null || id == 0L || name.isNullOrEmpty())
                return@mapNotNull null
            DstOffice(
                id = id,
                name = name,
                address = listItem.address ?: "",
                city = listItem.city ?: "",
                longitude = listItem.longitude ?: 0.0,
                latitude = listItem.latitude ?: 0.0,
                order = listItem.order,
            )
        } ?: emptyList(),
        deleteTaskTime = parseToMillis(timeToDelete),
        noTitularTime = parseToMillis(noneTitularTime),
        isOverdue = isOverdue ?: false,
        normTime = normTime ?: 0f,

        deliveryOfficeId = srcOffice?.officeId,
        deliveryOfficeAddress = srcOffice?.address ?: "",
        deliveryOfficeCity = srcOffice?.city ?: "",
        longitude = srcOffice?.longitude ?: 0.0,
        latitude = srcOffice?.latitude ?: 0.0,

        isRoundTrip = isRoundTrip == true,
        isRoundTripEnabled = acceptRoundTrip == true
    )
}
