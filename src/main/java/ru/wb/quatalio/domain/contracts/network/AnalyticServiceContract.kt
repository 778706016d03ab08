package ru.wb.quatalio.domain.contracts.network

import ru.wb.quatalio.domain.entities.AnalyticEvents

/**
 * Analytics sink; the phone number serves as the analytics user id.
 */
interface AnalyticServiceContract {

    /**
     * Set user id per login
     */
    fun setUserId(phone: String)

    /**
     * Push one analytic event
     */
    fun pushEvent(event: AnalyticEvents)
}
