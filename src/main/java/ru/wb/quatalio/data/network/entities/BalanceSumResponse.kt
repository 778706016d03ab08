/*
 * Balance totals deserialised from the network, with snake_case JSON keys mapped to properties.
 * Each total is nullable and stays null when absent.
 */
package ru.wb.quatalio.data.network.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BalanceSumResponse(
    @SerialName("sum_price")
    val sumPrice: Double? = null,
    @SerialName("sum_fine")
    val sumFine: Double? = null,
    @SerialName("sum_fine_back")
    val sumFineBack: Double? = null,
    @SerialName("sum_way")
    val sumWay: Double? = null,
)
