/*
 * Runs electronic-lock operations for an office: choosing an access method, reading the lock
 * state, locking and unlocking, and relaying queued command events. Events are stored in the local
 * cache through saveEventExecuteQLockCommand and later read, sent one by one and deleted by
 * sendEventsExecuteQLockCommand. The numeric state in state, lock and unlock responses is
 * converted by one shared toState mapping.
 */
package ru.wb.quatalio._base.interactors.realization

import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.HttpException
import retrofit2.Response
import ru.wb.quatalio._base.api.ApiEvvelin
import ru.wb.quatalio._base.api.entity.EvveLinRequest
import ru.wb.quatalio.data.network.entities.EvveLinEventRequest
import ru.wb.quatalio._base.db.CashRepository
import ru.wb.quatalio._base.interactors.contract.IELockInteractor
import ru.wb.quatalio._base.interactors.entity.EvveLinAccess
import ru.wb.quatalio._base.interactors.entity.EvveLinData
import ru.wb.quatalio._base.interactors.entity.EvveLinState
import ru.wb.quatalio._base.interactors.entity.QLockEvent

class EvveLinInteractor(
    private val apiEvveLin: ApiEvvelin,
    private val cashRepository: CashRepository
) : IELockInteractor {

    /**
     * An unsuccessful HTTP response maps to None. The "code" method needs a non-empty code, and
     * the "link" method needs link, ssid and passcode all non-empty. Anything else, such as "link"
     * with an empty passcode, also maps to None. The `== true` checks let the compiler treat those
     * fields as non-null in the constructors.
     */
    override fun access(officeId: Int): Observable<EvveLinAccess> = apiEvveLin.access(officeId).map { responseWrapper ->
        if (responseWrapper.isSuccessful.not()) {
            return@map EvveLinAccess.None
        }
        val response = responseWrapper.body()
        if (
            response?.method == "code"
            &&
            response.details?.code?.isNotEmpty() == true
        ) {
            return@map EvveLinAccess.Code(response.details.code)
        }
        if (
            response?.method == "link"
            &&
            response.details?.link?.isNotEmpty() == true
            &&
            response.details.ssid?.isNotEmpty() == true
            &&
            response.details.passcode?.isNotEmpty() == true
        ) {
            return@map EvveLinAccess.Link(response.details.link, response.details.ssid, response.details.passcode)
        }
        return@map EvveLinAccess.None
    }

    /**
     * The raw response is passed through with no status check, so callers must inspect it
     * themselves.
     */
    override fun executeQLockCommand(link: String): Observable<Response<ResponseBody>> = apiEvveLin.executeQLockCommand(link)


    override fun saveEventExecuteQLockCommand(event: QLockEvent): Observable<Long> = cashRepository.saveEventExecuteQLockCommand(event)

    /**
     * Each cached event is sent and deleted with blockingFirst inside map, so the calling thread
     * blocks and the events are handled strictly in sequence. Only a successful response with code
     * 200 counts as delivered. Any other response throws HttpException, which stops the loop and
     * errors the observable, leaving that event and the ones after it in the cache for the next
     * call. Null data sends nothing and still emits Unit.
     */
    override fun sendEventsExecuteQLockCommand(): Observable<Unit> = cashRepository
        .getEventExecuteQLockCommand()
        .map { response ->
            response.data?.forEach { event ->
                apiEvveLin
                    .sendEvent(event.officeId, EvveLinEventRequest(event.message))
                    .map { eventResponse ->
                        if (eventResponse.isSuccessful && eventResponse.code() == 200) {
                            cashRepository.deleteEventExecuteQLockCommand(event.officeId).blockingFirst()
                        } else {
                            throw HttpException(eventResponse)
                        }
                    }
                    .blockingFirst()
            }
        }

    /**
     * A missing code is emitted as an empty string rather than as an error.
     */
    override fun getCode(officeId: Int): Observable<String> =
        apiEvveLin.getCode(officeId).map { it.data?.code ?: "" }

    /**
     * The states list is searched for this office's entry. If there is no entry or no list,
     * toState gets null and the result is UNDEFINED.
     */
    override fun getState(officeId: Int): Observable<EvveLinState> = apiEvveLin.getStates(officeId)
        .map { response -> toState(response.data?.firstOrNull { it.officeId == officeId }?.state) }

    /**
     * The response state goes through toState, and its error text and the requested officeId are
     * packed into EvveLinData. unlock below does the same.
     */
    override fun lock(officeId: Int, deliveryId: Long): Observable<EvveLinData> =
        apiEvveLin.lock(officeId, EvveLinRequest(deliveryId)).map { EvveLinData(toState(it.state), it.error, officeId) }

    override fun unlock(officeId: Int, deliveryId: Long): Observable<EvveLinData> =
        apiEvveLin.unlock(officeId, EvveLinRequest(deliveryId)).map { EvveLinData(toState(it.state), it.error, officeId) }

    /**
     * The lock's state number. No file says which number is which: these are the open-state
     * codes of the TTLock cloud (one of the lock kinds the screen serves): 0 locked, 1 unlocked,
     * anything else unknown.
     */
    private fun toState(state: Int?): EvveLinState = when (state) {
        0 -> EvveLinState.CLOSED
        1 -> EvveLinState.OPENED
        else -> EvveLinState.UNDEFINED
    }
}
