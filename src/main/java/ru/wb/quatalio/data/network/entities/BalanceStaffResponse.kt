/*
 * Serializable wrapper whose optional data field defaults to null when absent.
 */
package ru.wb.quatalio.data.network.entities

import kotlinx.serialization.Serializable

@Serializable
data class BalanceStaffResponse(
    val data: BalanceStaffData? = null
)
