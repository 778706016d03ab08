/*
 * Extension functions that turn network response objects into domain objects, plus three
 * ResponseMapper values that differ only in errorCode. Every conversion maps wire enums onto
 * domain enums one to one. UNSPECIFIED or null values become null, or cause the entry to be
 * dropped, depending on the function. Numeric vehicle type ids 1 to 4 become VehicleType
 * constants, with TRUCK as the fallback. Missing strings and counts are filled with empty strings
 * or 0 where the domain type needs a value.
 */
package app.pelrarel.response

import app.delivery.domain.AcceptanceStatus
import app.delivery.domain.EvreTroAction
import app.delivery.domain.EvreTroCheckDomain
import app.delivery.domain.EvreTroCheckType
import app.delivery.domain.EvreTroDomain
import app.delivery.domain.EvreTroPhotoDomain
import app.delivery.domain.EvreTroPhotoUploadUrlDomain
import app.delivery.domain.EvreTroType
import app.delivery.domain.LatestEvreTroCheckDomain
import app.delivery.domain.LatestEvreTroBrireNiaDomain
import app.delivery.domain.LatestEvreTroDomain
import app.delivery.domain.SignatureDomain
import app.delivery.domain.VehicleInfoEvreTroDomain
import app.delivery.domain.VehicleInfoDomain
import app.delivery.domain.VehicleType
import app.delivery.domain.PhotoType as DeliveryPhotoType
import app.domain.VehiclePassDomain
import app.domain.VehiclePassStatus
import app.fms.request.PassesStatus
import app.fms.request.PhotoContext
import app.fms.request.PhotoType
import app.pelrarel.enums.EnumActionPelraRel
import app.mapping2.ResponseMapper
import app.violation2.ViolationDriverByShipmentDomain
import app.violation2.ViolationsShipmentsStatus

/**
 * Stateless holder; each extension is used by importing it from this object.
 */
object ResponseMappers {
    /**
     * errorCode values 25, 26 and 27 are the only thing that distinguishes these three mappers.
     */
    val errorCodeFirst = ResponseMapper(
        errorCode = 25,
    )
    val errorCodeSecond = ResponseMapper(
        errorCode = 26,
    )
    val errorCodeThird = ResponseMapper(
        errorCode = 27,
    )

    /**
     * Keeps only the actId of each entry, in response order.
     */
    fun EvreTroCreateResponse.toIdList() = data.map { it.actId } as ArrayList<Long>
    /**
     * Each check becomes a domain check with factQuantity 0 and valueBoolean true as starting
     * values. quantity comes from neededQuantity and stays null when the response omitted it.
     */
    fun EvreTroChecksListResponse.toCheckItems(): ArrayList<EvreTroCheckDomain>? {
        return data.map { check ->
            EvreTroCheckDomain(
                id = check.id,
                name = check.name,
                type = when (check.type) {
                    CheckType.DOCUMENT -> EvreTroCheckType.DOCUMENT
                    CheckType.CONDITION -> EvreTroCheckType.CONDITION
                    CheckType.DEVICE -> EvreTroCheckType.DEVICE
                    // An unspecified type yields a check with a null type rather than dropping the
                    // check.
                    CheckType.UNSPECIFIED -> null
                },
                factQuantity = 0,
                quantity = check.neededQuantity,
                valueBoolean = true,
                vehicleTypeIds = check.vehicleTypeIds
            )
        } as ArrayList<EvreTroCheckDomain>
    }

    /**
     * photoType and photoContext are passed on as their enum constant names, so PhotoType.DEFECT
     * becomes the string "DEFECT".
     */
    fun EvreTroUploadUrlResponse.toCheckItems() = data.map { check ->
        EvreTroPhotoUploadUrlDomain(
            uploadUrl = check.uploadUrl,
            objectKey = check.objectKey,
            expiresAt = check.expiresAt,
            photoType = check.photoType.name,
            photoContext = check.photoContext.name
        )
    } as ArrayList<EvreTroPhotoUploadUrlDomain>

