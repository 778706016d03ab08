package app.checkout.model

import app.brirenia.ApiConfig
import app.brirenia.failureOf
import app.cargo2.ResponseParser
import app.courier.data.CarrierData
import app.courier.data.CoordinatesData
import app.courier.data.CourierTaskData
import app.courier.data.DriverData
import app.courier.data.FeatureFlagData
import app.courier.data.GateData
import app.courier.data.PointData2
import app.courier.data.RouteData
import app.courier.data.RoutePackageData
import app.courier.data.RoutePointData
import app.courier.data.ScheduleData2
import app.courier.data.ScheduleV2Data2
import app.courier.data.ScheduleV2DayData
import app.courier.data.VehicleData
import app.courier.data.WorkHoursData
import app.jallavik.AnalyticsTracker
import app.model3.ErrorInfo
import app.model3.Failure
import app.network.request.ApiRequest
import app.network.request.send
import app.repository.StoreRepository
import app.shipment.actions2.ShipmentAction
import courier.network.entities.CoordinatesResponse
import courier.network.entities.PointResponse
import courier.network.entities.RoutePackageResponse
import courier.network.entities.RoutePointResponse
import courier.network.entities.ShipmentNetwork
import courier.network.entities.ShipmentResponse
import courier.network.entities.VehicleResponse
import courier.network.entities.WorkHoursResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod
import kotlinx.datetime.LocalTime
import kotlinx.serialization.json.Json
import org.koin.core.context.GlobalContext
import routemapping.AppUtils.toRouteModel

/**
 * The courier's shipment loader that the courier screens share.
 */
object HelperUtils {
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * Loads the courier's current shipment (the id of the stored courier task) again from the
     * backend (request GET_SHIPMENT) and keeps it in [repository]: its route, points, packages,
     * carrier, driver, vehicles and feature flags replace the stored ones, while what the courier
     * did on the device (scanned boxes, reject tags, call results, issuance, the QR) stays. Then
     * [onSuccess] runs; an error goes to [onError]. With no stored shipment nothing is asked.
     */
    suspend fun fetchShipment(repository: StoreRepository, analytics: AnalyticsTracker, onSuccess: suspend () -> Unit, onError: suspend (ErrorInfo) -> Unit) {
        val shipmentId = repository.getDatabase().load()?.id ?: return
        ResponseParser.execute(
            ShipmentAction.GET_SHIPMENT,
            { loadShipment(shipmentId) },
            onError,
            { shipment ->
                repository.getDatabase().transform { it.withShipment(shipment as ShipmentNetwork) }
                onSuccess()
            }
        )
    }

    /**
     * The shipment [shipmentId] as the screens use it (the courier's task details), loaded as
     * [fetchShipment] loads it without keeping it; the request's Failure, or one where the answer
     * lacks the shipment's id, status or route type.
     */
    suspend fun loadShipmentModel(shipmentId: String): Any = when (val loaded = loadShipment(shipmentId)) {
        is ShipmentNetwork -> toRouteModel(CourierTaskData().withShipment(loaded)) ?: Failure("client-gateway/courier/api/v1/shipments/$shipmentId", "incomplete shipment")
        else -> loaded
    }

    /**
     * GET client-gateway/courier/api/v1/shipments/{id} (the path and answer of
     * app/courier/CompleteShipmentAction.loadShipment): the body's shipment, or a Failure.
     */
    private suspend fun loadShipment(shipmentId: String): Any {
        val config = GlobalContext.get().get<ApiConfig>()
        val endpoint = ApiRequest(HttpMethod.Get, "client-gateway/courier/api/v1/shipments/$shipmentId")
        val response = config.send(endpoint, config.getCommonBaseUrl())
        val text = response.bodyAsText()
        if (response.status.value !in 200..299) return failureOf(endpoint.path, response, text)
        return json.decodeFromString(ShipmentResponse.serializer(), text).shipment
    }

    private fun CourierTaskData.withShipment(s: ShipmentNetwork) = copy(
        id = s.id ?: id,
        createdAt = s.createdAt,
        updatedAt = s.updatedAt,
        status = enumOf(s.status),
        routeType = enumOf(s.routeType),
        carrier = s.carrier?.id?.let { CarrierData(it) },
        driver = s.driver?.let { DriverData(it.id, enumOf(it.status)) },
        vehicle = s.vehicle?.let(::vehicleData),
        trailer = s.trailer?.let(::vehicleData),
        route = s.route?.let { r -> RouteData(r.id, r.routePoints?.map(::routePointData), r.offlinePhone) },
        // The shipment names the flags that are on.
        featureFlags = s.featureFlags?.map { FeatureFlagData(it, true) },
    )

