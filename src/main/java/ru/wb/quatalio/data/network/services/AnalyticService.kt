/*
 * Forwards analytics events to AppMetrica, choosing the report call by event type; setting the
 * user id does nothing.
 */
package ru.wb.quatalio.data.network.services

import io.appmetrica.analytics.AppMetrica
import ru.wb.quatalio.domain.contracts.network.AnalyticServiceContract
import ru.wb.quatalio.domain.entities.AnalyticEvents
import ru.wb.quatalio.domain.entities.DataEvent
import ru.wb.quatalio.domain.entities.JustEvent

object AnalyticService : AnalyticServiceContract {

    override fun setUserId(phone: String) {
    }

    override fun pushEvent(event: AnalyticEvents) {
        // A JustEvent reports only its name; a DataEvent also reports the map built by data().
        when (event) {
            is JustEvent -> {
                AppMetrica.reportEvent(event.eventName)
            }

            is DataEvent -> {
                AppMetrica.reportEvent(event.eventName, event.data())
            }
        }
    }

}
