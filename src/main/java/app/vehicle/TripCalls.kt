package app.vehicle

import app.brirenia.callEnvelope
import app.delivery.domain.VehicleInfoDomain
import app.delivery.domain.VehicleType
import app.fms.request.CreateTripRequest
import app.mapping2.ResponseMapper
import app.network.entities2.DataResponse
import app.model3.Failure
import app.model3.SuccessResult
import app.pelrarel.response.CreateTripResponse
import app.pelrarel.response.GetVehiclesByDriverResponse
import app.violations.FmsEndpoints
import app.violations.ScopedTaskHost
import kotlinx.serialization.builtins.serializer

/*
 * The FMS calls of the waybill creation (CreateWaybillViewModel; its R8 form names them
 * `loadVehiclesByDriver` and `createTrip`; no file held them), through the program's client as the
 * vehicle passes' calls go (app/fleet/passes/VehiclePassesCall.kt).
 */

/**
 * The driver's vehicles: GET fms-bff/api/v1/drivers/vehicles, each mapped as
 * ResponseMappers.toVehicleTypeEntries maps it (type 1 truck, 2 trailer, 3 semi-trailer, 4 van,
 * any other a truck). A SuccessResult with the list, or the Failure.
 */
suspend fun ScopedTaskHost.loadVehiclesByDriver(): Any? {
    val client = getScope()
    val answer = client.callEnvelope(FmsEndpoints.getDriversVehicles(), client.getLogisticBaseUrl(), null, Unit.serializer(), GetVehiclesByDriverResponse.serializer())
    if (answer is Failure) return answer
    return SuccessResult((answer as GetVehiclesByDriverResponse?)?.vehicles.orEmpty().map { vehicle ->
        VehicleInfoDomain(
            vehicleId = vehicle.id?.toLong() ?: 0L,
            numberPlate = vehicle.numberPlate.orEmpty(),
            vehicleType = when (vehicle.type?.id) {
                2 -> VehicleType.TRAILER
                3 -> VehicleType.SEMI_TRAILER
                4 -> VehicleType.VAN
                else -> VehicleType.TRUCK
            },
        )
    })
}

/**
 * Creates the driver's trip (the waybill): POST fms-bff/api/v1/mobile/trips with the second
 * driver's freelancer id and the trip's vehicle acts (CreateTripRequest; the waybill creation sends
 * none, the trip act screen its acts). A SuccessResult with the created
 * trip as ResponseMapper case 25 maps it (its id: trip_id, else id), or the Failure.
 */
suspend fun ScopedTaskHost.createTrip(secondDriverFreelancerId: Long?, actIds: List<Long?>? = null): Any? {
    val client = getScope()
    val answer = client.callEnvelope(FmsEndpoints.getTrips(), client.getLogisticBaseUrl(), CreateTripRequest(secondDriverFreelancerId, actIds), CreateTripRequest.serializer(), CreateTripResponse.serializer())
    if (answer is Failure) return answer
    return SuccessResult(ResponseMapper(25).invoke(DataResponse(data = answer as CreateTripResponse?)))
}
