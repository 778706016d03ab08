/*
 * Row item that wraps one supplier-to-offer model, which the Regular3 delegate's bind reads as
 * data.
 */
package ru.wb.quatalio.features.supplierListByProfile.adapter

import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.interactors.entity.ItemSupplierToOfferModel

class SupplierListByProfileRegular3Holder(
    val data: ItemSupplierToOfferModel,
) : BaseRowHolder()
