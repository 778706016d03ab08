package ru.wb.quatalio._base.interactors.contract

import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.Response
import ru.wb.quatalio._base.interactors.entity.EvveLinAccess
import ru.wb.quatalio._base.interactors.entity.QLockEvent

/** Contract of EvveLinInteractor, as its implementation and callers use it. */
interface IELockInteractor {
    fun access(officeId: Int): Observable<EvveLinAccess>
    fun executeQLockCommand(link: String): Observable<Response<ResponseBody>>
    fun saveEventExecuteQLockCommand(event: QLockEvent): Observable<Long>
    fun sendEventsExecuteQLockCommand(): Observable<Unit>
}
