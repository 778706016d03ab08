/*
 * Maps one untyped input to a result picked by an integer selector that is fixed when the mapper
 * is built. Many branches turn network response objects into app models. Some branches change a
 * passed state object in place and return Unit, and a few return constants without looking at the
 * input. Each branch first casts the input to the type it expects, so passing the wrong type for a
 * selector throws. Selectors 0 through 28 have their own branches, and any other value falls
 * through to the login branch.
 */
package tender.entities

import android.graphics.pdf.PdfRenderer
import android.util.Size
import app.analytics.model.DriverSupplierInfo
import app.analytics.model.DriverSupplierInfoResponse
import app.analytics.model.DriversOnExchangeResponse
import app.analytics.model.OffersBySupplierResponse
import app.camera2.CameraStateReset
import app.checkout.model.LoginResult
import app.common.state.DefaultSetting
import app.common.state.LoadState
import app.common.state.UiEventDone
import app.core.TokenDto
import app.courier.model.CorrectTare
import app.courier.model.ErrorTare
import app.courier.model.PupFinished
import app.courier.model.ReserveArrived
import app.courier.model.ResultAddBoxReturnByShipment
import app.courier.model.ReturnQrStatus
import app.courier.model.ReturnUnloadingTare
import app.datetime.DateTimeUtils
import app.dispatch.RangeDefaults
import app.dispatch.RangeValue
import app.driver.Driver
import app.driver.OfferBySupplier
import app.driver.PageFinish
import app.driver.PayloadModel
import app.dto.SingleStringRequest
import app.http.TimeoutConfig
import app.map4.InputMode
import app.maprequest.MapRequestScope
import app.metrics.dto.CountDto
import app.metrics.dto.ListingDto
import app.metrics.dto.MetricsDto
import app.metrics.model.AlertItem
import app.metrics.model.AlertStatus
import app.metrics.model.MetricsSummary
import app.network.entities2.DataResponse
import app.session.SessionEvent
import app.session.SessionState
import app.settings.SettingsState
import app.cart.model.EmptyScheduleState
import app.cart.model.RoutePackage
import app.cart.model.SuccessReserved
import app.cart.model.UnknownScheduleState
import java.util.Locale
import java.util.regex.Pattern

