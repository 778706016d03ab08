/*
 * Converts between the network entities and the interactor models in both directions, replacing
 * missing optional fields with zero, empty or false defaults. Office items convert both ways, and
 * the nested source and destination offices go through the two private helpers at the bottom.
 * Driver entries get their phone number reformatted through a decoro mask. Full delivery responses
 * are rebuilt as models, including their detail and box lists. The class holds no state, so its
 * methods can be called in any order and from any caller.
 */
package ru.wb.quatalio._base.interactors.realization

import java.math.BigDecimal

import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.slots.PredefinedSlots
import ru.wb.quatalio._base.api.entity.BaseOfficeInfo
import ru.wb.quatalio._base.api.entity.Coordinates
import ru.wb.quatalio._base.api.entity.FullDeliveryResponse
import ru.wb.quatalio._base.api.entity.ItemDriverFromExchange
import ru.wb.quatalio._base.api.entity.ItemOffice
import ru.wb.quatalio._base.interactors.contract.IBaseMapper
import ru.wb.quatalio._base.interactors.entity.BaseOfficeInfoModel
import ru.wb.quatalio._base.interactors.entity.CoordinateModel
import ru.wb.quatalio._base.interactors.entity.EvveLinType
import ru.wb.quatalio._base.interactors.entity.FullDeliveryModel
import ru.wb.quatalio._base.interactors.entity.ItemDriverFromExchangeModel
import ru.wb.quatalio._base.interactors.entity.ItemFullDeliveryBoxModel
import ru.wb.quatalio._base.interactors.entity.ItemFullDeliveryDetailModel
import ru.wb.quatalio._base.interactors.entity.ItemOfficeModel
import ru.wb.quatalio._base.interactors.entity.TransferItemType
import ru.wb.quatalio._base.interactors.entity.mapTaskType
import ru.wb.quatalio._utils.DateFormats
import ru.wb.quatalio._utils.parseOrNull

class BaseMapper : IBaseMapper {

    /**
     * A null input gives null. The two nested offices are converted unconditionally, and each
     * one's coordinates are split into a CoordinateModel.
     */
    override fun fromItemOfficeToItemOfficeModel(sourceData: ItemOffice?): ItemOfficeModel? {
        return sourceData?.let { office ->
            val boxCount = office.boxCount
            val gate = office.gate
            val gateSpId = office.gateSpId
            val dstOffice = fromBaseOfficeInfoToBaseOfficeInfoModel(office.dstOffice)
            val srcOffice = fromBaseOfficeInfoToBaseOfficeInfoModel(office.srcOffice)
            // The reward arrives as a Double and is wrapped in BigDecimal for money arithmetic;
            // BigDecimal.valueOf uses the Double's shortest decimal form, so 0.1 stays 0.1.
            val reward = BigDecimal.valueOf(office.reward)
            val reservedBoxes = office.reservedBoxes
            // Missing numeric fields collapse to zero, so the model cannot tell an absent value
            // from a real zero. A later reverse mapping sends 0 or 0.0 back instead of null.
            val priceBoxTender = office.priceBoxTender ?: 0
            val distanceFactorNear = office.distanceFactorNear ?: 0.0
            val distanceFactorMedium = office.distanceFactorMedium ?: 0.0
            val distanceFactorFar = office.distanceFactorFar ?: 0.0
            val routeId = office.routeId
            // The arguments are positional and follow the model's constructor order, which differs
            // from ItemOffice's. Here reservedBoxes comes second and gate third, so reordering or
            // inserting fields must be done against the constructor itself.
            ItemOfficeModel(
                boxCount,
                reservedBoxes,
                gate,
                gateSpId,
                dstOffice,
                srcOffice,
                reward,
                priceBoxTender,
                distanceFactorNear,
                distanceFactorMedium,
                distanceFactorFar,
                routeId,
                office.tarePrice ?: 0.0
            )
        }
    }

    override fun fromItemOfficeModelToItemOffice(sourceData: ItemOfficeModel): ItemOffice {
        return sourceData.let { office ->
            ItemOffice(
                office.boxCount,
                office.gate,
                office.gateSpId,
                fromBaseOfficeInfoModelToBaseOfficeInfo(office.dstOffice),
                fromBaseOfficeInfoModelToBaseOfficeInfo(office.srcOffice),
                office.reward.toDouble(),
                office.reservedBoxes,
                office.priceBoxTender,
                office.distanceFactorNear,
                office.distanceFactorMedium,
                office.distanceFactorFar,
                office.routeId,
                tarePrice = office.tarePrice,
            )
        }
    }

