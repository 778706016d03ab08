/*
 * Builds a download address for a delivery's TTN, carrying the access token as a query.
 */
package ru.wb.quatalio.data.network.services

import kotlinx.coroutines.CoroutineScope

import ru.wb.quatalio.data.network.apis.LogisticsApi

internal fun getUrlTTNBlock(
    deliveryId: String,
    accessToken: String,
): String = run {
    // The with block resolves downloadTTN against LogisticsApi.
    with(LogisticsApi) {
        "https://logistics.example/${downloadTTN(deliveryId)}?token=$accessToken"
    }
}
