/*
 * Row model pairing one supplier record with the Actions callback its select button triggers.
 */
package ru.wb.quatalio.features.supplierListByProfile.adapter

import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.interactors.entity.ItemSupplierToOfferModel

class SupplierListByProfileRegular1Holder(
    val data: ItemSupplierToOfferModel,
    val action: Actions
) : BaseRowHolder()
