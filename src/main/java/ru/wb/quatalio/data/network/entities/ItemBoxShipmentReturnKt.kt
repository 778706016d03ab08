/*
 * Converts decoded transfer box records into domain models, copying each field unchanged.
 */
package ru.wb.quatalio.data.network.entities

import ru.wb.quatalio.domain.entities.model.ItemBoxShipmentReturnModel

/**
 * A plain function value: the output keeps input order and size, and scanDate nulls pass through.
 */
val itemBoxShipmentReturnResponseToModel : (List<ItemBoxShipmentReturn>) -> List<ItemBoxShipmentReturnModel> = { shipmentReturnList ->
    shipmentReturnList.map { ibsr ->
        ItemBoxShipmentReturnModel(
            transferBoxId = ibsr.transferBoxId,
            officeId = ibsr.officeId,
            scanDate = ibsr.scanDate
        )
    }
}
