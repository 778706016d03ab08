/*
 * Immutable list item carrying a seller task's accept-header data: its number, distance, times,
 * cargo and office counts, and a flag for showing accept info.
 */
package app.coroutines7

import app.core.coroutines.Item

data class SellerTaskAcceptHeaderItem(
    override val id: String,
    val taskNumber: String,
    val distance: String,
    val duration: Long?,
    val acceptTime: Long,
    val firstArrived: Long?,
    val cargoVolume: Int,
    val cargoCount: Int,
    val officeCount: Int,
    val showAcceptInfo: Boolean
) : Item