/** One function object per [selector] value; each value picks its own mapping. */
public class ResponseMapper(public val selector: Int) : (Any?) -> Any? {
    /**
     * The return type differs per branch, so the caller must know which selector it built and cast
     * the returned Any? to match.
     */
    public override fun invoke(o: Any?): Any? {
        when (selector) {
            0 -> {
                val response: PupFinishedResponse = o as PupFinishedResponse
                // Comparing with true makes a null success count as false.
                val success: Boolean = response.success == true
                // A missing shipment id becomes 0.
                val shipmentId: Long = response.shipmentId ?: 0L
                return PupFinished(success, shipmentId)
            }
            1 -> {
                val response: ReserveArrivedResponse = o as ReserveArrivedResponse
                val taskId: String = response.taskId ?: ""
                val reserveResult = response.reserveResult
                val expireSeconds: Long = reserveResult?.expireSeconds ?: 0L
                // Seconds become milliseconds, so 90 gives 90000. A missing reserve result gives
                // 0.
                val expireMillis: Long = expireSeconds * 1000L
                // expireAt stays null when expireTimeout is absent. Otherwise it is whatever
                // parseToMillis returns for that string.
                val expireAt: Long? = reserveResult?.expireTimeout?.let { DateTimeUtils.parseToMillis(it) }
                // -1 stands for a missing gate id, and an empty string for a missing gate name.
                val gateId: Long = reserveResult?.gateId ?: -1L
                val gateName: String = reserveResult?.gateName ?: ""
                val position: Int? = response.position
                return ReserveArrived(taskId, expireMillis, expireAt, gateId, gateName, position)
            }
            2 -> {
                val info: OfficeTransferInfo = o as OfficeTransferInfo
                val count: Long? = info.count
                val label: String? = info.label

                // Order matters here: an enabled transfer yields UnknownScheduleState even when a
                // label and count are also set.
                return when {
                    info.enabled == true -> UnknownScheduleState
                    // A label needs to be non-empty and the count non-zero. The count is scaled by
                    // 1000, so 5 gives 5000. A null count counts as zero and falls to
                    // EmptyScheduleState.
                    label != null && label.length != 0 && (count ?: 0L) != 0L ->
                        SuccessReserved(label, (count ?: 0L) * 1000L)
                    else -> EmptyScheduleState
                }
            }
            3 -> {
                // The input may be null, and then both tare lists come back empty.
                val response: ResultAddBoxReturnResponse? = o as ResultAddBoxReturnResponse?
                val correctTares: List<CorrectTare> = response?.correctTare?.mapNotNull { tare ->
                    val date: String? = tare.date
                    val tareId: Long? = tare.tareId
                    val dateMillis: Long? = DateTimeUtils.parseToMillis(date)
                    // A tare is dropped when its id is null, 0 or -1, or when its date yields no
                    // millis.
                    if (tareId != null && tareId != 0L && tareId != -1L && dateMillis != null) {
                        CorrectTare(tareId, dateMillis)
                    } else {
                        null
                    }
                } ?: emptyList()
                val errorTares: List<ErrorTare> = response?.errorTare?.mapNotNull { tare ->
                    val tareId: Long? = tare.tareId
                    // An error tare needs only a valid id, and a missing message becomes an empty
                    // string.
                    if (tareId != null && tareId != 0L && tareId != -1L) {
                        ErrorTare(tareId, tare.message ?: "")
                    } else {
                        null
                    }
                } ?: emptyList()
                return ResultAddBoxReturnByShipment(correctTares, errorTares)
            }
            4 -> {
                val response: ReturnQrStatusResponse = o as ReturnQrStatusResponse
                // Uppercasing with Locale.ROOT lets lowercase statuses match no matter what the
                // device locale is.
                val status: String? = response.returnQrStatus?.uppercase(Locale.ROOT)

                // A null status or any unlisted status maps to NOT_REQUIRED.
                return when (status) {
                    "RETURN_QR_STATUS_SCANNED" -> {
                        ReturnQrStatus.RETURN_QR_STATUS_SCANNED
                    }
                    "RETURN_QR_STATUS_NOT_SCANNED" -> {
                        ReturnQrStatus.RETURN_QR_STATUS_NOT_SCANNED
                    }
                    else -> {
                        ReturnQrStatus.RETURN_QR_STATUS_NOT_REQUIRED
                    }
                }
            }
            5 -> {
                val dataResponse: DataResponse<*> = o as DataResponse<*>
                // The payload is read out of the DataResponse wrapper, and null data gives an
                // empty list.
                val data: ReturnUnloadingTaresResponse? = dataResponse.data as ReturnUnloadingTaresResponse?
                return data?.tares?.mapNotNull { tare ->
                    val loadedAt: String? = tare.loadedAt
                    val tareId: Long? = tare.tareId
                    val loadedAtMillis: Long? = DateTimeUtils.parseToMillis(loadedAt)
                    // This uses the same id and loaded-at filter as the correct tares in selector
                    // 3. unloadedAt is parsed only for tares that are kept, and it may be null.
                    if (tareId != null && tareId != 0L && tareId != -1L && loadedAtMillis != null) {
                        val unloadedAtMillis: Long? = DateTimeUtils.parseToMillis(tare.unloadedAt)
                        ReturnUnloadingTare(tareId, loadedAtMillis, unloadedAtMillis)
                    } else {
                        null
                    }
                } ?: emptyList<ReturnUnloadingTare>()
            }
            6 -> {
                val routePackage: RoutePackage = o as RoutePackage
                // Returns a copy with selection cleared, leaving the passed package's own
                // properties unchanged.
                return routePackage.copy(selection = null)
            }
            7 -> {
                // Only the type is checked; the list contents are ignored.
                o as List<*>
                return Unit
            }
            8 -> {
                val page: PdfRenderer.Page = o as PdfRenderer.Page
                // Reports the page's width and height as the Size result.
                return Size(page.width, page.height)
            }
            9 -> {
                // The load state only has its type checked, and the result is always
                // DefaultSetting.
                o as LoadState
                return DefaultSetting
            }
            10 -> {
                // As with selector 9, the input is only type-checked, and the result is always
                // UiEventDone.
                o as LoadState
                return UiEventDone
            }
            11 -> {
                val text: String = o as String
                // The whole string must be ASCII letters, digits, whitespace or the listed
                // punctuation. An empty string matches because of the star. For example, "Abc 12!"
                // matches and a Cyrillic letter does not. The pattern is recompiled on every call.
                val matches: Boolean = Pattern.compile("^[a-zA-Z0-9!#\$%&()*+,\\-.:;<=>?@_\\s]*\$").matcher(text).matches()
                return matches
            }
            12 -> {
                val state: SessionState = o as SessionState
                // Changes the passed state in place: the app-init and client-token flags are
                // reset, and partner categories are marked complete. The caller sees this through
                // its own reference.
                state.appInitComplete = false
                state.clientTokenRequestComplete = false
                state.partnerCategoriesRequestComplete = true
                return Unit
            }
            13 -> {
                o as SessionEvent
                return Unit
            }
            14 -> {
                val settings: SettingsState = o as SettingsState
                // Sets the flags on the passed settings object in place, clearing only
                // loadAppartments.
                settings.reloadResources = true
                settings.settingsInitialized = true
                settings.loadVersion = true
                settings.testCircle = true
                settings.loadAppartments = false
                return Unit
            }
            15 -> {
                val mode: InputMode = o as InputMode
                val isGesture: Boolean
                // True only for GESTURE; every other mode gives false.
                if (mode == InputMode.GESTURE) {
                    isGesture = true
                } else {
                    isGesture = false
                }

                return isGesture
            }
            16 -> {
                o as MapRequestScope
                // The scope is ignored, and each call returns a new CameraStateReset built with 0.
                return CameraStateReset(0)
            }
            17 -> {
                o as ByteArray
                // Every call throws after the cast, so this selector never returns a value.
                throw IllegalStateException("Android platform doesn't support SVG format.")
            }
            18 -> {
                val token: TokenDto = o as TokenDto
                // Only the token string is passed on.
                return token.token
            }
            19 -> {
                val info: DriverSupplierInfoResponse = o as DriverSupplierInfoResponse
                return DriverSupplierInfo(info.name, info.phoneNumber)
            }
            20 -> {
                val response: DriversOnExchangeResponse = o as DriversOnExchangeResponse
                // Each driver is copied field by field, and the list order is kept.
                val drivers: List<Driver> = response.drivers.map { driver ->
                    Driver(
                        driver.driverId,
                        driver.driverName,
                        driver.phoneNumber,
                        driver.isWork,
                        driver.updateDt
                    )
                }

                // The page-finish marker is rebuilt next to the drivers, keeping its driver id and
                // update time.
                val pageFinish = response.pageFinish

                return PayloadModel(
                    drivers,
                    PageFinish(pageFinish.driverId, pageFinish.updateDt)
                )
            }
            21 -> {
                val offers: List<*> = o as List<*>
                // Every element must be an OffersBySupplierResponse or the cast throws. Offers
                // missing a driver id or driver name are dropped, while a null phone number is
                // passed through.
                return offers.mapNotNull { item ->
                    val offer: OffersBySupplierResponse = item as OffersBySupplierResponse
                    val driverId: Long? = offer.driverId
                    if (driverId != null) {
                        val driverName: String? = offer.driverName
                        if (driverName != null) {
                            OfferBySupplier(driverName, driverId, offer.phoneNumber)
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                }
            }
            22 -> {
                val config: TimeoutConfig = o as TimeoutConfig
                // Connect and write share 15000, and read gets the longer 20000.
                val timeout: Long = 15000L
                config.connectTimeout = timeout
                config.readTimeout = 20000L
                config.writeTimeout = timeout
                return Unit
            }
            23 -> {
                val metrics: MetricsDto = o as MetricsDto
                // Missing metrics default to 0.0, so an absent value and a real zero look the same
                // in the summary.
                val cr: Double = metrics.cr ?: 0.0
                val rpd: Double = metrics.rpd ?: 0.0
                val nps: Double = metrics.nps ?: 0.0
                return MetricsSummary(cr, rpd, nps)
            }
            24 -> {
                // Both a null wrapper and null data give a count of 0.
                val dataResponse: DataResponse<*>? = o as DataResponse<*>?
                val countDto: CountDto? = dataResponse?.data as CountDto?
                return countDto?.count ?: 0
            }
            25 -> {
                val listing: ListingDto? = o as ListingDto?
                return listing?.data?.datas?.mapNotNull { item ->
                    val ruleType: String? = item.ruleType
                    val eventType: String? = item.eventType
                    // Items without a non-empty ruleType and eventType are dropped, and a missing
                    // message becomes empty.
                    if (ruleType != null && ruleType.length != 0 && eventType != null && eventType.length != 0) {
                        val message: String = item.message ?: ""
                        // This match is exact and case-sensitive, unlike selector 4. Unknown,
                        // lowercase or null statuses become NEW.
                        val status: AlertStatus = when (item.status) {
                            "ACKNOWLEDGED" -> {
                                AlertStatus.ACKNOWLEDGED
                            }
                            "ARCHIVED" -> {
                                AlertStatus.ARCHIVED
                            }
                            else -> {
                                AlertStatus.NEW
                            }
                        }
                        // createdAt is whatever parseToMillis returns and may be null.
                        val createdAt: Long? = DateTimeUtils.parseToMillis(item.createdAt)
                        AlertItem(ruleType, eventType, message, status, createdAt)
                    } else {
                        null
                    }
                } ?: emptyList<AlertItem>()
            }
            26 -> {
                // Needs at least two numeric elements. Fewer throws IndexOutOfBoundsException, and
                // a value like 2.7 is truncated to 2.
                val values: List<*> = o as List<*>

                return RangeValue(
                    (values[0] as Number).toInt(),
                    (values[1] as Number).toInt()
                )
            }
            27 -> {
                o as Int
                // read for its class-initialization side effect only
                RangeDefaults.access
                // The input number is ignored, and the result is always an empty list.
                return emptyList<Any>()
            }
            28 -> {
                o as Int
                // read for its class-initialization side effect only
                RangeDefaults.access
                // The input number is ignored, and the result is always -1.
                return -1
            }
            else -> {
                val request: SingleStringRequest = o as SingleStringRequest
                // Every selector below 0 or above 28 lands here. The login succeeds only when the
                // value equals "success" exactly, case included.
                return LoginResult(request.value == "success")
            }
        }
    }
}
