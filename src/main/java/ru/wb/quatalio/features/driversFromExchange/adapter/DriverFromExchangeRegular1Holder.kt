/*
 * Row holder pairing one driver's display data with a callback to run when that row is picked.
 */
package ru.wb.quatalio.features.driversFromExchange.adapter

import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.interactors.entity.ItemDriverFromExchangeModel

class DriverFromExchangeRegular1Holder(
    val data: ItemDriverFromExchangeModel,
    val toSelect: () -> Unit
): BaseRowHolder()
