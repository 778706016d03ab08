/*
 * Row holder that carries one supplier-to-offer item for the supplier-by-profile list.
 */
package ru.wb.quatalio.features.supplierListByProfile.adapter

import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.interactors.entity.ItemSupplierToOfferModel

class SupplierListByProfileRegular6Holder(
    val data: ItemSupplierToOfferModel,
) : BaseRowHolder()
