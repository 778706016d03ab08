/*
 * Wraps one driver model as a list row that the driver delegate recognises by type.
 */
package ru.wb.quatalio.features.driversBySupplier.adapter

import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.interactors.entity.ItemDriverFromExchangeModel

class DriverBySupplierRegular1Holder(
    val data: ItemDriverFromExchangeModel
) : BaseRowHolder()
