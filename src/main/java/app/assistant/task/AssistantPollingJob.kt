package app.assistant.task

import app.items.OfficeItemState
import app.icons3.Flows
import app.taskevents.TaskEvents
import kotlinx.coroutines.delay

internal suspend fun ChatUseCase.hideSecondDriver() {
    updateState { copy(isShowSecondDriver = false) }
}

// Refreshes the assistant details every 30 seconds until the coroutine is cancelled.
internal suspend fun ChatUseCase.pollAssistant() {
    while (true) {
        Flows.handleWaybillResult(taskApi, apiSource, pageCache, null) { }
        delay(30_000L)
    }
}

internal suspend fun ChatUseCase.loadDeliveryOffices() {
    // Without a current task or its offices, the list is set to empty instead of keeping the old
    // one. The chosen route's first office is its start; its offices have no names.
    val offices = TaskEvents.selectedTask.value?.offices?.drop(1)?.map { OfficeItemState(it.id, "") } ?: emptyList()
    updateState { copy(deliveryOffices = offices) }
}
