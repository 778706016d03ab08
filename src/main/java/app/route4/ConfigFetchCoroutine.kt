/*
 * Maps a case id to one use-case call and returns its result; ids other than 0 to 3 submit a
 * request.
 */
package app.route4

import app.courier.model.RouteRequestType

internal suspend fun TimerTransportRequestViewModel.ConfigFetchCoroutine(caseId: Int) = when (caseId) {
    0 -> routeUseCase.pullLatest()
    1 -> reservationUseCase.send(RouteRequestType.TRANSPORT_REQUEST)
    2 -> routeUseCase.loadSettings()
    3 -> reservationUseCase.send()
    else -> routeUseCase.submitRequest()
}
