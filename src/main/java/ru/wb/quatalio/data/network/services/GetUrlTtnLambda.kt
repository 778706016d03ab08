package ru.wb.quatalio.data.network.services

import kotlinx.coroutines.CoroutineScope

import ru.wb.quatalio.data.network.apis.LogisticsApi

internal class GetUrlTtnLambda(
    private val deliveryId: String,
    private val accessToken: String,
) : suspend CoroutineScope.() -> String by {
    /**
     * The access token goes in the query string, so the returned link carries it.
     */
    with(LogisticsApi) {
        "https://logistics.example/${downloadTTN(deliveryId)}?token=$accessToken"
    }
}
