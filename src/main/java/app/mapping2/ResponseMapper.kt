/*
 * Converts network responses and a few other inputs into app models, and registers view model
 * factories, through one function object whose behavior is fixed by the integer kind given at
 * construction. Calling the instance runs the branch for that kind. Most branches cast the
 * argument to a response type, fill defaults for missing fields and return a model. Others act for
 * their side effects: showing an error, setting up cache storage or adding definitions to a Koin
 * module. Shipment violation responses go through the private mapViolations helper. Branches keep
 * no state between calls, but the cache and module branches change the object passed in.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.mapping2

import logistics.entities.EpdQRStatusResponse
import logistics.entities.CheckOverrunStatusResponse
import logistics.entities.DriverRoutesResponse
import logistics.entities.EpdQRResponse
import logistics.entities.PrileRiaOpenResponse
import logistics.entities.RefuelingPlanDataResponse
import logistics.entities.ReturnFromPVZResponse
import app.logistics.entities.CheckOverrunStatusModel
import app.logistics.entities.DriverRouteDataModel
import app.logistics.entities.DriverRouteDetailsModel
import app.logistics.entities.DriverRoutesModel
import app.logistics.entities.PrileRiaOpenModel
import app.logistics.entities.RefuelingPlan
import app.logistics.entities.ReturnFromPvz
import app.epd.EpdQrParser
import androidx.compose.runtime.DisposableEffectScope
import app.logistics.entities.OperationStatus
import app.network.entities2.DataResponse
import app.model3.Token
import app.auth5.TokensResponse
import app.label.Level2
import app.logging.Log2
import app.ui.common2.UiHelper
import app.auth5.CodeResponse
import app.auth.AuthMethod
import app.authcode.CodeNotReceived
import app.authcode.CodeSent
import bluetooth.ConnectedBluetoothDevice
import app.datetime.parseToMillis
import app.listing.ListItem
import logistics.entities.NorvifenResponse
import app.logistics.entities.NorvifenModel
import app.domain2.ActDomain
import app.domain2.CheckResult
import app.domain2.CreateWaybillDomain
import app.domain2.DriverInfoDomain
import app.domain2.WaybillDomain
import app.pelrarel.response.CreateTripResponse
import app.pelrarel.response.GetCurrentWaybillResponse
import app.store.LastReadSupportMessage
import app.store.LastReadSupportMessageResponse
import app.pelrarel.response.GetViolationsWithFinesByShipmentResponse
import app.pelrarel.response.DetailsFuelDrain
import ui.window.DetailsGibdd
import app.violation2.CommentStatus
import app.violation2.DetailsExcessSpeed as ViolationDetailsExcessSpeed
import app.violation2.DriverExplanation as ViolationDriverExplanation
import app.violation2.FileAttachment
import app.violation2.Fine
import app.violation2.FineStatus
import app.violation2.Location2 as ViolationLocation2
import app.violation2.NamedEntity as ViolationNamedEntity
import app.violation2.SpeedViolationCategory
import app.violation2.Vehicle as ViolationVehicle
import app.violation2.Violation as ViolationItem
import app.violation.ViolationType
import app.violation2.ViolationWithFinesByShipmentDetailsDomain
import app.violation2.ViolationsShipmentsStatus
import app.cache2.CacheConfig
import app.cache4.CacheStorage
import app.context.AppContextHolder
import app.diskcache.DiskCacheStorage
import app.diskcache2.DiskCacheInitializer
import kotlinx.coroutines.Dispatchers
import okio.FileSystem
import app.network.entities2.toCategory
import app.transport2.AddInfo
import app.transport2.CarBody
import app.transport2.Cargo
import app.transport2.LoadPlace
import app.transport2.PricePerKmOwn
import app.transport2.TransportRequestInfo
import app.transport2.TransportRequestOffice
import app.camera4.CameraViewModel
import app.evretro.CreateEvreTroViewModel
import app.dispatch.DispatchViewModel
import app.label.LabelViewModel
import app.waybill.ViewWaybillViewModel
import app.photos.PhotosViewModel
import accessory.quantity.EquipmentDAViewModel
import app.route.ui.RouteViewModel
import app.seconddriver.AddSecondDriverViewModel
import app.surface.AzsViewModel
import app.tasks.MapActionViewModel
import app.vehicle.CreateWaybillViewModel
import app.vehicle.VehicleViewModel
import app.injection.InjectionDefinitions
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.core.annotation.KoinInternalApi
import kotlin.time.DurationUnit
import kotlin.time.ExperimentalTime
import kotlin.time.Instant
import kotlin.time.toDuration

/**
 * Maps API responses to domain models and registers DI definitions; [kind] selects the operation.
 */