    override fun fromItemDriverFromExchangeToItemDriverFromExchangeModel(sourceData: ItemDriverFromExchange): ItemDriverFromExchangeModel {
        // The raw number is pushed into a mask built from the library's predefined Russian phone
        // slots. The model keeps the mask's toString text instead of the digits as received.
        val formattedPhoneNumber = MaskImpl(PredefinedSlots.RUS_PHONE_NUMBER, true).also { maskImpl ->
            maskImpl.insertFront(sourceData.phoneNumber)
        }.toString()

        return ItemDriverFromExchangeModel(
            sourceData.driverId,
            sourceData.driverName,
            formattedPhoneNumber
        )
    }

    /**
     * Inside run, the response's properties are readable unqualified. The local routeCarId, dateTo
     * and totalPrice shadow the response properties of the same names, so below this point those
     * names mean the converted values.
     */
    override fun fromFullDeliveryResponseToFullDeliveryModel(sourceData: FullDeliveryResponse): FullDeliveryModel = sourceData.run {
        val routeCarId = routeCarId ?: 0
        // The delivery date uses the Moscow server format, while box accept dates below use
        // format_server. Both go through parseOrNull and may end up null in the model.
        val dateTo = DateFormats.format_server_msk.parseOrNull(dateTo)
        val totalPrice: BigDecimal = totalPrice?.toBigDecimal() ?: BigDecimal.ZERO
        FullDeliveryModel(
            id = id ?: 0L,
            routeCarId = routeCarId,
            deliveryTo = dateTo,
            totalPrice = totalPrice,
            details = details?.map { itemFullDeliveryDetailResponse ->
                ItemFullDeliveryDetailModel(
                    ttnId = itemFullDeliveryDetailResponse.ttnId ?: 0L,
                    officeId = itemFullDeliveryDetailResponse.officeId ?: 0,
                    officeName = itemFullDeliveryDetailResponse.officeName ?: "",
                    latitude = itemFullDeliveryDetailResponse.latitude ?: 0.0,
                    longitude = itemFullDeliveryDetailResponse.longitude ?: 0.0,
                    gate = itemFullDeliveryDetailResponse.gate ?: "",
                    boxes = itemFullDeliveryDetailResponse.boxes?.map { itemFullDeliveryBoxReponse ->
                        ItemFullDeliveryBoxModel(
                            transferBoxId = itemFullDeliveryBoxReponse.transferBoxId ?: 0L,
                            acceptDt = DateFormats.format_server.parseOrNull(itemFullDeliveryBoxReponse.acceptDt),
                            itemType = when (itemFullDeliveryBoxReponse.itemType) {
                                // Only item type 2 becomes CONTAINER. Any other number, and a
                                // missing value, becomes BOX; for example, both 1 and null map to
                                // BOX.
                                2 -> TransferItemType.CONTAINER
                                else -> TransferItemType.BOX
                            }
                        )
                    } ?: emptyList(),
                    openTime = itemFullDeliveryDetailResponse.openTime ?: "",
                    closeTime = itemFullDeliveryDetailResponse.closeTime ?: "",
                    evveLin = itemFullDeliveryDetailResponse.evveLin ?: false,
                    evveLinType = when(itemFullDeliveryDetailResponse.evveLinType?.lowercase()) {
                        "ttlock" -> EvveLinType.TTLOCK
                        "qlock" -> EvveLinType.QLOCK
                        else -> EvveLinType.NONE
                    },
                )
            } ?: emptyList(),
            isAvia = isAvia ?: false,
            taskType = taskType.mapTaskType(),
        )
    }

    /**
     * Missing open and close times become empty strings. The office address, id and coordinates
     * are copied as they are.
     */
    private fun fromBaseOfficeInfoToBaseOfficeInfoModel(sourceData: BaseOfficeInfo) = BaseOfficeInfoModel(
        officeAddress = sourceData.officeAddress,
        officeId = sourceData.officeId,
        location = CoordinateModel(
            sourceData.coordinates.lat,
            sourceData.coordinates.long
        ),
        openTime = sourceData.openTime ?: "",
        closeTime = sourceData.closeTime ?: ""
    )

    /**
     * The open and close times are copied back as the model holds them. A time that was null in
     * the original entity therefore comes back as an empty string.
     */
    private fun fromBaseOfficeInfoModelToBaseOfficeInfo(sourceData: BaseOfficeInfoModel) = BaseOfficeInfo(
        officeAddress = sourceData.officeAddress,
        officeId = sourceData.officeId,
        coordinates = Coordinates(
            sourceData.location.latitude,
            sourceData.location.longitude
        ),
        openTime = sourceData.openTime,
        closeTime = sourceData.closeTime
    )

}