    private fun vehicleData(v: VehicleResponse) = VehicleData(v.id, enumOf(v.status), v.vehicleNumber, enumOf(v.vehicleType))

    private fun routePointData(p: RoutePointResponse) = RoutePointData(
        id = p.id,
        seqNum = p.seqNum,
        status = enumOf(p.status),
        statusUpdatedAt = p.statusUpdatedAt,
        callResult = enumOf(p.callResult),
        returnCallResult = enumOf(p.returnCallResult),
        point = p.point?.let(::pointData),
        packages = p.packages?.map(::packageData),
        gate = p.gateResponse?.let { GateData(it.gateID, it.gateNum) },
    )

    private fun pointData(p: PointResponse) = PointData2(
        address = p.address,
        addressComment = p.addressComment,
        bookId = p.bookId,
        bookOwnerId = p.bookOwnerId,
        coordinates = p.coordinates?.let(::coordinates),
        countryCode = p.countryCode,
        geoCoordinates = p.geoCoordinates?.let(::coordinates),
        geoPointId = p.geoPointId,
        name = p.name,
        officeType = enumOf(p.officeType),
        pointId = p.pointId,
        pointType = enumOf(p.pointType),
        schedule = p.schedule?.let { ScheduleData2(it.weekends?.let(::workHours), it.workDays?.let(::workHours)) },
        isSeller = p.isSeller,
        timezoneOffset = p.timezoneOffset,
        phoneCode = p.phoneCode,
        // A day is its number; intervals without both ends are left out.
        scheduleV2 = p.scheduleV2?.days?.let { days ->
            ScheduleV2Data2(days.mapNotNull { d ->
                val day = d.day?.toIntOrNull() ?: return@mapNotNull null
                ScheduleV2DayData(day, d.schedule.orEmpty().mapNotNull { i ->
                    val start = time(i.start?.hours?.toIntOrNull(), i.start?.minutes?.toIntOrNull()) ?: return@mapNotNull null
                    val end = time(i.end?.hours?.toIntOrNull(), i.end?.minutes?.toIntOrNull()) ?: return@mapNotNull null
                    WorkHoursData(start, end)
                })
            })
        },
        extraPhoneCode = p.extraPhoneCode,
    )

    private fun coordinates(c: CoordinatesResponse) = CoordinatesData(c.lat, c.lon)

    private fun workHours(w: WorkHoursResponse) =
        WorkHoursData(time(w.open?.hours, w.open?.minutes), time(w.close?.hours, w.close?.minutes))

    private fun time(hours: Int?, minutes: Int?): LocalTime? =
        if (hours == null || hours !in 0..23 || (minutes ?: 0) !in 0..59) null else LocalTime(hours, minutes ?: 0)

    private fun packageData(p: RoutePackageResponse) = RoutePackageData(
        action = enumOf(p.action),
        actionStatus = enumOf(p.actionStatus),
        bigPhotoUrl = p.bigPhotoUrl,
        currentStep = enumOf(p.currentStep),
        name = p.name,
        nmId = p.nmId,
        packageId = p.packageId,
        photoUrls = p.photoUrls,
        rejectComment = p.rejectComment,
        rejectPhotoUrl = p.rejectPhotoUrl?.filterNotNull(),
        rejectReason = enumOf(p.rejectReason),
        returnRejectReason = enumOf(p.returnRejectReason),
        claimDescription = p.claimDescription,
        claimPhotoUrls = p.claimPhotoUrls,
        defect = p.defect,
        shkId = p.shkId,
        smallPhotoUrl = p.smallPhotoUrl,
        sticker = p.sticker,
        wayType = enumOf(p.wayType),
        stickerNumber = p.stickerNumber,
        newDeliveryDate = p.newDeliveryDate,
        externalId = p.externalId,
        deliveryType = enumOf(p.deliveryType),
        isAbsent = p.isAbsent,
        cargoID = p.cargoId,
    )

    /**
     * The constant a wire value names: the backend writes its enums with their type's prefix
     * (ROUTE_POINT_STATUS_VEHICLE_ARRIVED, RETURN_REJECT_REASON_MISMATCH, ACTION_STATUS_TODO), so
     * the value is the constant's name (or that name without its underscores) or ends with "_" and
     * it; the longest such name wins. An unknown value is UNKNOWN, an absent one null.
     */
    private inline fun <reified E : Enum<E>> enumOf(value: String?): E? {
        if (value == null) return null
        val values = enumValues<E>()
        return values.filter { e -> listOf(e.name, e.name.replace("_", "")).any { value == it || value.endsWith("_$it") } }
            .maxByOrNull { it.name.length }
            ?: values.firstOrNull { it.name == "UNKNOWN" }
    }
}