class ResponseMapper(@JvmField val kind: Int) : (Any?) -> Any? {

    /**
     * Builds shipment violation details from a DataResponse whose data is
     * GetViolationsWithFinesByShipmentResponse. When data is null, every field of the result is
     * null except status, which becomes UNSPECIFIED. Nested lists stay null when the response list
     * is null and otherwise keep the response order. Status strings are matched exactly and
     * case-sensitively at every level, so a value in another case maps to the UNSPECIFIED entry,
     * or to null for the violation type.
     */
    private fun mapViolations(response: Any?): Any? {
        // Throws ClassCastException when p1 is not a DataResponse or its data is of another type;
        // null data passes because the target type is nullable.
        val data = (response as DataResponse<*>).data as GetViolationsWithFinesByShipmentResponse?
        val trackingId = data?.totalPrice
        // requestNumber and requestTrackingId take openDt and closeDt, and trackingId takes
        // totalPrice. The domain constructor receives them by position in that order.
        val requestNumber = data?.openDt
        val requestTrackingId = data?.closeDt
        // The company is built from the response route's id and name; a null route leaves it null.
        val company = data?.route?.let { ViolationNamedEntity(it.id, it.name) }
        // Each vehicle keeps its id and plate; its type and office become named entities only when
        // present.
        val allVehicles = data?.vehicles?.map { vehicle ->
            ViolationVehicle(
                vehicle.id,
                vehicle.numberPlate,
                vehicle.type?.let { ViolationNamedEntity(it.id, it.name) },
                vehicle.vehicleOffice?.let { ViolationNamedEntity(it.id, it.name) },
            )
        }
        // totalVehiclesCount is taken unchanged from tripId.
        val totalVehiclesCount = data?.tripId
        // Only the two full status strings are recognised; null data or any other value gives
        // UNSPECIFIED.
        val status = when (data?.violationsShipmentsStatus) {
            "VIOLATIONS_SHIPMENTS_STATUS_AWAITING_DRIVER_COMMENT" -> ViolationsShipmentsStatus.AWAITING_DRIVER_COMMENT
            "VIOLATIONS_SHIPMENTS_STATUS_AWAITING_ACTION" -> ViolationsShipmentsStatus.AWAITING_ACTION
            else -> ViolationsShipmentsStatus.UNSPECIFIED
        }
        // windowEndTimestamp carries the response comment unchanged.
        val windowEndTimestamp = data?.comment
        // Violations are mapped one to one in response order, and the arguments below are
        // positional, so they must follow ViolationItem's parameter order. Fuel drain and GIBDD
        // details become empty marker objects that only record that the detail was present.
        // VIOLATION_TYPE_GIBDD maps to a null type, the same as an unknown value.
        val violations = data?.violations?.map { violation ->
            ViolationItem(
                violation.id,
                violation.dt,
                violation.location?.let {
                    // The location is copied field by field; a null location stays null.
                    ViolationLocation2(it.address, it.latitude, it.longitude)
                },
                when (violation.status) {
                    "VIOLATION_STATUS_DRIVER_COMMENT_AWAITING" -> CommentStatus.DRIVER_COMMENT_AWAITING
                    "VIOLATION_STATUS_DRIVER_COMMENT_AWAITING_EXPIRED" -> CommentStatus.DRIVER_COMMENT_AWAITING_EXPIRED
                    "VIOLATION_STATUS_DRIVER_COMMENT_RECEIVED" -> CommentStatus.DRIVER_COMMENT_RECEIVED
                    else -> CommentStatus.UNSPECIFIED
                },
                violation.dtCreated,
                violation.filesExists,
                violation.driverExplanations?.map { explanation ->
                    ViolationDriverExplanation(
                        explanation.drivers?.let { ViolationNamedEntity(it.id, it.name) },
                        explanation.comment,
                        explanation.files?.map { file ->
                            FileAttachment(file.objectId, file.fileName, file.fileType, file.url)
                        },
                        explanation.fine?.let { fine ->
                            Fine(
                                fine.id,
                                when (fine.status) {
                                    "FINE_STATUS_WRITTEN_EXPECTED" -> FineStatus.WRITTEN_EXPECTED
                                    "FINE_STATUS_WRITTEN_OFF" -> FineStatus.WRITTEN_OFF
                                    else -> FineStatus.UNSPECIFIED
                                },
                                fine.extId,
                                fine.debtStatusId,
                            )
                        },
                        explanation.planSumFine,
                        explanation.disputeTimer,
                    )
                },
                violation.detailsExcessSpeed?.let { details ->
                    ViolationDetailsExcessSpeed(
                        details.speed,
                        details.duration,
                        details.limitSpeed,
                        when (details.speedViolationCategory) {
                            "SPEED_VIOLATION_CATEGORY_MODERATE" -> SpeedViolationCategory.MODERATE
                            "SPEED_VIOLATION_CATEGORY_MAJOR" -> SpeedViolationCategory.MAJOR
                            "SPEED_VIOLATION_CATEGORY_MINOR" -> SpeedViolationCategory.MINOR
                            else -> SpeedViolationCategory.UNSPECIFIED
                        },
                    )
                },
                if (violation.detailsFuelDrain != null) DetailsFuelDrain() else null,
                if (violation.detailsGibdd != null) DetailsGibdd() else null,
                violation.comment,
                violation.files?.map { photo ->
                    FileAttachment(photo.objectId, photo.fileName, photo.fileType, photo.url)
                },
                when (violation.violationsTypes) {
                    "VIOLATION_TYPE_GIBDD" -> null
                    "VIOLATION_TYPE_SPEED" -> ViolationType.SPEEDING
                    "VIOLATION_TYPE_FUEL_NOT_DRAIN" -> ViolationType.FUEL_SHORTAGE
                    "VIOLATION_TYPE_FUEL_DRAIN" -> ViolationType.FUEL_DRAIN
                    else -> null
                },
            )
        }
        // The driver entity is built from the freelancer field; a null freelancer gives a null
        // driver.
        val driver = data?.freelancer?.let { ViolationNamedEntity(it.id, it.name) }
        // driverPassportCode takes dtDecision unchanged and is the last positional argument to the
        // domain object.
        val driverPassportCode = data?.dtDecision
        return ViolationWithFinesByShipmentDetailsDomain(
            trackingId,
            requestNumber,
            requestTrackingId,
            company,
            allVehicles,
            totalVehiclesCount,
            status,
            windowEndTimestamp,
            violations,
            driver,
            driverPassportCode,
        )
    }

