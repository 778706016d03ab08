package app.assistant.task

import app.items.OfficeItemState as OfficeItem
import app.polling.pollAssistantWithDetails
import app.tasks.currentTask
import kotlinx.coroutines.delay

internal suspend fun TaskDetailsViewModel.hideSecondDriver() {
    updateState { it.copy(isShowSecondDriver = false) }
}

// Refreshes the assistant details every 30 seconds until the coroutine is cancelled.
internal suspend fun TaskDetailsViewModel.pollAssistant() {
    while (true) {
        pollAssistantWithDetails(taskApi, apiSource, pageCache, null) { }
        delay(30_000L)
    }
}

internal suspend fun TaskDetailsViewModel.loadDeliveryOffices() {
    // Without a current task or its offices, the list is set to empty instead of keeping the old
    // one.
    val offices = currentTask.value?.offices?.map { OfficeItem(it.id, it.name) } ?: emptyList()
    updateState { it.copy(deliveryOffices = offices) }
}
