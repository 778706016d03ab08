/*
 * Connects the app's screens to several Retrofit APIs and a local cache (CashRepository), turning
 * network replies into app models and keeping the cached delivery and regular shipment boxes in
 * line with the server. Many methods call blockingFirst inside map, doOnNext or flatMap, so a
 * second request or cache write runs synchronously on the thread the outer Observable runs on. The
 * synchronize methods all follow one path: read the cache, send the items not yet sent, then fetch
 * the server state again and rewrite the cache. getFullDelivery is the single writer of the
 * DELIVERY cache entry that getDelivery, delivery() and deliverySynchronize read.
 */
package ru.wb.quatalio._base.interactors.realization

import androidx.lifecycle.LiveData

import com.google.gson.reflect.TypeToken

import io.reactivex.Observable

import java.math.BigDecimal
import java.util.Date

import okhttp3.ResponseBody

import retrofit2.HttpException
import retrofit2.Response

import ru.wb.quatalio._base.api.ApiBalance
import ru.wb.quatalio._base.api.ApiOffices
import ru.wb.quatalio._base.api.ApiPrileRia
import ru.wb.quatalio._base.api.ApiTender
import ru.wb.quatalio._base.api.ApiWaybills
import ru.wb.quatalio._base.api.entity.AddBoxByShipmentRequest
import ru.wb.quatalio._base.api.entity.AddItemByDeliveryRequest
import ru.wb.quatalio._base.api.entity.BalanceSumResponse
import ru.wb.quatalio._base.api.entity.BalancePrileriaDetailsResponse
import ru.wb.quatalio._base.api.entity.CheckInRequest
import ru.wb.quatalio._base.api.entity.FullBankDataRequest
import ru.wb.quatalio._base.api.entity.FullPersonalDataRequest
import ru.wb.quatalio._base.api.entity.GetDeliveryQrRequest
import ru.wb.quatalio._base.api.entity.ItemAddBoxReturnByDelivery
import ru.wb.quatalio._base.api.entity.ItemBalancePaymentsResponse
import ru.wb.quatalio._base.api.entity.ReserveForUnloadRequest
import ru.wb.quatalio._base.db.CashRepository
import ru.wb.quatalio._base.db.CashType
import ru.wb.quatalio._base.interactors.contract.IBaseMapper
import ru.wb.quatalio._base.interactors.contract.IPrileRiaInteractor
import ru.wb.quatalio._base.interactors.entity.AddBoxByShipmentModel
import ru.wb.quatalio._base.interactors.entity.AddBoxReturnByDeliveryModel
import ru.wb.quatalio._base.interactors.entity.AddItemByDeliveryModel
import ru.wb.quatalio._base.interactors.entity.BoxShipmentRegularModel
import ru.wb.quatalio._base.interactors.entity.FullDeliveryModel
import ru.wb.quatalio._base.interactors.entity.GetFullBankDataModel
import ru.wb.quatalio._base.interactors.entity.GetFullPersonalModel
import ru.wb.quatalio._base.interactors.entity.SetFullBankDataModel
import ru.wb.quatalio._base.interactors.entity.SetFullPersonalModel
import ru.wb.quatalio._base.interactors.entity.HasActiveDeliveryModel
import ru.wb.quatalio._base.interactors.entity.ItemBalanceBids
import ru.wb.quatalio._base.interactors.entity.ItemBalanceDetailModel
import ru.wb.quatalio._base.interactors.entity.ItemBoxReturnByDeliveryModel
import ru.wb.quatalio._base.interactors.entity.ItemBoxShipmentRegularModel
import ru.wb.quatalio._base.interactors.entity.ItemBoxShipmentReturnModel
import ru.wb.quatalio._base.interactors.entity.ResData
import ru.wb.quatalio._base.interactors.entity.ReserveGateModel
import ru.wb.quatalio._base.interactors.entity.ReserveGateState
import ru.wb.quatalio._base.interactors.entity.Role
import ru.wb.quatalio._base.interactors.entity.SynchronizeResult
import ru.wb.quatalio._utils.DateFormats
import ru.wb.quatalio._utils.ISharePrefs
import ru.wb.quatalio._utils.LogUtils
import ru.wb.quatalio._utils.formatOrNull
import ru.wb.quatalio._utils.parseOrNull
import ru.wb.quatalio._utils.tryParse
import ru.wb.quatalio.features.registration.step2Supplier.entity.TypeNDS

