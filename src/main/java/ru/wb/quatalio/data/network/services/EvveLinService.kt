/*
 * Wraps the EvveLin endpoints behind EvveLinServiceContract: looking up how an office grants
 * access, calling a lock command link, and reporting a lock event. Each network call hands an
 * EvveLinApi request to wbRequest together with a mapper that turns the response into a domain
 * value. No state is kept between calls.
 */
package ru.wb.quatalio.data.network.services

import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse

import ru.wb.quatalio.data.network.NetworkApiManager.wbRequest
import ru.wb.quatalio.data.network.apis.EvveLinApi
import ru.wb.quatalio.data.network.entities.EvveLinAccessResponse
import ru.wb.quatalio.data.network.entities.EvveLinEventRequest
import ru.wb.quatalio.domain.contracts.network.EvveLinServiceContract
import ru.wb.quatalio.domain.entities.ServerResponse
import ru.wb.quatalio.domain.entities.model.EvveLinAccess
import ru.wb.quatalio.domain.entities.model.QLockEvent

/**
 * Stateless singleton; every call goes through NetworkApiManager.wbRequest against EvveLinApi.
 */
object EvveLinService : EvveLinServiceContract {
    override suspend fun getEvveLinAccess(officeId: Int): ServerResponse<EvveLinAccess> {
        // An officeId of 0 returns Success(None) directly, and no request is made.
        return (if (officeId != 0) {
            EvveLinApi.wbRequest<Unit, EvveLinAccessResponse, EvveLinAccess, Unit>(
                request = EvveLinApi.getEvveLinAccess(officeId),
            mapper = { response: EvveLinAccessResponse ->
                when {
                    // The "code" method counts only with a non-empty code; otherwise it falls
                    // through to the later branches.
                    response.method == "code" &&
                        response.details?.code != null &&
                        response.details.code.isNotEmpty() ->
                        EvveLinAccess.Code(response.details.code)

                    // The "link" method needs link, ssid and passcode all non-empty; for example,
                    // method "link" with an empty passcode yields None.
                    response.method == "link" &&
                        response.details?.link != null &&
                        response.details.link.isNotEmpty() &&
                        !response.details.ssid.isNullOrEmpty() &&
                        !response.details.passcode.isNullOrEmpty() ->
                        EvveLinAccess.Link(response.details.link, response.details.ssid, response.details.passcode)

                    else -> EvveLinAccess.None
                }
            })
        } else {
            ServerResponse.Success(EvveLinAccess.None)
        })
    }

    /**
     * The Success value is the HttpResponse's toString() result, not the response body text.
     */
    override suspend fun executeQLockCommand(link: String): ServerResponse<String> {
        // The link is a complete URL, so no base host is prepended
        return EvveLinApi.wbRequest<Unit, HttpResponse, String, Unit>(
            request = EvveLinApi.executeQLockCommand(link),
            host = "",
        mapper = { response: HttpResponse ->
            response.toString()
        })
    }

    /**
     * officeId is narrowed with toInt() for the path, and the event message goes in the request
     * body.
     */
    override suspend fun sendEventsExecuteQLockCommand(event: QLockEvent): ServerResponse<Boolean> {
        // The mapper turns a 2xx status into true and any other status it receives into false.
        return EvveLinApi.wbRequest<EvveLinEventRequest, HttpResponse, Boolean, Unit>(
            request = EvveLinApi.sendEvent(event.officeId.toInt()),
            body = EvveLinEventRequest(event.message),
        mapper = { response: HttpResponse ->
            response.status.value in 200..299
        })
    }
}
