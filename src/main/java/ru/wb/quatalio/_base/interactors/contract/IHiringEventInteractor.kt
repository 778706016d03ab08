package ru.wb.quatalio._base.interactors.contract

import androidx.lifecycle.LiveData
import io.reactivex.Observable
import ru.wb.quatalio._base.interactors.entity.LeadModel

/**
 * Contract of HiringEventInteractor (the hiring events: the offices taking new drivers and the
 * driver's hiring request), written from its callers, the lead request screen and the splash; no
 * file held it.
 */
interface IHiringEventInteractor {
    /** The offices a hiring request can go to, for the request screen's list. */
    fun getLeads(): LiveData<List<LeadModel>>

    /** Whether the hiring request screen is to be shown at the start (the splash's leads check). */
    fun shouldShowLeads(): Observable<Boolean>

    /** Sends the hiring request: name, birth date (dd.MM.yyyy), phone with its code and the office id. */
    fun sendRequest(userName: String, birthDate: String, phone: String, leadId: Int): Observable<Boolean>
}
