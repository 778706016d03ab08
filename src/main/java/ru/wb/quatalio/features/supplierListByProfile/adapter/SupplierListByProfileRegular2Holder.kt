/*
 * Row model that carries only a supplier record, with no select callback.
 */
package ru.wb.quatalio.features.supplierListByProfile.adapter

import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.interactors.entity.ItemSupplierToOfferModel

class SupplierListByProfileRegular2Holder(
    val data: ItemSupplierToOfferModel
) : BaseRowHolder()
