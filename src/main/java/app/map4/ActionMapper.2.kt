/*
 * Turns one input into one output, with the conversion picked by a fixed kind. Several kinds map
 * network responses into domain models: load state, scan requirements, scan summary, receipt,
 * self-employed status and transport requests. Kinds 22 to 24 clear one field of CourierTaskData,
 * kinds 6, 19 and 21 set flags on a settings object, and kind 12 registers three services in a
 * module. Each instance serves one kind as a one-argument function; the input is cast to that
 * kind's type, so a wrong input throws ClassCastException. The kinds that only configure something
 * return Unit.
 */
package app.map4

// The rest of ActionMapper (ActionMapper.kt builds kinds 13, 20 and 27): out of the build until
// the classes these kinds name are in.

import android.content.Context
import app.auth.RefreshTokensAction
import app.config.ConfigScope
import app.courier.data.CourierTaskData
import app.datetime.DateTimeUtils
import app.fleet.passes.ServiceFactory
import app.logging.Log2
import app.main.MainService
import app.network.entities2.DataResponse
import app.network.entities2.Mappers
import app.network.entities2.StaffTransportRequestResponse
import app.network.entities2.TargetQrResponse
import app.network.entities2.TransportRequestResponse
import app.receipt.ReceiptModel
import app.receipt.SelfEmployedStatusModel
import app.documents.ReceiptResponse
import app.documents.SelfEmployedStatusResponse
import app.requests.RequestPredicate
import app.scan4.DoppStatusResponse
import app.scan4.ScanRequirementsResponse
import app.scan4.ShipmentScansResponse
import app.scan5.LoadState
import app.scan5.RequirementState
import app.scan5.ScanRequirement
import app.scan5.ScanSummary
import app.scan5.ShipmentScan
import app.support.SupportService
import app.tokens.LoadTokensAction
import app.transport2.TransportRequest
import app.transport2.TransportRequestOffice
import app.worker.WorkerService
import io.ktor.client.plugins.auth.b_2
import app.ui.modifier.p1_2
import app.ui.modifier.q1_2

