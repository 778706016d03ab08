/*
 * Both fields are nullable, so either may be absent independently.
 */
package ru.wb.quatalio._base.interactors.entity

class ReserveGateState(
    val deliveryId: Long?,
    val endTimerTimeSec: Long?
)
