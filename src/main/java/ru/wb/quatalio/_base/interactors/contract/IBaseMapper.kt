/*
 * Declares the conversions between API entities and the interactors' models. Offices convert both
 * ways; exchange drivers and full deliveries convert only from the API reply to the model.
 */
package ru.wb.quatalio._base.interactors.contract

import ru.wb.quatalio._base.api.entity.FullDeliveryResponse
import ru.wb.quatalio._base.api.entity.ItemDriverFromExchange
import ru.wb.quatalio._base.api.entity.ItemOffice
import ru.wb.quatalio._base.interactors.entity.FullDeliveryModel
import ru.wb.quatalio._base.interactors.entity.ItemDriverFromExchangeModel
import ru.wb.quatalio._base.interactors.entity.ItemOfficeModel

/** Contract of BaseMapper, as its implementation and callers use it. */
interface IBaseMapper {
    /**
     * Only this direction accepts a null input and may return null. The reverse, below, needs a
     * non-null model and, by its type, always yields an office.
     */
    fun fromItemOfficeToItemOfficeModel(sourceData: ItemOffice?): ItemOfficeModel?
    fun fromItemOfficeModelToItemOffice(sourceData: ItemOfficeModel): ItemOffice
    fun fromItemDriverFromExchangeToItemDriverFromExchangeModel(sourceData: ItemDriverFromExchange): ItemDriverFromExchangeModel
    fun fromFullDeliveryResponseToFullDeliveryModel(sourceData: FullDeliveryResponse): FullDeliveryModel
}
