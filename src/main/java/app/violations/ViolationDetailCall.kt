package app.violations

import app.brirenia.callEnvelope
import app.model3.Failure
import app.model3.SuccessResult
import app.network.request.ApiRequest
import app.pelrarel.response.DetailsFuelDrain
import app.violation.ViolationType
import app.violation2.CommentStatus
import app.violation2.DetailsExcessSpeed
import app.violation2.DriverExplanation
import app.violation2.FileAttachment
import app.violation2.Location2
import app.violation2.NamedEntity
import app.violation2.SpeedViolationCategory
import app.violation2.Vehicle
import app.violation2.Violation
import app.violation2.ViolationWithFinesByShipmentDetailsDomain
import io.ktor.http.HttpMethod
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive

/**
 * A disputable trip's violations with their fines (GET
 * fms-bff/api/v1/mobile/violations/fines/by-shipments/{situationId}, the path of
 * ViolationsWithFinesLoader, out) through the FMS client of this host: a SuccessResult with the
 * trip, read from the envelope's data under the names of GetViolationsWithFinesByShipmentSerializer
 * and its nested serializers, or the Failure. Statuses, kinds and speed categories map as the
 * tree's ResponseMapper maps them.
 */
suspend fun ScopedTaskHost.getViolationDetail(situationId: String): Any? {
    val client = getScope()
    val request = ApiRequest(HttpMethod.Get, "/fms-bff/api/v1/mobile/violations/fines/by-shipments/$situationId")
    val answer = client.callEnvelope(request, client.getLogisticBaseUrl(), null, Unit.serializer(), JsonElement.serializer())
    if (answer is Failure) return answer
    val data = (answer as JsonElement?).obj()
    return SuccessResult(
        ViolationWithFinesByShipmentDetailsDomain(
            data.double("total_price"),
            data.string("open_dt"),
            data.string("close_dt"),
            data?.get("route").namedEntity(),
            data.list("vehicles") {
                Vehicle(it.int("id"), it.string("number_plate"), it?.get("type").namedEntity(), it?.get("vehicle_office").namedEntity())
            },
            data.int("trip_id"),
            shipmentsStatus(data.string("violations_shipments_status")),
            data.string("comment"),
            data.list("violations") { it.violation() },
            data?.get("freelancer").namedEntity(),
            data.string("dt_decision"),
        )
    )
}

private fun JsonObject?.violation() = Violation(
    int("id"),
    string("dt"),
    this?.get("location").obj()?.let { Location2(it.string("address"), it.double("latitude"), it.double("longitude")) },
    when (string("status")) {
        "VIOLATION_STATUS_DRIVER_COMMENT_AWAITING" -> CommentStatus.DRIVER_COMMENT_AWAITING
        "VIOLATION_STATUS_DRIVER_COMMENT_AWAITING_EXPIRED" -> CommentStatus.DRIVER_COMMENT_AWAITING_EXPIRED
        "VIOLATION_STATUS_DRIVER_COMMENT_RECEIVED" -> CommentStatus.DRIVER_COMMENT_RECEIVED
        else -> CommentStatus.UNSPECIFIED
    },
    string("dt_created"),
    this?.get("files_exists").primitive()?.booleanOrNull,
    list("driver_explanations") {
        DriverExplanation(it?.get("drivers").namedEntity(), it.string("comment"), it.list("files") { f -> f.file() }, null,
            it.double("plan_sum_fine"), it.int("dispute_timer"))
    },
    this?.get("details_excess_speed").obj()?.let {
        DetailsExcessSpeed(it.int("speed"), it.string("duration"), it.int("limit_speed"),
            when (it.string("speed_violation_category")) {
                "SPEED_VIOLATION_CATEGORY_MODERATE" -> SpeedViolationCategory.MODERATE
                "SPEED_VIOLATION_CATEGORY_MAJOR" -> SpeedViolationCategory.MAJOR
                "SPEED_VIOLATION_CATEGORY_MINOR" -> SpeedViolationCategory.MINOR
                else -> SpeedViolationCategory.UNSPECIFIED
            })
    },
    this?.get("details_fuel_drain").obj()?.let { DetailsFuelDrain() },
    null,
    string("comment"),
    list("files") { it.file() },
    when (string("violations_types")) {
        "VIOLATION_TYPE_SPEED" -> ViolationType.SPEEDING
        "VIOLATION_TYPE_FUEL_DRAIN" -> ViolationType.FUEL_DRAIN
        "VIOLATION_TYPE_FUEL_NOT_DRAIN" -> ViolationType.FUEL_SHORTAGE
        else -> null
    },
)

private fun JsonObject?.file() = FileAttachment(string("object_id"), string("file_name"), string("file_type"), string("url"))

private fun JsonElement?.obj() = this as? JsonObject

private fun JsonElement?.primitive() = if (this == null || this is JsonNull || this !is kotlinx.serialization.json.JsonPrimitive) null else jsonPrimitive

private fun JsonObject?.string(name: String) = this?.get(name).primitive()?.content

private fun JsonObject?.int(name: String) = this?.get(name).primitive()?.intOrNull

private fun JsonObject?.double(name: String) = this?.get(name).primitive()?.doubleOrNull

private fun JsonElement?.namedEntity() = obj()?.let { NamedEntity(it.int("id"), it.string("name")) }

private fun <T> JsonObject?.list(name: String, item: (JsonObject?) -> T) = (this?.get(name) as? JsonArray)?.map { item(it.obj()) }