/**
 * Every dependency is injected, and the only own state is the two LiveData fields and one
 * TypeToken, all built once when the object is constructed.
 */
class PrileRiaInteractor(
    private val sharePrefs: ISharePrefs,
    private val apiTender: ApiTender,
    private val apiBalance: ApiBalance,
    private val apiWaybills: ApiWaybills,
    private val apiOffices: ApiOffices,
    private val baseMapper: IBaseMapper,
    private val cashRepository: CashRepository,
    private val apiPrileRia: ApiPrileRia
) : IPrileRiaInteractor {

    /**
     * Built once from the USER_ROLE cache entry, so every caller of getUserRole observes the same
     * LiveData instance.
     */
    private val userRole: LiveData<Role?> = cashRepository.getCashLiveData(
        CashType.USER_ROLE, Role::class.java
    )

    override fun getUserRole(): LiveData<Role?> = userRole


    /**
     * Only the leading 19 characters of the body reach the parser, so any fractional-second or
     * zone suffix is dropped. A body shorter than 19 characters makes substring throw, which
     * reaches the subscriber as onError.
     */
    override fun getTimeUTC() = apiTender.getTimeUTC().map {
        // Спасаемся от времени с милисекундами
        DateFormats.format_server.parse(it.string().substring(0, 19))
    }

    /**
     * Gson needs the TypeToken to keep the generic element type, which is erased at runtime; the
     * fetch and the synchronize path share this one instance so the cache is written and read with
     * the same type.
     */
    private val typeOfShipmentBoxesRegular =
        object : TypeToken<List<BoxShipmentRegularModel>>() {}.type

    /**
     * The server's boxes for the shipment overwrite that shipment's cached regular boxes before
     * the list is emitted, because the cache write blocks inside map.
     */
    override fun getBoxesByShipment(
        shipmentId: Long
    ): Observable<List<ItemBoxShipmentRegularModel>> =
        apiTender.getBoxesByShipment(shipmentId).map { request ->
            val result = request.map { ItemBoxShipmentRegularModel(it.transferBoxId, it.officeId) }
            cashRepository.updateRegularBoxes(
                typeOfShipmentBoxesRegular,
                shipmentId,
                result
            ).blockingFirst()
            result
        }

    /**
     * Sends one box as a one-element list and leaves the cache untouched, unlike
     * regularBoxesByShipmentSynchronize.
     */
    override fun addBoxByShipment(data: AddBoxByShipmentModel): Observable<Response<ResponseBody>> = apiTender.addBoxByShipment(
        shipmentId = data.shipmentId,
        body = AddBoxByShipmentRequest(listOf(data.transferBoxId))
    )

    override fun getBoxesByShipmentReturn() = apiOffices.getBoxesByShipmentReturn().map { list ->
        list.map {
            // A null or empty scanDate gives a null date instead of a parse error; any other value
            // is parsed with the server format.
            ItemBoxShipmentReturnModel(
                it.transferBoxId,
                it.srcOfficeId,
                if (it.scanDate.isNullOrEmpty()) {
                    null
                } else {
                    DateFormats.format_server.parse(it.scanDate)
                }
            )
        }
    }

    /**
     * Picks the cached boxes that are not sent and belong to shipmentId, then posts all of them in
     * one request. For example, with two unsent boxes for shipment 7 and one for shipment 8,
     * synchronizing shipment 7 sends two ids.
     */
    override fun regularBoxesByShipmentSynchronize(
        shipmentId: Long
    ): Observable<SynchronizeResult> = cashRepository.getCashData<List<BoxShipmentRegularModel>>(
        CashType.SHIPMENT_BOXES_REGULAR,
        typeOfShipmentBoxesRegular
    ).map { cash ->
        cash.data?.filter { !it.sent && it.shipmentId == shipmentId }.orEmpty()
    }.map { boxToSend ->
        LogUtils.d("regularBoxesByShipmentSynchronize boxToSend.size=${boxToSend.size}")
        // With nothing to send, the result is success and no request is made.
        if (boxToSend.isNotEmpty()) {
            val answer = apiTender.addBoxByShipment(
                shipmentId = shipmentId,
                body = AddBoxByShipmentRequest(transferBoxId = boxToSend.map { it.transferBoxId })
            ).blockingFirst()
            if (answer.isSuccessful) {
                LogUtils.d("regularBoxesByShipmentSynchronize add success")
                // getBoxesByShipment already rewrites the cache with the server list; the second
                // update below supplies the isSaved flag for the result.
                val addedBoxes = getBoxesByShipment(shipmentId).blockingFirst()
                // The result is true only when the update emits true; any other value gives a
                // failed result with no error text.
                val isSaved = cashRepository.updateRegularBoxes(
                    typeOfShipmentBoxesRegular,
                    shipmentId,
                    addedBoxes
                ).blockingFirst() == true

                Observable.just(SynchronizeResult(isSaved)).blockingFirst()
            } else {
                // The error body string becomes the message of the failed result, or null if there
                // is no error body.
                Observable.just(SynchronizeResult(false, answer.errorBody()?.string())).blockingFirst()
            }
        } else {
            Observable.just(SynchronizeResult(true)).blockingFirst()
        }
    }

    /**
     * Same pattern as userRole: one shared LiveData over the DELIVERY cache entry.
     */
    private val delivery: LiveData<FullDeliveryModel?> = cashRepository.getCashLiveData(
        CashType.DELIVERY,
        FullDeliveryModel::class.java
    )

    override fun getDelivery(): LiveData<FullDeliveryModel?> = delivery

    /**
     * A one-shot read of the same DELIVERY entry as getDelivery, wrapped in ResData instead of
     * being observed.
     */
    override fun delivery(): Observable<ResData<FullDeliveryModel?>> = cashRepository.getCashData(
        CashType.DELIVERY,
        FullDeliveryModel::class.java
    )

    /**
     * Only a 200 reply with a non-null body counts as an active delivery. For example, a 404
     * clears the cache and gives hasActiveDelivery false with prileRiaId 0, while a 503 keeps the
     * cache and gives the same false result with the error text.
     */
    override fun getFullDelivery(): Observable<HasActiveDeliveryModel> = apiWaybills.getFullDelivery()
        .map {
            val data = it.body()
            // The error body is read once, before branching, because an OkHttp ResponseBody can
            // only be consumed once.
            val error = it.errorBody()?.string()
            if (it.code() == 200 && data != null) {
                val deliveryFromServer = baseMapper.fromFullDeliveryResponseToFullDeliveryModel(data)
                // The cache update blocks, so subscribers receive the model only after the new
                // delivery is stored.
                cashRepository.updateDelivery(deliveryFromServer).blockingFirst()
                HasActiveDeliveryModel(
                    hasActiveDelivery = true,
                    prileRiaId = deliveryFromServer.id,
                    error = null
                )
            } else {
                // Any reply other than 200 with a body, except a server error, wipes the cached
                // delivery, so local unsent scans in it are lost.
                if (it.code() < 500) cashRepository.insert(CashType.DELIVERY,null).blockingFirst()
                HasActiveDeliveryModel(
                    hasActiveDelivery = false,
                    prileRiaId = 0L,
                    error = error
                )
            }
        }

    override fun getDeliveryQr(officeId: Int) = apiWaybills.getDeliveryQr(
        GetDeliveryQrRequest(
            officeId = officeId
        )
    )

    /**
     * Builds the waybill PDF address by putting the stored access token in the query string, and
     * emits a new address each time the token preference emits.
     */
    override fun getTtnUrl(deliveryId: Long): Observable<String> = sharePrefs.getString(
        ISharePrefs.Keys.ACCESS_TOKEN
    ).map {
        "https://ttn.example/ttn-pdf/v1/get-pdf/$deliveryId?token=$it"
    }

    /**
     * Stores the item only in the local delivery cache. deliverySynchronize sends it later.
     */
    override fun addItemByDelivery(item: AddItemByDeliveryModel): Observable<Boolean> =
        cashRepository.addDeliveryRegularItem(item)

    /**
     * Dates are formatted with the server format, and the item type is sent as its type value.
     */
    override fun addItemsByDelivery(list: List<AddItemByDeliveryModel>): Observable<Response<ResponseBody>> {
        val items = list.map {
            AddItemByDeliveryRequest(
                transferItemId = it.transferItemId,
                ttnId = it.ttnId,
                acceptDt = DateFormats.format_server.format(it.acceptDt),
                prileRiaId = it.prileRiaId,
                officeId = it.officeId,
                isAutomatic = it.isAutomatic,
                itemType = it.itemType.type
            )
        }
        return apiWaybills.addItemByDelivery(items).doOnNext {
            // On success the delivery cache is refreshed synchronously inside doOnNext, so
            // subscribers get the response only after the refresh has finished.
            if (it.isSuccessful) getFullDelivery().blockingFirst()
        }
    }

    override fun closeDelivery(
        prileRiaId: Long
    ): Observable<Pair<Boolean, String?>> = apiWaybills.closeDelivery(
        prileRiaId = prileRiaId
    ).flatMap {
        // Both 200 and 204 count as a closed delivery. The regular boxes and the delivery are
        // cleared from the cache before the pair is emitted.
        if (it.code() == 200 || it.code() == 204) {
            cashRepository.clearRegularBoxes().blockingFirst()
            cashRepository.clearDelivery().blockingFirst()
            Observable.just(Pair(true, ""))
        } else {
            // On failure the pair carries the error body, or an empty string when there is none.
            Observable.just(Pair(false, it.errorBody()?.string().orEmpty()))
        }
    }

    override fun addBoxesReturnByDelivery(list: List<AddBoxReturnByDeliveryModel>): Observable<ResponseBody> {
        // Each return box's date is formatted with the server format before sending.
        val items = list.map {
            ItemAddBoxReturnByDelivery(
                transferBoxId = it.transferBoxId,
                dt = DateFormats.format_server.format(it.dt),
                prileRiaId = it.prileRiaId,
                officeId = it.officeId
            )
        }
        return apiTender.addBoxesReturnByDelivery(items)
    }

    override fun getBoxesReturnByDelivery(
        prileRiaId: Long,
        officeId: Int
    ): Observable<List<ItemBoxReturnByDeliveryModel>> {
        return apiOffices.getBoxesReturnByDelivery(
            prileRiaId,
            officeId
        ).map { list -> list.map { ItemBoxReturnByDeliveryModel(it.officeId, it.transferBoxId) } }
    }

    /**
     * Sends the boxes in the cached delivery that have scanData but no acceptDt, which are scanned
     * locally but not yet accepted on the server. With no cached delivery or no such boxes, the
     * result is success without any request.
     */
    override fun deliverySynchronize(): Observable<SynchronizeResult> {
        return cashRepository.getCashData<FullDeliveryModel>(
            CashType.DELIVERY,
            FullDeliveryModel::class.java
        ).map { cash ->
            val delivery = cash.data
            if (delivery != null) {
                val itemsToAdd = arrayListOf<AddItemByDeliveryRequest>()
                delivery.details.forEach { detail ->
                    detail.boxes.forEach { box ->
                        if (box.acceptDt == null && box.scanData != null) {
                            // A scanData of 0 is skipped. return@forEach only moves on to the next
                            // box, so the loops keep going, and such boxes stay unsent on every
                            // later run.
                            if (box.scanData == 0L) return@forEach
                            itemsToAdd.add(
                                AddItemByDeliveryRequest(
                                    transferItemId = box.transferBoxId,
                                    ttnId = detail.ttnId,
                                    acceptDt = DateFormats.format_server.format(Date(box.scanData!!)),
                                    prileRiaId = delivery.id,
                                    officeId = detail.officeId,
                                    isAutomatic = false,
                                    itemType = box.itemType.type
                                )
                            )
                        }
                    }
                }
                if (itemsToAdd.isNotEmpty()) {
                    val answer = apiWaybills.addItemByDelivery(itemsToAdd).blockingFirst()
                    if (answer.isSuccessful) {
                        // After a successful send the delivery is fetched again to refresh the
                        // cache. The result is true whatever getFullDelivery reports, even
                        // hasActiveDelivery false.
                        getFullDelivery().map {
                            Observable.just(SynchronizeResult(true)).blockingFirst()
                        }.blockingFirst()
                    } else {
                        val error = answer.errorBody()?.string()
                        Observable.just(SynchronizeResult(false, error)).blockingFirst()
                    }
                } else {
                    Observable.just(SynchronizeResult(true)).blockingFirst()
                }
            } else {
                Observable.just(SynchronizeResult(true)).blockingFirst()
            }
        }
    }

    /**
     * Maps the reply to a reservation state or an error.
     */
    override fun reserveGate(prileRiaId: Long, officeId: Int): Observable<ReserveGateModel> {
        return apiWaybills.reserveGate(
            request = ReserveForUnloadRequest(
                prileRiaId = prileRiaId,
                officeId = officeId
            )
        ).map {
            when {
                // A 200 or 204 reply with a non-empty gateName gives SuccessReserved, with
                // expireSecond defaulting to 0. The same codes with no body or no gate name give
                // NotReserved.
                it.code() == 200 || it.code() == 204 -> {
                    val body = it.body()
                    if (body != null && !body.gateName.isNullOrEmpty()) {
                        ReserveGateModel.SuccessReserved(
                            gateName = body.gateName,
                            expireSecond = body.expireSecond ?: 0L
                        )
                    } else {
                        ReserveGateModel.NotReserved
                    }
                }
                else -> throw HttpException(it)
            }
        }
    }

    override fun updateReserveGateState(state: ReserveGateState): Observable<Boolean> {
        return cashRepository.updateReserveGateState(state)
    }

    override fun getReserveGateState(): Observable<ResData<ReserveGateState>> {
        return cashRepository.getReserveGateState()
    }

    override fun getCheckins(prileRiaId: Long): Observable<List<Int>> {
        return apiWaybills.getCheckins(prileRiaId).map { response ->
            if (response.isSuccessful) {
                // A null officeId becomes 0. A failed reply or a null body gives an empty list, so
                // a failure looks the same as having no check-ins.
                response.body()?.map { it.officeId ?: 0 } ?: listOf<Int>()
            } else {
                listOf<Int>()
            }
        }
    }

    override fun checkIn(officeId: Int, prileRiaId: Long): Observable<String> {
        return apiWaybills.checkIn(
            requset = CheckInRequest(
                officeId = officeId,
                prileRiaId = prileRiaId
            )
        ).map { it.qr.orEmpty() }
    }

    override fun getBalanceDetails(): Observable<List<ItemBalanceDetailModel>> {
        // Dates are parsed with the Moscow server format through tryParse, and null amounts become
        // 0. BigDecimal(Double) keeps the exact binary value of the double, so 0.1 becomes a long
        // decimal expansion rather than exactly 0.1.
        return apiBalance.getBalanceDetails().map {
            it.map { item ->
                ItemBalanceDetailModel(
                    prileRiaExternalOpenDt = DateFormats.format_server_msk.tryParse(item.prileRiaExternalOpenDt),
                    prileRiaExternalCloseDt = DateFormats.format_server_msk.tryParse(item.prileRiaExternalCloseDt),
                    prileRiaExternalId = item.prileRiaExternalId ?: 0,
                    sumPrice = BigDecimal(item.sumPrice ?: 0.0),
                    sumFine = BigDecimal(item.sumFine ?: 0.0),
                    sumFineBack = BigDecimal(item.sumFineBack ?: 0.0),
                    totalPrice = BigDecimal(item.totalPrice ?: 0.0),
                    sumBonus = BigDecimal(item.sumBonus ?: 0.0)
                )
            }
        }
    }

    override fun getBalanceSum(): Observable<BalanceSumResponse> {
        return apiBalance.getBalanceSum()
    }

    override fun getBalancePayments(ropId: Int): Observable<List<ItemBalancePaymentsResponse>> {
        return apiBalance.getBalancePayments(ropId)
    }

    override fun getBalanceBids(): Observable<List<ItemBalanceBids>> {
        // createDt is re-formatted from the balance server format to dd.MM.yyyy HH:mm. When it is
        // null or cannot be parsed, the value is an empty string. payments is left empty here.
        return apiBalance.getBalanceBids().map {
            it.map { item ->
                ItemBalanceBids(
                    approvedPrice = item.approvedPrice ?: 0.0,
                    ropStatusName = item.ropStatusName.orEmpty(),
                    supplierName = item.supplierName.orEmpty(),
                    ropId = item.ropId ?: 0,
                    createDt = item.createDt
                        ?.let { dt -> DateFormats.format_server_balance.parseOrNull(dt) }
                        ?.let { date -> DateFormats.format_dd_MM_yyyy_HH_mm.formatOrNull(date) }
                        ?: "",
                    payments = emptyList()
                )
            }
        }
    }

    override fun paymentsWithdraw(supplierId: Long): Observable<ResponseBody> {
        return apiBalance.paymentWithdraw(supplierId)
    }

    override fun getBalancePrileriaDetails(
        prileriaExtId: Int
    ): Observable<BalancePrileriaDetailsResponse> {
        return apiBalance.getBalancePrileriaDetails(prileriaExtId)
    }

    /**
     * The driver's personal and the supplier's bank data of the profile screens, over ApiPrileRia's
     * calls. Dates go as dd.MM.yyyy, as CustomersInteractor sends the birthday and passport date;
     * the bank's VAT flag is the WITH_NDS type.
     */
    override fun getFullPersonalData(): Observable<GetFullPersonalModel> = apiPrileRia.getFullPersonalData().map {
        // parseOrNull turns a missing or malformed date into null instead of failing the whole
        // mapping.
        GetFullPersonalModel(
            name = it.freelancerName,
            birthDt = DateFormats.format_dd_MM_yyyy.parseOrNull(it.birthDt),
            snils = it.snils,
            passport = it.passport,
            passportDt = DateFormats.format_dd_MM_yyyy.parseOrNull(it.passportDt),
            passportIssueInstitution = it.passportIssueInstitution,
            passportIssueSubdivision = it.passportIssueSubdivision,
            passportRegistration = it.passportRegistration,
            isValid = it.isValid
        )
    }

    /**
     * The request is built from positional arguments, so their order must match the
     * FullPersonalDataRequest constructor. Both dates go out as dd.MM.yyyy.
     */
    override fun updateFullPersonalData(data: SetFullPersonalModel): Observable<ResponseBody> = apiPrileRia.updateFullPersonalData(
        FullPersonalDataRequest(
            data.name, DateFormats.format_dd_MM_yyyy.format(data.birthDt), data.snils, data.passport,
            DateFormats.format_dd_MM_yyyy.format(data.passportDt), data.passportIssueInstitution,
            data.passportIssueSubdivision, data.passportRegistration
        )
    )

    override fun getFullBankData(): Observable<GetFullBankDataModel> = apiPrileRia.getFullBankData().map {
        // The server's isVat flag chooses between the two TypeNDS values.
        GetFullBankDataModel(
            kpp = it.kpp,
            account = it.account,
            bankName = it.bankName,
            bik = it.bik,
            corrAccount = it.corrAccount,
            bankId = it.bankId,
            inn = it.inn,
            typeNDS = if (it.isVat) TypeNDS.WITH_NDS else TypeNDS.WITHOUT_NDS,
            isSelfEmployed = it.isSelfEmployed
        )
    }

    /**
     * Any TypeNDS other than WITH_NDS is sent as isVat false. The other arguments are positional,
     * so their order must match the FullBankDataRequest constructor.
     */
    override fun updateFullBankData(data: SetFullBankDataModel): Observable<ResponseBody> = apiPrileRia.updateFullBankData(
        FullBankDataRequest(
            data.kpp, data.account, data.bankName, data.bik, data.corrAccount, data.bankId, data.inn,
            isVat = data.typeNDS == TypeNDS.WITH_NDS
        )
    )
}
