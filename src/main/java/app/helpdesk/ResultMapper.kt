/*
 * ResultMapper is one function object whose constructor kind picks one of many unrelated
 * one-argument handlers. These handlers edit registration data, check digit strings against
 * weighted check digits, log or show errors, configure an HTTP client, register services and map
 * network responses to app models. The argument is untyped and each branch casts it, so passing
 * the wrong type for a kind throws at the cast. Kinds 17 and 19 build further ResultMapper
 * instances (18, 19 and 20), so those kinds run as nested configuration callbacks. Every kind
 * outside 0 to 28, including negative ones, falls through to online-status mapping.
 */
package app.helpdesk

import b4.v0_2
import b4.y_2
import cache.TicketCache
import app.label.ActionType
import app.label.Level2
import titled.Titled
import app.account.model.ServiceFactory
import dialog.DialogType
import app.di3.FactoryDispatcher
import app.mapping2.CommercialTRResponse
import app.mapping2.OfficeOnLineInfo
import app.mapping2.OnLineStatusResponse
import gn.a1_2
import gn.y0_2
import httplog.HttpLogger
import images.Illustration
import kotlin.reflect.KClass
import legalform.isEntrepreneur
import legalform.isLegalEntity
import locator.ServiceLocator
import app.logging.Log2
import app.transport2.AutoRequestWarehouse
import app.transport2.CommercialRequest
import app.transport2.CommercialTransportRequest
import app.transport2.OnLineStatus
import app.transport2.UploadedDocumentsModel
import app.network.entities2.DataResponse
import app.order.request.RegistrationData
import support.TicketRepository
import reserve.CategoryState
import app.cart.model.SuccessReserved
import resources.Strings
import app.dispatch.endpoints.ServiceHolder
import app.common.state.DefaultSetting
import app.common.state.IdleState
import app.common.state.LoadState
import u4.i0
import app.ui.common2.UiHelper
import viewmodel.TicketDetailsModel
import viewmodel.TicketListModel

/**
 * The kind is fixed for the object's lifetime; invoke branches on it on every call, and a branch
 * that only has side effects returns Unit.
 */
