/*
 * Converts a status response into domain CurrentTaskStatus, mapping the string through toStatus
 * and passing timeLeft unchanged.
 */
@file:JvmName("CurrentTaskStatusResponseKt")

package ru.wb.quatalio.data.network.entities

import ru.wb.quatalio.domain.entities.CurrentTaskStatus
import ru.wb.quatalio.domain.entities.toStatus

val currentTaskStatus: (CurrentTaskStatusResponse) -> CurrentTaskStatus = { response ->
    CurrentTaskStatus(response.status.toStatus(), response.timeLeft)
}
