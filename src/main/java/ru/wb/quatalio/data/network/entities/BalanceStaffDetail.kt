/*
 * Groups the itemized lists behind a staff balance, decoded from snake_case JSON keys.
 */
package ru.wb.quatalio.data.network.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each list defaults to null when its key is absent.
 */
@Serializable
class BalanceStaffDetail(
    @SerialName("waysheets_details")
    val waySheetsDetails: List<WaySheetsDetail>? = null,
    @SerialName("subreports_details")
    val subReportsDetails: List<SubReportsDetail>? = null,
    @SerialName("fines_details")
    val finesDetails: List<FineDetail>? = null
)
