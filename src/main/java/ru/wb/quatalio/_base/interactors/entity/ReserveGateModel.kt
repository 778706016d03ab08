/*
 * Plain interface, not sealed: NotReserved is a singleton, SuccessReserved carries the gate name
 * and expireSecond.
 */
package ru.wb.quatalio._base.interactors.entity

interface ReserveGateModel {
    object NotReserved : ReserveGateModel
    class SuccessReserved(val gateName: String, val expireSecond: Long) : ReserveGateModel
}