class ResultMapper(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // Only logs and returns Unit; kind 2 does the same and also shows a toast.
            0 -> { Log2.debug("File pick error: ${p1 as Level2?}"); Unit }
            1 -> {
                val data = p1 as RegistrationData
                // Flips the flag and treats a null flag as true, so the first flip of an unset
                // value yields false.
                data.copy(isSameAddress = !(data.isSameAddress ?: true))
            }
            2 -> {
                val error = p1 as Level2
                Log2.debug("File pick error: $error")
                UiHelper.postToastMessage(error = error)
                Unit
            }
            3 -> {
                val data = p1 as RegistrationData
                val legalForm = data.legalForm
                // Missing addresses fall back in order: the actual address to the legal one, and
                // the postal address to the actual one, then to the legal one.
                val actualAddress = data.actualAddress ?: data.legalAddress
                val postalAddress = data.postalAddress ?: data.actualAddress ?: data.legalAddress
                // Here && binds tighter than ||, so this means the form is non-null and either a
                // legal entity or an entrepreneur. Only those forms keep the flag, defaulting to
                // true; for every other form, including a null one, the flag is cleared to null.
                val isSameAddress = if (legalForm != null && legalForm.isLegalEntity() || legalForm != null && legalForm.isEntrepreneur()) {
                    data.isSameAddress ?: true
                } else {
                    null
                }
                data.copy(
                    isSameAddress = isSameAddress,
                    actualAddress = actualAddress,
                    postalAddress = postalAddress
                )
            }
            4 -> {
                // Returns true only for exactly twelve digits whose last two digits match both
                // weighted sums; any other length gives false.
                val number = p1 as String
                var valid = false
                // Rejecting non-digit strings first keeps the per-character toInt calls from
                // failing in the common case, and the catch turns any remaining failure into
                // false.
                if (number.all { it.isDigit() }) {
                    try {
                        if (number.length == 12) {
                            // Weighted check digits: the 11th over the first ten digits, the 12th over the first eleven
                            val check11 = (number[0].toString().toInt() * 7 +
                                    number[1].toString().toInt() * 2 +
                                    number[2].toString().toInt() * 4 +
                                    number[3].toString().toInt() * 10 +
                                    number[4].toString().toInt() * 3 +
                                    number[5].toString().toInt() * 5 +
                                    number[6].toString().toInt() * 9 +
                                    number[7].toString().toInt() * 4 +
                                    number[8].toString().toInt() * 6 +
                                    number[9].toString().toInt() * 8) % 11 % 10
                            // Each sum is taken mod 11 and then mod 10, so a remainder of 10 makes
                            // the expected digit 0.
                            val check12 = (number[0].toString().toInt() * 3 +
                                    number[1].toString().toInt() * 7 +
                                    number[2].toString().toInt() * 2 +
                                    number[3].toString().toInt() * 4 +
                                    number[4].toString().toInt() * 10 +
                                    number[5].toString().toInt() * 3 +
                                    number[6].toString().toInt() * 5 +
                                    number[7].toString().toInt() * 9 +
                                    number[8].toString().toInt() * 4 +
                                    number[9].toString().toInt() * 6 +
                                    number[10].toString().toInt() * 8) % 11 % 10
                            if (number[10].toString().toInt() == check11 && number[11].toString().toInt() == check12) {
                                valid = true
                            }
                        }
                    } catch (e: Exception) {
                        // an unparsable number counts as invalid
                    }
                }
                valid
            }
            // Uses the same scheme as kind 4 with one check digit. For example, with "1234567894"
            // the weighted sum of the first nine digits is 279, 279 % 11 = 4 and 4 % 10 = 4, which
            // matches the last digit, so the result is true.
            5 -> {
                val number = p1 as String
                var valid = false
                if (number.all { it.isDigit() }) {
                    try {
                        if (number.length == 10) {
                            // Weighted check digit over the first nine digits
                            val check10 = (number[0].toString().toInt() * 2 +
                                    number[1].toString().toInt() * 4 +
                                    number[2].toString().toInt() * 10 +
                                    number[3].toString().toInt() * 3 +
                                    number[4].toString().toInt() * 5 +
                                    number[5].toString().toInt() * 9 +
                                    number[6].toString().toInt() * 4 +
                                    number[7].toString().toInt() * 6 +
                                    number[8].toString().toInt() * 8) % 11 % 10
                            if (number[9].toString().toInt() == check10) {
                                valid = true
                            }
                        }
                    } catch (e: Exception) {
                        // an unparsable number counts as invalid
                    }
                }
                valid
            }
            // A null argument yields the text "routes_shimmer_null".
            6 -> "routes_shimmer_${p1 as Int?}"
            // Kinds 7 and 8 run identical steps on their argument.
            7 -> {
                val it = p1 as i0
                it.b()
                d4.d_2.j(
                    it,
                    ih.e_2.n(
                        Pair(0.7f, y_2(y_2.e)),
                        Pair(1.0f, y_2(y_2.i))
                    ),
                    0L, 0L, 0.0f, null, 6, 62
                )
                Unit
            }
            8 -> {
                val it = p1 as i0
                it.b()
                d4.d_2.j(
                    it,
                    ih.e_2.n(
                        Pair(0.7f, y_2(y_2.e)),
                        Pair(1.0f, y_2(y_2.i))
                    ),
                    0L, 0L, 0.0f, null, 6, 62
                )
                Unit
            }
            // Kinds 9 to 11 are the same conversion; a null argument becomes the string "null",
            // not a null result.
            9 -> (p1 as Int?).toString()
            10 -> (p1 as Int?).toString()
            11 -> (p1 as Int?).toString()
            12 -> {
                // The cast only checks the argument's type, and the result is always null.
                p1 as Titled
                null
            }
            13 -> {
                // Kinds 13, 14 and 25 run the same single call on their argument.
                val layer = p1 as v0_2
                layer.i(1)
                Unit
            }
            14 -> {
                val layer = p1 as v0_2
                layer.i(1)
                Unit
            }
            15 -> {
                val auth = p1 as hn.b_2
                // The argument's b field must hold an nn.c_2, otherwise this cast throws before
                // anything is registered.
                val cfg = auth.b as nn.c_2
                auth.a(nn.b_2.a, io.ktor.client.plugins.auth.e_2(cfg.b, auth, cfg.a, null, 1))
                Unit
            }
            16 -> yv.a_2.a(p1 as KClass<*>)
            17 -> {
                // Installs two configuration blocks, handled by kinds 18 and 19 of this class, so
                // changing those kinds changes what this step sets up.
                val install = p1 as zm.e_2
                install.a(a1_2.b, ResultMapper(18))
                install.a(tb0.s_2.a, ResultMapper(19))
                Unit
            }
            18 -> {
                (p1 as y0_2).b(5_000L)
                p1.c(60_000L)
                p1.d(60_000L)
                Unit
            }
            19 -> {
                val logging = p1 as mn.n_2
                logging.c = HttpLogger(9)
                // Kind 20 becomes the filter, so only a header named exactly "Authorization"
                // matches.
                mn.n_2.a(logging, ResultMapper(20))
                Unit
            }
            // The comparison is case-sensitive, and a null name gives false.
            20 -> (p1 as String?) == "Authorization"
            21 -> {
                val androidClient = p1 as mt.i_2
                androidClient.c = true
                androidClient.a = true
                Unit
            }
            22 -> {
                val s = p1 as CategoryState?

                if (s !is SuccessReserved) {
                    UiHelper.postCustomDialogWithDefaults(
                        title = Strings.ReserveErrorTitle,
                        subtitle = Strings.ReserveErrorSubtitle,
                        illustration = Illustration.GATE_BUSY,
                        type = DialogType.WARNING,
                        actionType = ActionType.Clearly,
                    )
                }

                Unit
            }
            23 -> {
                val idleState = p1 as LoadState
                // Kinds 23 and 24 ignore the state's value and swap between DefaultSetting and
                // IdleState, but the argument must still be a LoadState or the cast throws.
                DefaultSetting
            }
            24 -> {
                val defaultSetting = p1 as LoadState
                IdleState
            }
            25 -> {
                val layer = p1 as v0_2
                layer.i(1)
                Unit
            }

            26 -> {
                val it = p1 as rv.a_2
                // Every registration uses the same root scope. The three Singleton entries give
                // one shared instance each, while the Factory entries for the list and details
                // models give a new instance per request.
                val rootScope = vv.a_2.e
                // The ServiceFactory codes 26 to 29 and FactoryDispatcher(0) choose how each type
                // is built; reordering these lines changes only the order of registration.
                it.a(pv.e_2(nv.a_2(rootScope, ServiceHolder::class, null, ServiceFactory(26), nv.c_2.Singleton)))
                it.a(pv.e_2(nv.a_2(rootScope, TicketRepository::class, null, ServiceFactory(27), nv.c_2.Singleton)))
                it.a(pv.e_2(nv.a_2(rootScope, TicketCache::class, null, ServiceFactory(28), nv.c_2.Singleton)))
                it.a(pv.a_2(nv.a_2(rootScope, TicketListModel::class, null, ServiceFactory(29), nv.c_2.Factory)))
                ServiceLocator.registerFactory(
                    nv.a_2(rootScope, TicketDetailsModel::class, null, FactoryDispatcher(0), nv.c_2.Factory),
                    it
                )
                Unit
            }

            27 -> {
                val it = (p1 as DataResponse<List<OfficeOnLineInfo>>).data

                // Offices with a null or zero id are dropped, and a null online flag counts as
                // offline. For example, ids 5, 0 and null give one warehouse with id 5.
                val result = it?.mapNotNull { office ->
                    val id = office.officeId

                    if (id != null && id != 0L) {
                        AutoRequestWarehouse(
                            isOnLine = office.onLine == true,
                            officeId = office.officeId!!
                        )
                    } else null
                }

                // A response with no data maps to an empty list instead of null.
                result ?: listOf()
            }

            28 -> {
                // Both a null response and a response without data give null as the result.
                val it = p1 as DataResponse<CommercialTRResponse>?
                val data = it?.data
                val commercialRequestData = data?.commercialRequestData

                if (data != null) {
                    CommercialTransportRequest(
                        createDt = data.createDt,
                        commercialRequestData = commercialRequestData?.let { commercialRequestData1 ->
                            CommercialRequest(
                                cargoOwner = commercialRequestData1.cargoOwner,
                                comment = commercialRequestData1.comment,
                                docs = commercialRequestData1.docs?.mapNotNull { doc ->
                                    doc?.let {
                                        // Null document entries are dropped, and missing fields
                                        // default to 0 or an empty string, so each model has
                                        // non-null values. A missing document list becomes an
                                        // empty list.
                                        UploadedDocumentsModel(
                                            docId = it.docId ?: 0L,
                                            transportRequestId = it.transportRequestId
                                                ?: 0L,
                                            supplierId = it.supplierId ?: 0L,
                                            filePath = it.filePath ?: "",
                                            comment = it.comment ?: ""
                                        )
                                    }
                                } ?: emptyList(),
                                driverPhoneNumber = commercialRequestData1.driverPhoneNumber,
                                priceClient = commercialRequestData1.priceClient,
                                transportationType = commercialRequestData1.transportationType
                            )
                        }, comment = data.comment,
                        cubatureId = data.cubatureId,
                        cubatureValue = data.cubatureValue,
                        distanceEnd = data.distanceEnd,
                        distanceKm = data.distanceKm,
                        distanceStart = data.distanceStart,
                        driverId = data.driverId,
                        driverName = data.driverName,
                        isOnlyForTitul = data.isOnlyForTitul,
                        isOverdue = data.isOverdue,
                        pricePerKm = data.pricePerKm,
                        requestTypeId = data.requestTypeId,
                        requestTypeName = data.requestTypeName,
                        responsibleFreelancerId = data.responsibleFreelancerId,
                        responsibleName = data.responsibleName,
                        supplierId = data.supplierId,
                        supplierName = data.supplierName,
                        trailerPlateNumber = data.trailerPlateNumber,
                        transportRequestId = data.transportRequestId ?: 0L,
                        updateDt = data.updateDt,
                        vehiclePlateNumber = data.vehiclePlateNumber,
                        prileriaId = data.prileriaId,
                        confirmedFreelancerId = data.confirmedFreelancerId
                    )
                } else {
                    null
                }

            }

            else -> {
                // Reached for every kind not matched above. With null data the status is offline,
                // the vehicle is empty and the office id is -1.
                val x = (p1 as DataResponse<OnLineStatusResponse>).data

                OnLineStatus(
                    isOnLine = x?.isOnLine == true,
                    vehicle = x?.vehicle.orEmpty(),
                    officeId = x?.officeId ?: -1L
                )
            }
        }
    }
}
