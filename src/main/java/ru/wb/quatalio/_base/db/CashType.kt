/*
 * Each constant's name is the row id of one cached payload.
 */
package ru.wb.quatalio._base.db

enum class CashType {
    USER_ROLE,
    USER_INFO,
    CURRENT_TASK,
    SHIPMENT_BOXES_REGULAR,
    DELIVERY,
    SUPPLIER_INFO,
    RESERVE_GATE_STATE,
    EVENT_EXECUTE_Q_LOCK_COMMAND,
}
