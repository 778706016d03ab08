package mapping

import app.courier.model.CurrentTaskStatus
import app.model.CurrentTaskState

/** The task's status as the flow's steps read it (ChangeFlowUseCase.changeFlow): the same fields. */
fun CurrentTaskStatus.toFlowTask(): CurrentTaskState =
    CurrentTaskState(status, taskType, reserveStatus, timeLeft, lastUpdatedAt, reserveScId, version, canStopReserveTimer)
