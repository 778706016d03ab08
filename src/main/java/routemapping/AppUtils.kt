/*
 * Converts a courier task read from storage into the Shipment model the screens use. toRouteModel
 * builds the top level and hands each route point to toRoutePoint, which passes its point to
 * toPoint and its packages to toRoutePackage; toPoint in turn uses toCoordinates and toWorkHours.
 * The helpers share no state and depend only on their argument. Every enum field goes through the
 * one generic toEnum, which matches constants by name.
 */
package routemapping

import app.cart.model.Carrier
import app.cart.model.Coordinates
import app.cart.model.Driver
import app.cart.model.FeatureFlags
import app.cart.model.Gate
import app.cart.model.Point
import app.cart.model.Route
import app.cart.model.RoutePackage
import app.cart.model.RoutePoint
import app.cart.model.Schedule
import app.cart.model.Schedule2
import app.cart.model.ScheduleDay
import app.cart.model.Shipment
import app.cart.model.Vehicle
import app.cart.model.WorkHours
import app.courier.data.CoordinatesData
import app.courier.data.CourierTaskData
import app.courier.data.PointData2
import app.courier.data.RoutePackageData
import app.courier.data.RoutePointData
import app.courier.data.WorkHoursData

/**
 * Mapping of the stored courier task to the shipment model the screens use.
 */
object AppUtils {
    /**
     * A stored task without its id, status or route type gives null (the shipment needs them); a
     * stored enum value maps to the model's value of the same name, an absent one to UNSPECIFIED.
     * Flags without a name and route points without an id are skipped.
     */
    @JvmStatic
    fun toRouteModel(data: CourierTaskData): Shipment? {
        val id = data.id ?: return null
        val status = data.status ?: return null
        val routeType = data.routeType ?: return null
        // Nested parts without their own id are dropped instead of failing the shipment. A vehicle
        // or trailer with no id gives a null vehicle, a route with no id gives a null route, and a
        // driver with no id gives a null driver. A carrier is kept whatever its id.
        return Shipment(
            id = id,
            createdAt = data.createdAt,
            updatedAt = data.updatedAt,
            status = status.toEnum(),
            routeType = routeType.toEnum(),
            carrier = data.carrier?.let { Carrier(it.id) },
            driver = data.driver?.id?.let { Driver(it, data.driver.status.toEnum()) },
            vehicle = data.vehicle?.let { v -> v.id?.let { Vehicle(it, v.status.toEnum(), v.vehicleNumber, v.vehicleType.toEnum()) } },
            trailer = data.trailer?.let { v -> v.id?.let { Vehicle(it, v.status.toEnum(), v.vehicleNumber, v.vehicleType.toEnum()) } },
            route = data.route?.let { r -> r.id?.let { Route(it, r.routePoint.orEmpty().mapNotNull(::toRoutePoint), r.offlinePhone) } },
            featureFlags = data.featureFlags.orEmpty().mapNotNull { f -> f.name?.let { FeatureFlags(it, f.enable ?: false) } },
        )
    }

    /**
     * This runs under mapNotNull over the route's points, so a null here removes the point from
     * the list. Its packages are filtered the same way, so a point can end up with an empty
     * package list. The gate's two fields are copied as they are.
     */
    private fun toRoutePoint(p: RoutePointData): RoutePoint? = p.id?.let {
        RoutePoint(
            id = it,
            seqNum = p.seqNum,
            status = p.status.toEnum(),
            statusUpdatedAt = p.statusUpdatedAt,
            callResult = p.callResult.toEnum(),
            returnCallResult = p.returnCallResult.toEnum(),
            point = p.point?.let(::toPoint),
            packages = p.packages.orEmpty().mapNotNull(::toRoutePackage),
            gate = p.gate?.let { g -> Gate(g.gateID, g.gateNum) },
        )
    }

    /**
     * This never returns null. Absent nested parts (coordinates, schedule, second schedule) stay
     * null, while both phone codes fall back to 0, so a missing code and a code of 0 look the same
     * in the model. Each schedule day's hours are copied into a new ArrayList.
     */
    private fun toPoint(p: PointData2): Point = Point(
        address = p.address,
        addressComment = p.addressComment,
        bookId = p.bookId,
        bookOwnerId = p.bookOwnerId,
        coordinates = p.coordinates?.let(::toCoordinates),
        countryCode = p.countryCode,
        geoCoordinates = p.geoCoordinates?.let(::toCoordinates),
        geoPointId = p.geoPointId,
        name = p.name,
        officeType = p.officeType.toEnum(),
        pointId = p.pointId,
        pointType = p.pointType.toEnum(),
        schedule = p.schedule?.let { Schedule(it.weekends?.let(::toWorkHours), it.workDays?.let(::toWorkHours)) },
        isSeller = p.isSeller,
        timezoneOffset = p.timezoneOffset,
        phoneCode = p.phoneCode ?: 0,
        scheduleV2 = p.scheduleV2?.let { s -> Schedule2(s.days.map { ScheduleDay(ArrayList(it.schedule.map(::toWorkHours)), it.day) }) },
        extraPhoneCode = p.extraPhoneCode ?: 0,
    )

    // Coordinates need both values; a point missing either has none.
    private fun toCoordinates(c: CoordinatesData): Coordinates? {
        // For example, lat 55.7 with a null lon gives null coordinates, not a point at longitude
        // 0.
        val lat = c.lat ?: return null
        val lon = c.lon ?: return null
        return Coordinates(lat, lon)
    }

    private fun toWorkHours(w: WorkHoursData) = WorkHours(w.open, w.close)

    // A package needs its id; absent lists become empty and absent texts empty strings.
    private fun toRoutePackage(p: RoutePackageData): RoutePackage? = p.packageId?.let {
        RoutePackage(
            action = p.action.toEnum(),
            actionStatus = p.actionStatus.toEnum(),
            bigPhotoUrl = p.bigPhotoUrl,
            currentStep = p.currentStep.toEnum(),
            name = p.name,
            nmId = p.nmId,
            packageId = it,
            photoUrls = p.photoUrls,
            rejectComment = p.rejectComment,
            rejectPhotoUrl = p.rejectPhotoUrl.orEmpty(),
            rejectReason = p.rejectReason.toEnum(),
            returnRejectReason = p.returnRejectReason.toEnum(),
            defect = p.defect.orEmpty(),
            shkId = p.shkId,
            smallPhotoUrl = p.smallPhotoUrl,
            sticker = p.sticker,
            wayType = p.wayType.toEnum(),
            claimDescription = p.claimDescription,
            claimPhotoUrls = p.claimPhotoUrls.orEmpty(),
            stickerNumber = p.stickerNumber,
            newDeliveryDate = p.newDeliveryDate,
            deliveryType = p.deliveryType.toEnum(),
            externalId = p.externalId.orEmpty(),
            isAbsent = p.isAbsent ?: false,
            cargoID = p.cargoID.orEmpty(),
        )
    }

    /**
     * Looks up the target enum E by the source constant's name, so the stored enum and the model
     * enum can be different types as long as their names agree. For example, a stored DONE maps to
     * E.DONE when E has one; a null source, or a name E lacks, maps to E.UNSPECIFIED. E must
     * declare UNSPECIFIED, otherwise first throws NoSuchElementException.
     */
    private inline fun <reified E : Enum<E>> Enum<*>?.toEnum(): E {
        val values = enumValues<E>()
        return values.firstOrNull { it.name == this?.name } ?: values.first { it.name == "UNSPECIFIED" }
    }
}
