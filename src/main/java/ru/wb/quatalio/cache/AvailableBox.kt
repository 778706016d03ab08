/*
 * Row of the AvailableBox table, holding only a transfer id.
 */
package ru.wb.quatalio.cache

data class AvailableBox(
    val transferId: Long,
)
