/*
 * Sealed set of intents for task details with no payloads, so a when over TaskDetailsViewIntent
 * can be exhaustive without an else branch.
 */
package ru.wb.quatalio.domain.screens.staffDrivers.taskStaffDetails

import ru.wb.quatalio.domain.screens.base.ViewIntent

sealed class TaskDetailsViewIntent() : ViewIntent() {

    data object OnDeleteAssistant : TaskDetailsViewIntent()
    data object OpenAddAssistantScreen : TaskDetailsViewIntent()

    data object TakeTask : TaskDetailsViewIntent()
}