    /**
     * Runs the branch chosen by kind, which is fixed at construction, so one instance always
     * performs the same operation. The result is typed Any?, so the caller must cast it to the
     * model that its branch builds.
     */
    @OptIn(KoinInternalApi::class, ExperimentalTime::class)
    override operator fun invoke(p1: Any?): Any? {
        // Every branch casts its input to the type it expects; passing the wrong type for a kind
        // throws ClassCastException. Kinds without a branch throw IllegalStateException.
        return when (kind) {
            // Kind 0 reports whether the data status equals OK in any case; for example "ok" gives
            // true. Null data or a null status gives false.
            0 -> {
                val data = (p1 as DataResponse<*>).data as SetOnLineResponse?
                data?.status?.uppercase() == "OK"
            }
            // Kind 12 upper-cases the status before matching, so "document_status_failed" gives
            // FAILED. A null status or an unknown value gives UNSPECIFIED.
            12 -> when ((p1 as EpdQRStatusResponse).status?.uppercase()) {
                "DOCUMENT_STATUS_SKIPPED" -> OperationStatus.SKIPPED
                "DOCUMENT_STATUS_CREATING" -> OperationStatus.CREATING
                "DOCUMENT_STATUS_UNINITIALIZED" -> OperationStatus.UNINITIALIZED
                "DOCUMENT_STATUS_FAILED" -> OperationStatus.FAILED
                "DOCUMENT_STATUS_COMPLETED" -> OperationStatus.COMPLETED
                else -> OperationStatus.UNSPECIFIED
            }
            // Kind 4 handles a Level2 error: it logs the error at debug level, posts it as a toast
            // message through UiHelper and returns Unit.
            4 -> {
                val error = p1 as Level2
                Log2.debug(msg = "File pick error: $error")
                UiHelper.postToastMessage(message = error)
                Unit
            }
            // Saved devices whose name is null, empty or whitespace are removed; order is kept.
            7 -> (p1 as List<ConnectedBluetoothDevice>).filter { !it.name.isNullOrBlank() }
            // Kind 19 returns a one-second duration for any string that holds a non-whitespace
            // character, and zero seconds for empty or blank text; for example " " gives 0
            // seconds.
            19 -> if (!(p1 as String).isBlank()) {
                1.toDuration(DurationUnit.SECONDS)
            } else {
                0.toDuration(DurationUnit.SECONDS)
            }
            // Kind 23 turns a code response into CodeSent or CodeNotReceived. The timeout is
            // worked out first so that both results carry it: a ttl of 30 gives 30000, and a
            // missing ttl or missing data gives 60000.
            23 -> {
                val data = (p1 as DataResponse<*>).data as CodeResponse?
                val timeout = data?.ttl?.let { it.toLong() * 1000 } ?: 60000L
                // The code comes from the sticker field. It must be non-null and non-empty for
                // CodeSent; otherwise CodeNotReceived is returned.
                val code = data?.sticker
                if (data != null && code != null && code.length > 0) {
                    // The auth method is lower-cased before matching, so "SMS" gives SMS. An
                    // unknown or missing method leaves the type null, but a CodeSent is still
                    // returned.
                    val type = when (data.authMethod?.lowercase()) {
                        "push" -> AuthMethod.PUSH
                        "sms" -> AuthMethod.SMS
                        else -> null
                    }
                    CodeSent(type, code, timeout)
                } else {
                    CodeNotReceived(timeout)
                }
            }
            // Kind 24 builds a Token from the tokens response. The token type defaults to Bearer,
            // and the last two arguments are always 0L and null.
            24 -> {
                val data = (p1 as DataResponse<*>).data as TokensResponse?
                if (data != null && !data.accessToken.isNullOrBlank()) {
                    Token(
                        data.accessToken,
                        data.refreshToken,
                        data.tokenType ?: "Bearer",
                        0L,
                        null
                    )
                } else {
                    // Null data, or a null, empty or blank access token, throws instead of
                    // returning, so callers must handle IllegalArgumentException.
                    throw IllegalArgumentException("Box token is empty")
                }
            }
            // Kind 9 treats missing data or a missing hasOverrun as no overrun.
            9 -> (p1 as CheckOverrunStatusResponse).let {
                CheckOverrunStatusModel(it.data?.hasOverrun ?: false)
            }
            // Kind 10 maps each route and its details in response order; null data gives a model
            // holding null. A route's distance is the sum of its detail distances, with a missing
            // distance counted as 0, divided by 1000. For example, 1500 and 2700 sum to 4200,
            // which gives 4 when distances are integers. Null details give a null distance and a
            // null detail list.
            10 -> (p1 as DriverRoutesResponse).let {
                DriverRoutesModel(
                    it.data?.map { route ->
                        DriverRouteDataModel(
                            route.routeId,
                            route.details?.sumOf { detail -> detail.distance ?: 0 }?.div(1000),
                            route.details?.map { detail ->
                                DriverRouteDetailsModel(
                                    detail.officeId,
                                    detail.officeName,
                                    detail.officeCity,
                                    detail.officeAddress,
                                    detail.sequence,
                                    detail.latitude,
                                    detail.longitude
                                )
                            },
                        )
                    },
                )
            }
            // Kind 11 parses each QR code string with EpdQrParser, keeping their order; a null
            // qrCodes list gives an empty list.
            11 -> (p1 as EpdQRResponse).let {
                it.qrCodes?.map { code -> EpdQrParser.parse(code) } ?: emptyList()
            }
            // Kind 14 copies the three refuel fields; null data leaves all three null.
            14 -> (p1 as RefuelingPlanDataResponse).let {
                RefuelingPlan(
                    it.data?.needRefuelSrc,
                    it.data?.needRefuelDst,
                    it.data?.needRefuelOnRoute,
                )
            }
            // Kind 15 converts each box's tareId to its string form; null boxes give an empty
            // list.
            15 -> (p1 as ReturnFromPVZResponse).let {
                ReturnFromPvz(
                    it.boxes?.map { box -> box.tareId.toString() } ?: emptyList()
                )
            }
            // Kind 16 always builds a RefuelingPlan, even when data or its refueling plan is null;
            // in that case all three of its fields are null. prileRiaId may also be null.
            16 -> (p1 as PrileRiaOpenResponse).let {
                PrileRiaOpenModel(
                    it.data?.prileRiaId,
                    RefuelingPlan(
                        it.data?.refuelingPlanResponse?.needRefuelSrc,
                        it.data?.refuelingPlanResponse?.needRefuelDst,
                        it.data?.refuelingPlanResponse?.needRefuelOnRoute,
                    )
                )
            }
            // Kind 20 registers an empty dispose callback and returns the DisposableEffectResult
            // that onDispose produces, which a DisposableEffect block must end with.
            20 -> (p1 as DisposableEffectScope).onDispose { }
            // Kind 27 passes the same argument on to mapViolations.
            27 -> mapViolations(p1)
            // Kind 5 accepts a null response. It returns a LastReadSupportMessage only when both
            // the message id and the timestamp are present, each converted with toLong(), and null
            // otherwise.
            5 -> {
                val response = p1 as LastReadSupportMessageResponse?
                val messageId = response?.message?.messageId
                val timestamp = response?.message?.timestamp
                if (messageId != null && timestamp != null) {
                    LastReadSupportMessage(
                        messageId.toLong(),
                        timestamp.toLong(),
                    )
                } else {
                    null
                }
            }
            // Kind 8 drops list items whose title is null, empty or whitespace, and keeps the rest
            // in order.
            8 -> (p1 as List<ListItem>).filter { !it.title.isNullOrBlank() }
            // Kind 13 maps each item in order and parses createDt with parseToMillis; a null data
            // list gives an empty list.
            13 -> (p1 as NorvifenResponse).let {
                // Norvifen default missing ids, amount and paid flag to zero or false; officeId
                // stays nullable.
                it.data?.map { item ->
                    NorvifenModel(
                        item.pretensionId ?: 0L,
                        item.shkId ?: 0L,
                        parseToMillis(item.createDt),
                        item.amount ?: 0.0,
                        item.comment.orEmpty(),
                        item.isDeleted ?: false,
                        item.pretensionType ?: 0,
                        item.ropId
                    )
                } ?: emptyList()
            }
            // Kind 25 uses tripId and falls back to id when tripId is null. Status and prefix pass
            // through unchanged, and all three are null when data is null.
            25 -> {
                val data = (p1 as DataResponse<*>).data as CreateTripResponse?
                CreateWaybillDomain(
                    tripId = data?.tripId ?: data?.id,
                    tripPrefix = data?.tripPrefix,
                    status = data?.status
                )
            }
            // Kind 26 builds the current waybill. Null data gives a WaybillDomain whose fields are
            // null, except tripFeature, which is false.
            26 -> {
                val data = (p1 as DataResponse<*>).data as GetCurrentWaybillResponse?
                val companyDriverInfo = data?.driverInfo?.let {
                    // Driver info keeps both ids as given and replaces a null name or phone with
                    // an empty string. The second driver below follows the same rule.
                    DriverInfoDomain(
                        it.freelancerId,
                        it.driverId,
                        it.name ?: "",
                        it.phone ?: "",
                    )
                }
                val returnVehicleDriverInfo = data?.secondDriverInfo?.let {
                    DriverInfoDomain(
                        it.freelancerId,
                        it.driverId,
                        it.name ?: "",
                        it.phone ?: "",
                    )
                }
                // Acts keep only their id, check result and the two dates; the other act fields
                // are passed as null. checkResult must be exactly fixed, changed or not_fixed; any
                // other value gives null.
                WaybillDomain(
                    data?.tripId,
                    data?.status,
                    data?.dateOpened,
                    data?.dateClosedPlan,
                    data?.tripFeature ?: false,
                    data?.acts?.map { act ->
                        ActDomain(
                            act.actId,
                            null,
                            null,
                            null,
                            when (act.checkResult) {
                                "fixed" -> CheckResult.FIXED
                                "changed" -> CheckResult.CHANGED
                                "not_fixed" -> CheckResult.NOT_FIXED
                                else -> null
                            },
                            null,
                            null,
                            null,
                            null,
                            act.dateChecked,
                            act.dateAccepted,
                        )
                    },
                    companyDriverInfo,
                    returnVehicleDriverInfo,
                )
            }
            // Kind 6 chooses the cache storage for the given CacheConfig, writes it into
            // config.storage and returns Unit, so the config object is changed in place.
            6 -> {
                val config = p1 as CacheConfig
                // When AppContextHolder gives no cache directory, disk caching is switched off:
                // CacheStorage.Empty is used and a warning is printed to standard output.
                val cacheDir = AppContextHolder.cacheDir
                val storage: CacheStorage
                if (cacheDir == null) {
                    println("Warning: applicationContext is null, DiskCacheStorage is disabled")
                    storage = CacheStorage.Empty
                } else {
                    val fileSystem = FileSystem.SYSTEM
                    val dispatcher = Dispatchers.IO
                    // The disk storage gets the system file system and a lazy cache.
                    // DiskCacheInitializer receives the storage, the directory and the IO
                    // dispatcher, and runs on the first read of the lazy value, not during this
                    // call.
                    val diskCacheStorage = DiskCacheStorage()
                    diskCacheStorage.fileSystem = fileSystem
                    diskCacheStorage.cache = lazy(DiskCacheInitializer(diskCacheStorage, cacheDir, dispatcher, 4))
                    storage = diskCacheStorage
                }
                config.storage = storage
                Unit
            }
            // Kind 1 maps a transport request; null data gives null. Otherwise missing values get
            // defaults such as 0, 0.0, false or an empty string.
            1 -> {
                val data = (p1 as DataResponse<*>).data as TransportRequestInfoResponse?
                if (data != null) {
                    val place = data.place
                    val operationType = data.operationType
                    val requestType = data.requestType ?: 0
                    val offerType = data.offerType.toCategory()
                    val mandatoryPrice = data.mandatoryPrice ?: ""
                    // placeWaitEta is parsed as an instant and stored as epoch milliseconds; text
                    // that does not parse gives null instead of throwing.
                    val placeWaitEta = data.placeWaitEta?.let { Instant.parseOrNull(it)?.toEpochMilliseconds() }
                    val startPrice = data.startPrice ?: 0
                    // premiumLoadDutyParticipation passes through with no default, while the
                    // transport support participation defaults to an empty string.
                    val premiumLoadDutyParticipation = data.premiumLoadDutyParticipation
                    val premiumTransportSupportParticipation = data.premiumTransportSupportParticipation ?: ""
                    // addInfo is built only when the response has addInfo; otherwise null is
                    // passed on to TransportRequestInfo.
                    val addInfo = data.addInfo?.let { info ->
                        val carBody = info.carBody
                        // Places without an id or a name are skipped
                        val loadPlaces = info.loadPlaces?.mapNotNull { loadPlace ->
                            val id = loadPlace.id
                            val name = loadPlace.name
                            if (id != null && name != null) {
                                // arrivalFrom and arrivalTo are converted with parseToMillis, and
                                // a missing address becomes an empty string.
                                LoadPlace(
                                    id,
                                    name,
                                    loadPlace.address ?: "",
                                    parseToMillis(loadPlace.arrivalFrom),
                                    parseToMillis(loadPlace.arrivalTo),
                                )
                            } else {
                                null
                            }
                        } ?: emptyList()
                        // Unload places are built into the same LoadPlace type with the same
                        // parsing and defaults; a null list becomes empty.
                        val unloadPlaces = info.unloadPlaces?.mapNotNull { unloadPlace ->
                            val id = unloadPlace.id
                            val name = unloadPlace.name
                            if (id != null && name != null) {
                                LoadPlace(
                                    id,
                                    name,
                                    unloadPlace.address ?: "",
                                    parseToMillis(unloadPlace.arrivalFrom),
                                    parseToMillis(unloadPlace.arrivalTo),
                                )
                            } else {
                                null
                            }
                        } ?: emptyList()
                        // Each price gets zero or empty defaults. Only the first price is used in
                        // AddInfo, and an empty list falls back to a zeroed PricePerKmOwn with an
                        // empty name.
                        val pricesPerKmOwn = info.pricesPerKmOwn?.map { price ->
                            PricePerKmOwn(
                                price.price ?: 0.0,
                                price.total ?: 0.0,
                                price.distance ?: 0,
                                price.name ?: "",
                            )
                        } ?: emptyList()
                        // The cargo is always wrapped in a one-element list. A null cargo gives an
                        // entry with an empty name and a null description.
                        val cargo = info.cargo
                        // The built AddInfo takes a list of cargos (this one) and one price per km
                        // (the first).
                        AddInfo(
                            loadPlaces,
                            unloadPlaces,
                            listOf(Cargo(cargo?.name ?: "", cargo?.description)),
                            CarBody(carBody?.id ?: 0, carBody?.name ?: ""),
                            info.description ?: "",
                            info.volume ?: 0.0,
                            info.loadingType ?: "",
                            info.unloadingType ?: "",
                            info.paymentType ?: "",
                            info.isUrgent ?: false,
                            info.note?.text,
                            pricesPerKmOwn.firstOrNull() ?: PricePerKmOwn(0.0, 0.0, 0, ""),
                        )
                    }
                    // Offices stay null when the response list is null, unlike the place lists,
                    // which become empty. queuePosition passes through with no default.
                    val offices = data.transportRequestOffices?.map { office ->
                        TransportRequestOffice(
                            office.uid ?: 0L,
                            office.name ?: "",
                            office.address ?: "",
                            office.type ?: "",
                            office.queuePosition,
                            office.queueStartPrice ?: 0.0,
                            office.queuePriceBid ?: 0.0,
                        )
                    }
                    // The place fields close the positional argument list. The uid stays nullable,
                    // while type, address and prices default to empty text or 0.0 when place is
                    // null.
                    TransportRequestInfo(
                        operationType,
                        requestType,
                        offerType,
                        mandatoryPrice,
                        placeWaitEta,
                        startPrice,
                        premiumLoadDutyParticipation,
                        premiumTransportSupportParticipation,
                        addInfo,
                        offices,
                        place?.uid,
                        place?.type ?: "",
                        place?.address ?: "",
                        place?.queueStartPrice ?: 0.0,
                        place?.queuePriceBid ?: 0.0,
                    )
                } else {
                    null
                }
            }
            // Kind 17 adds three factory definitions to the given Koin module in the root scope,
            // so every resolution of these view models builds a new instance through its
            // InjectionDefinitions. The branch returns Unit.
            17 -> {
                val module = p1 as Module
                // _root_ is the name of Koin's root scope qualifier, which makes these definitions
                // resolvable from the root scope.
                val rootScope = StringQualifier("_root_")
                // Each definition has no qualifier and is indexed by its primary type only, so it
                // is resolved by its class and no secondary types are bound.
                module.indexPrimaryType(
                    FactoryInstanceFactory(
                        BeanDefinition(rootScope, CreateWaybillViewModel::class, null, InjectionDefinitions(3), Kind.Factory)
                    )
                )
                module.indexPrimaryType(
                    FactoryInstanceFactory(
                        BeanDefinition(rootScope, VehicleViewModel::class, null, InjectionDefinitions(4), Kind.Factory)
                    )
                )
                module.indexPrimaryType(
                    FactoryInstanceFactory(BeanDefinition(rootScope, MapActionViewModel::class, null, InjectionDefinitions(5), Kind.Factory))
                )
                Unit
            }
            // Kind 18 registers ten more view model factories the same way as kind 17. Each uses
            // its own numbered InjectionDefinitions and is indexed under its class.
            18 -> {
                val module = p1 as Module
                val rootScope = StringQualifier("_root_")
                module.indexPrimaryType(
                    FactoryInstanceFactory(
                        BeanDefinition(rootScope, AddSecondDriverViewModel::class, null, InjectionDefinitions(7), Kind.Factory)
                    )
                )
                module.indexPrimaryType(
                    FactoryInstanceFactory(
                        BeanDefinition(rootScope, CreateEvreTroViewModel::class, null, InjectionDefinitions(8), Kind.Factory)
                    )
                )
                module.indexPrimaryType(
                    FactoryInstanceFactory(
                        BeanDefinition(rootScope, ViewWaybillViewModel::class, null, InjectionDefinitions(9), Kind.Factory)
                    )
                )
                module.indexPrimaryType(
                    FactoryInstanceFactory(
                        BeanDefinition(rootScope, EquipmentDAViewModel::class, null, InjectionDefinitions(10), Kind.Factory)
                    )
                )
                module.indexPrimaryType(
                    FactoryInstanceFactory(
                        BeanDefinition(rootScope, PhotosViewModel::class, null, InjectionDefinitions(11), Kind.Factory)
                    )
                )
                module.indexPrimaryType(
                    FactoryInstanceFactory(
                        BeanDefinition(rootScope, RouteViewModel::class, null, InjectionDefinitions(12), Kind.Factory)
                    )
                )
                module.indexPrimaryType(
                    FactoryInstanceFactory(
                        BeanDefinition(rootScope, AzsViewModel::class, null, InjectionDefinitions(13), Kind.Factory)
                    )
                )
                module.indexPrimaryType(
                    FactoryInstanceFactory(
                        BeanDefinition(rootScope, LabelViewModel::class, null, InjectionDefinitions(14), Kind.Factory)
                    )
                )
                module.indexPrimaryType(
                    FactoryInstanceFactory(
                        BeanDefinition(rootScope, DispatchViewModel::class, null, InjectionDefinitions(15), Kind.Factory)
                    )
                )
                module.indexPrimaryType(
                    FactoryInstanceFactory(BeanDefinition(rootScope, CameraViewModel::class, null, InjectionDefinitions(6), Kind.Factory))
                )
                Unit
            }
            // Kind 22 (the location module) is kept out in ResponseMapper.2.kt; the other kinds have no branch.
            else -> throw IllegalStateException("ResponseMapper kind $kind is not built")
        }
    }
}