    /**
     * Each vehicle keeps its id and plate. For example, type id 3 gives SEMI_TRAILER, while id 7
     * falls back to TRUCK.
     */
    fun VehicleInfoByDriverResponse.toVehicleTypeEntries(): ArrayList<VehicleInfoDomain>? {
        return vehicles.map { vehicleResponse ->
            VehicleInfoDomain(
                vehicleId = vehicleResponse.id,
                numberPlate = vehicleResponse.numberPlate,
                vehicleType = when (vehicleResponse.type.id) {
                    1 -> VehicleType.TRUCK
                    2 -> VehicleType.TRAILER
                    3 -> VehicleType.SEMI_TRAILER
                    4 -> VehicleType.VAN
                    else -> VehicleType.TRUCK
                },
                availability = vehicleResponse.availability?.mapNotNull { accessRight ->
                    when (accessRight) {
                        AccessRight.CREATE_TRIP_ACTS -> EvreTroAction.CREATE_TRIP_ACTS
                        AccessRight.VIEW_FUEL_CARDS -> EvreTroAction.VIEW_FUEL_CARDS
                        AccessRight.UNSPECIFIED -> null
                    }
                }
            )
        } as ArrayList<VehicleInfoDomain>
    }

    /**
     * A null data list is treated as empty. An entry is skipped when officeId is null, and missing
     * office names and dates become empty strings.
     */
    fun VehiclePassesResponse.toRegistrationStatuses(): ArrayList<VehiclePassDomain>? =
        data.orEmpty().mapNotNull { driverCheck ->
            driverCheck.officeId?.let { officeId ->
                VehiclePassDomain(
                    officeId = officeId,
                    officeName = driverCheck.officeName.orEmpty(),
                    passesStatus = when (driverCheck.passesStatus) {
                        PassesStatus.VPS_EXPIRED -> VehiclePassStatus.EXPIRED
                        PassesStatus.VPS_NOT_REGISTARED -> VehiclePassStatus.NOT_REGISTER
                        PassesStatus.VPS_ACTIVE -> VehiclePassStatus.ACTIVE
                        // UNSPECIFIED and null both reach the elvis below, whose return@mapNotNull
                        // null discards the whole entry, not only this field.
                        PassesStatus.VPS_UNSPECIFIED -> null
                        null -> null
                    } ?: return@mapNotNull null,
                    dateStart = driverCheck.dtStart.orEmpty(),
                    dateEnd = driverCheck.dtEnd.orEmpty()
                )
            }
        } as ArrayList<VehiclePassDomain>

    /**
     * Status strings must match exactly. Any other value, including null, maps to UNSPECIFIED.
     */
    fun ViolationsDriverByShipmentsResponse.toViolations(): Pair<ArrayList<ViolationDriverByShipmentDomain>, String?> {
        val data = data.orEmpty().map { result ->
            ViolationDriverByShipmentDomain(
                prileRiaId = result.prileriaId,
                disputeTimer = result.disputeTimer,
                countViolations = result.countViolations,
                countDriverCommentedViolations = result.countViolationsAwaitingComment,
                violationsShipmentsStatus = when (result.violationsShipmentsStatus) {
                    "VIOLATIONS_SHIPMENTS_STATUS_AWAITING_DRIVER_COMMENT" -> ViolationsShipmentsStatus.AWAITING_DRIVER_COMMENT
                    "VIOLATIONS_SHIPMENTS_STATUS_AWAITING_ACTION" -> ViolationsShipmentsStatus.AWAITING_ACTION
                    else -> ViolationsShipmentsStatus.UNSPECIFIED
                }
            )
        } as ArrayList<ViolationDriverByShipmentDomain>

        // The second value is the token for fetching the next page; it is null when meta or its
        // token is absent.
        return data to this.meta?.nextPageToken
    }