class ActionMapper(
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * The context is not used: a mapper built this way is always kind 2.
     */
    constructor(context: Context) : this(2)

    override fun invoke(input: Any?): Any? = when (kind) {
        // Kinds 0, 1, 5, 14 and 26 only check the input's type and return Unit; a wrong type still
        // throws.
        0 -> {
            input as ConfigScope
            Unit
        }
        1 -> {
            input as ConfigScope
            Unit
        }
        2 -> {
            val config = input as en.b_2
            val next = ActionMapper(5)
            val previous = config.a
            // The previous value is not dropped: it goes, together with a new kind-5 mapper, into
            // the value that replaces it.
            config.a = a3.v1_2(23, previous, next)
            Unit
        }
        3 -> {
            val auth = input as b_2
            aa0.g_2(2, null, 28)
            aa0.h_2(1, null, 16)
            val sendWithoutRequest = RequestPredicate(27)
            val loadTokens = LoadTokensAction(1, null, 15)
            val refreshTokens = RefreshTokensAction(2, null, 28)
            // Appends one entry, built from the refresh-tokens action, the load-tokens action and
            // RequestPredicate(27), to the input's list, so the entries already there stay.
            auth.a.add(`in`.f_2(refreshTokens, loadTokens, sendWithoutRequest))
            Unit
        }
        4 -> {
            val builder = input as gn.d_2
            i3.n0_2.w(builder, vn.c_2.a)
            Unit
        }
        5 -> {
            input as eu.e0_2
            Unit
        }
        6 -> {
            val settings = input as mt.i_2
            settings.c = true
            settings.d = true
            Unit
        }
        7 -> {
            val response = input as DataResponse<*>
            // Null data, a null status or any status outside the five known names gives SKIPPED.
            // The status is upper-cased first, so "completed" maps to COMPLETED while "DONE" maps
            // to SKIPPED.
            val data = response.data as DoppStatusResponse?
            when (data?.status?.uppercase()) {
                "CREATING" -> LoadState.CREATING
                "SKIPPED" -> LoadState.SKIPPED
                "COMPLETED" -> LoadState.COMPLETED
                "UNINITIALIZED" -> LoadState.UNINITIALIZED
                "FAILED" -> LoadState.FAILED
                else -> LoadState.SKIPPED
            }
        }
        8 -> {
            val response = input as DataResponse<*>
            val data = response.data as ScanRequirementsResponse?
            val documentTypes = data?.documentTypes
            // Missing document types give an empty list. Blank names are removed before the rest
            // become ScanRequirement values, so a blank name never turns into a requirement.
            if (documentTypes != null) {
                (so.o_2.I0(documentTypes.filter { !it.isBlank() }) as Iterable<String>)
                    .map { ScanRequirement(it) }
            } else {
                emptyList<Any?>()
            }
        }
        9 -> {
            val response = input as DataResponse<*>
            val data = response.data as ShipmentScansResponse?
            val scans = data?.scans?.mapNotNull { scan ->
                val scanId = scan.scanId
                val displayName = scan.displayName
                val documentType = scan.documentType
                // A scan is kept only when it has a scan id and a non-blank document type; any
                // other scan is logged as a warning and dropped. In a kept scan a missing page
                // count becomes 1 and a blank display name becomes null. For example, id 5, type
                // INVOICE, name " " and no page count give ShipmentScan(1, 5, INVOICE, fileUrl,
                // null, createdAt).
                if (scanId != null && documentType != null && !documentType.isBlank()) {
                    ShipmentScan(
                        scan.pageCount ?: 1,
                        scanId,
                        documentType,
                        scan.fileUrl,
                        if (displayName != null && !displayName.isBlank()) displayName else null,
                        scan.createdAt,
                    )
                } else {
                    Log2.warning(
                        2,
                        "Skipping scan without scan_id/document_type: scan_id=$scanId, document_type=$documentType, display_name=$displayName",
                        "CargoDocuments",
                        null,
                    )
                    null
                }
            } ?: emptyList()
            val documentTypes = data?.requiredDocumentTypes?.filter { !it.isBlank() } ?: emptyList()
            // Blank required types are dropped, and null data or an unknown status gives
            // RequirementState.UNKNOWN.
            val state = when (data?.status?.uppercase()) {
                "COLLECTED" -> RequirementState.COLLECTED
                "INCOMPLETE" -> RequirementState.INCOMPLETE
                "NOT_REQUIRED" -> RequirementState.NOT_REQUIRED
                else -> RequirementState.UNKNOWN
            }
            ScanSummary(scans, documentTypes, state)
        }
        10 -> {
            // Kinds 10 and 11 copy the response's fields into the model unchanged.
            val receipt = input as ReceiptResponse
            ReceiptModel(receipt.number, receipt.url, receipt.date, receipt.isSent)
        }
        11 -> {
            val status = input as SelfEmployedStatusResponse
            SelfEmployedStatusModel(status.isRegistered, status.status, status.isLinked, status.isConfirmed)
        }
        12 -> {
            val module = input as rv.a_2
            val mainFactory = ServiceFactory(20)
            val singleton = nv.c_2.Singleton
            val rootScope = vv.a_2.e
            // Three singletons are registered in the root scope: MainService, WorkerService and
            // SupportService. Each is built by its own ServiceFactory kind (20, 21 and 22) and is
            // added to the module separately.
            module.a(pv.e_2(nv.a_2(rootScope, MainService::class, null, mainFactory, singleton)))
            val workerFactory = ServiceFactory(21)
            module.a(pv.e_2(nv.a_2(rootScope, WorkerService::class, null, workerFactory, singleton)))
            val supportFactory = ServiceFactory(22)
            module.a(pv.e_2(nv.a_2(rootScope, SupportService::class, null, supportFactory, singleton)))
            Unit
        }
        14 -> {
            input as k5.j_2?
            Unit
        }
        15 -> {
            input as s7.b_2?
            v7.a_2()
        }
        16 -> (input as TargetQrResponse).target
        17 -> {
            val response = input as DataResponse<*>
            // Null data gives an empty list rather than null, and each response is converted by
            // Mappers.toTransportRequest in list order.
            val requests = response.data as List<TransportRequestResponse>?
            requests?.map { Mappers.toTransportRequest(it) } ?: emptyList()
        }
        18 -> {
            val items = input as List<StaffTransportRequestResponse>?
            items?.mapNotNull { item ->
                val request = item.request
                // Items with no request are dropped, and a null list gives an empty one.
                if (request != null) {
                    val office = request.sourceOffice
                    val offices = request.offices?.mapNotNull { officeResponse ->
                        val officeId = officeResponse.id
                        val officeName = officeResponse.name
                        // An office is kept only with a non-null, non-zero id and a non-empty
                        // name, so id 0 or an empty name drops it. In a kept office, a missing
                        // address or city becomes an empty string and missing coordinates become
                        // 0.0.
                        if (officeId != null && officeId != 0L && !officeName.isNullOrEmpty()) {
                            TransportRequestOffice(
                                officeId,
                                officeName,
                                officeResponse.address ?: "",
                                officeResponse.city ?: "",
                                officeResponse.sortOrder,
                                officeResponse.latitude ?: 0.0,
                                officeResponse.longitude ?: 0.0,
                            )
                        } else {
                            null
                        }
                    } ?: emptyList()
                    // Missing numbers default to zero, text to an empty string and isUrgent to
                    // false, while isAccepted and isCompleted are true only when the response says
                    // true. The source office's id stays nullable; its name, address and
                    // coordinates take the same defaults.
                    TransportRequest(
                        request.id ?: 0L,
                        request.number ?: 0L,
                        request.title ?: "",
                        request.itemCount ?: 0,
                        request.placeCount ?: 0,
                        request.weight ?: 0.0F,
                        DateTimeUtils.parseDate(request.createdAt),
                        Mappers.toRequestType(request.type),
                        request.comment ?: "",
                        offices,
                        DateTimeUtils.parseDate(request.startedAt),
                        DateTimeUtils.parseDate(request.finishedAt),
                        office?.id,
                        office?.name ?: "",
                        office?.address ?: "",
                        office?.latitude ?: 0.0,
                        office?.longitude ?: 0.0,
                        request.isUrgent ?: false,
                        request.volume ?: 0.0F,
                        request.isAccepted == true,
                        request.isCompleted == true,
                    )
                } else {
                    null
                }
            } ?: emptyList()
        }
        19 -> {
            val settings = input as mt.i_2
            settings.c = true
            settings.e = true
            settings.i = true
            Unit
        }
        21 -> {
            val settings = input as mt.i_2
            settings.c = true
            settings.b = false
            settings.a = true
            Unit
        }
        22 -> {
            val data = input as CourierTaskData?
            (data ?: CourierTaskData()).copy(errorMessage = null)
        }
        23 -> {
            val data = input as CourierTaskData?
            (data ?: CourierTaskData()).copy(dialog = null)
        }
        24 -> {
            val data = input as CourierTaskData?
            data?.copy(selectedTask = null) ?: CourierTaskData()
        }
        25 -> {
            (input as u4.i0).b()
            Unit
        }
        26 -> {
            input as s4.f1_2?
            Unit
        }
        28 -> {
            val node = input as o3.k
            val context = e3.h_2.A(node, v4.k0_2.b) as Context
            val density = e3.h_2.A(node, v4.l1_2.h) as s5.c_2
            val configuration = e3.h_2.A(node, q1_2.a) as p1_2?
            if (configuration == null) {
                null
            } else {
                w1.j_2(context, density, configuration.a, configuration.b)
            }
        }
        else -> {
            // Every kind without its own branch, such as 13, 20 or 27, runs this call and returns
            // Unit.
            c5.y_2.d(input as c5.b0_2, c5.j_2.c)
            Unit
        }
    }
}
