/*
 * Fetches the transport, then requests regular-route details for its route ids; the second request
 * starts only inside the first request's success callback.
 */
package ru.wb.quatalio.domain.useCases.regular

import kotlinx.coroutines.launch
import ru.wb.quatalio.domain.screens.base.BaseViewModel
import ru.wb.quatalio.domain.useCases.request

fun BaseViewModel<*>.updateRoutesAndTransport() {
    // Running in viewModelScope ties both requests to the view model's lifetime.
    viewModelScope.launch {
        request(
            onSuccess = { transport ->
                request(
                    onSuccess = {},
                    function = {
                        val routeIds =
                            transport.routeIds?.map { it.toString() } ?: listOf()
                        services.logistics.getDriverRoutesDetailsForRegular(routeIds = routeIds)
                    }
                )
            },
            function = {
                services.logistics.getTransport()
            }
        )
    }
}
