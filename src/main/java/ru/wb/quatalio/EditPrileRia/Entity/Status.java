/*
 * Lists the four values a delivery point's statusNew field can hold.
 */
package ru.wb.quatalio.EditPrileRia.Entity;

public enum Status {
    NO_CHECK,
    FROM_SERVER,
    FROM_DB,
    WAITING_SET
}