    /**
     * Builds one act from its check results, photos, signatures and vehicle.
     */
    fun EvreTroItemResponse.toEvreTro(): EvreTroDomain? {
        val items = actCheckResults.map { item ->
            EvreTroCheckDomain(
                id = item.checkId,
                name = item.checkName.orEmpty(),
                type = when (item.checkType) {
                    CheckType.DOCUMENT -> EvreTroCheckType.DOCUMENT
                    CheckType.CONDITION -> EvreTroCheckType.CONDITION
                    CheckType.DEVICE -> EvreTroCheckType.DEVICE
                    CheckType.UNSPECIFIED -> null
                    null -> null
                },
                factQuantity = item.integerValue ?: 0,
                valueBoolean = item.valueBoolean == true
            )
        }
        // Photo context and type map one to one, and their UNSPECIFIED values become null.
        val photos = photos.map { item ->
            EvreTroPhotoDomain(
                downloadUrl = item.downloadUrl,
                expiresAt = item.expiresAt,
                createdDt = item.createdDt,
                objectKey = item.objectKey,
                photoContext = when (item.photoContext) {
                    PhotoContext.RETURN -> EvreTroType.RETURN
                    PhotoContext.PICKUP -> EvreTroType.PICKUP
                    PhotoContext.UNSPECIFIED -> null
                },
                photoType = when (item.type) {
                    PhotoType.DEFECT -> DeliveryPhotoType.DEFECT
                    PhotoType.EXTERIOR -> DeliveryPhotoType.EXTERIOR
                    PhotoType.INSTRUMENT_PANEL -> DeliveryPhotoType.INSTRUMENT_PANEL
                    PhotoType.INTERIOR -> DeliveryPhotoType.INTERIOR
                    PhotoType.UNSPECIFIED -> null
                }
            )
        }
        // A null signatures list stays null. ADProvided maps to ACCEPTED, ADNotProvided maps to
        // CHECKED, and every other action gives a null action.
        val signatures = signatures?.map { item ->
            SignatureDomain(
                freelancerId = item.freelancerId,
                freelancerName = item.freelancerName,
                action = when (item.action) {
                    EnumActionPelraRel.ADProvided -> AcceptanceStatus.ACCEPTED
                    EnumActionPelraRel.ADNotProvided -> AcceptanceStatus.CHECKED
                    else -> null
                },
                signedAt = item.signedAt
            )
        }
        return EvreTroDomain(
            actId = id,
            vehicle = vehicle.let { item ->
                VehicleInfoEvreTroDomain(
                    vehicleNumberPlate = item.vehicleId ?: 0,
                    vehicleId = item.numberPlate.orEmpty(),
                    vehicleType = when (item.vehicleType?.id) {
                        1 -> VehicleType.TRUCK
                        2 -> VehicleType.TRAILER
                        3 -> VehicleType.SEMI_TRAILER
                        4 -> VehicleType.VAN
                        else -> VehicleType.TRUCK
                    }
                )
            },
            fuel = fuelRemaining,
            items = items as ArrayList<EvreTroCheckDomain>,
            photos = photos as ArrayList<EvreTroPhotoDomain>,
            signatures = signatures as ArrayList<SignatureDomain>?,
            dateCreated = dateCreated,
            dateUpdated = dateUpdated.orEmpty()
        )
    }

    /**
     * Maps photos and check results element for element. Unlike toEvreTro, it passes valueBoolean
     * and integerValue through unchanged, nulls included.
     */
    fun GetLatestEvreTroResponse.toLatestEvreTro(): LatestEvreTroDomain? {
        val response = this.data

        val photos = response.photosDefect.map {
            LatestEvreTroBrireNiaDomain(
                downloadUrl = it.downloadUrl,
                expiresAt = it.expiresAt,
                decidedDt = it.decidedDt,
                objectKey = it.objectKey,
            )
        }

        val items = response.actCheckResults.map {
            LatestEvreTroCheckDomain(
                checkId = it.checkId,
                checkName = it.checkName,
                checkType = when (it.checkType) {
                    CheckType.DOCUMENT -> EvreTroCheckType.DOCUMENT
                    CheckType.CONDITION -> EvreTroCheckType.CONDITION
                    CheckType.DEVICE -> EvreTroCheckType.DEVICE
                    CheckType.UNSPECIFIED -> null
                    // A missing check type and an unspecified one are treated the same way.
                    null -> null
                },
                valueBoolean = it.valueBoolean,
                integerValue = it.integerValue,
            )
        }

        // The remaining fields are copied from the response without conversion.
        return LatestEvreTroDomain(
            actId = response.actId,
            vehicleId = response.vehicleId,
            remainingFuel = response.remainingFuel,
            photosDefect = photos,
            actCheckResults = items,
            createdAt = response.createdAt
        )
    }
}
