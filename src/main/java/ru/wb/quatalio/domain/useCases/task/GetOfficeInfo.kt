/*
 * Loads full details of a chosen office for a task type and decides how to add it as a target. The
 * fetched office is copied with the selected box count as reserved boxes, then passed to addTarget
 * with the office's warehouse item. For SC_SC the add happens only after requestClearTask
 * succeeds. For FROM_WAREHOUSE, a current task bound to a different gate goes to onClear instead
 * of adding. A failed request shows a snackbar with the code and message, then calls onError.
 */
package ru.wb.quatalio.domain.useCases.task

import io.github.aakira.napier.Napier
import ru.wb.quatalio.domain.entities.CurrentTask
import ru.wb.quatalio.domain.entities.model.Office
import ru.wb.quatalio.domain.entities.model.TaskType
import ru.wb.quatalio.domain.screens.base.BaseViewModel
import ru.wb.quatalio.domain.screens.mapTask.OfficeItem
import ru.wb.quatalio.domain.useCases.request
import ru.wb.quatalio.domain.useCases.showSnackbar

suspend fun BaseViewModel<*>.getFullOfficeInfo(
    office: OfficeItem.Office,
    taskType: TaskType,
    selectBoxes: Int,
    onSuccess: suspend () -> Unit,
    onClear: suspend (gate: String, office: OfficeItem.Office) -> Unit,
    onError: suspend () -> Unit,
    onLoading: suspend (Boolean) -> Unit
) {
    request(
        {
            services.offices.getFullOfficeInfo(
                warehouseId = office.warehouse.id,
                officeId = office.id,
                taskType = taskType
            )
        },
        onSuccess = { officeResponse: Office.FullOffice ->
            val currentTask: CurrentTask? = when (taskType) {
                // Only this type looks at the current task; other types besides SC_SC yield null,
                // so the gate check below is skipped and the office is added directly.
                TaskType.FROM_WAREHOUSE -> getCurrentTask()
                TaskType.SC_SC -> {
                    // the current task is cleared first, then the office is added as a target
                    this@getFullOfficeInfo.requestClearTask(
                        onSuccess = {
                            addTarget(
                                listOf(
                                    officeResponse.copy(reservedBoxes = selectBoxes)
                                ),
                                warehouse = office.warehouse.item,
                                onLoading = { onLoading(it) },
                                onSuccess = { onSuccess() }
                            )
                        }
                    )
                    // Leaves the success handler so the office is not added a second time below;
                    // for SC_SC the add runs only from the clear callback.
                    return@request
                }

                else -> null
            }
            // a task at another gate has to be cleared before switching
            if (currentTask?.gate != null && currentTask.gate != officeResponse.gate) {
                Napier.e("clear")
                onClear(currentTask.gate.orEmpty(), office)
                // Stops here so no target is added while the task at the other gate remains.
                return@request
            }
            addTarget(
                listOf(
                    officeResponse.copy(
                        reservedBoxes = selectBoxes
                    )
                ),
                office.warehouse.item,
                onLoading = { onLoading(it) },
                onSuccess = { onSuccess() }
            )
        },
        onError = { error, code ->
            showSnackbar("$code. $error")
            onError()
        }
    )
}
