package app.analytics3

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The tab of the staff driver's task details an event or route refers to: routes or transport requests. */
@Serializable
@SerialName("ru.wb.api.analytics.domain.entities.events.ScToScEvents.TaskTab")
enum class TaskDetailsTab {
    ROUTES_TAB,
    REQUESTS_TAB,
}
