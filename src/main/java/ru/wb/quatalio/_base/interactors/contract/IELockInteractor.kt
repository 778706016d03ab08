package ru.wb.quatalio._base.interactors.contract

import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.Response
import ru.wb.quatalio._base.interactors.entity.EvveLinAccess
import ru.wb.quatalio._base.interactors.entity.EvveLinData
import ru.wb.quatalio._base.interactors.entity.EvveLinState
import ru.wb.quatalio._base.interactors.entity.QLockEvent

/** Contract of EvveLinInteractor, as its implementation and callers use it. */
interface IELockInteractor {
    fun access(officeId: Int): Observable<EvveLinAccess>
    fun executeQLockCommand(link: String): Observable<Response<ResponseBody>>
    fun saveEventExecuteQLockCommand(event: QLockEvent): Observable<Long>
    fun sendEventsExecuteQLockCommand(): Observable<Unit>

    /** The office lock's opening code; empty when the reply holds none (the lock screen's getCode). */
    fun getCode(officeId: Int): Observable<String>

    /** The office lock's state; UNDEFINED when the reply names no state of that office. */
    fun getState(officeId: Int): Observable<EvveLinState>

    /** Closes and opens the office lock for a way sheet; the reply's state and error. */
    fun lock(officeId: Int, deliveryId: Long): Observable<EvveLinData>
    fun unlock(officeId: Int, deliveryId: Long): Observable<EvveLinData>
}
