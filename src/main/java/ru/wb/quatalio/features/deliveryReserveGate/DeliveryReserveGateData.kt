/*
 * Pairs a reserve gate model with a mutable check state that stays null until assigned.
 */
package ru.wb.quatalio.features.deliveryReserveGate

import ru.wb.quatalio._base.interactors.entity.ReserveGateModel
import ru.wb.quatalio._base.interactors.entity.ReserveGateState

class DeliveryReserveGateData(
    val data: ReserveGateModel,
    var checkState: ReserveGateState? = null,
)
