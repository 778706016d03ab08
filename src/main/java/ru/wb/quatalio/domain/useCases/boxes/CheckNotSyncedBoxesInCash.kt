/*
 * Runs an action at once when no box of the given types awaits syncing, or else asks the user to
 * confirm first.
 */
package ru.wb.quatalio.domain.useCases.boxes

import ru.wb.quatalio.domain.entities.model.BoxType
import ru.wb.quatalio.domain.screens.base.BaseViewModel
import ru.wb.quatalio.domain.useCases.showTwoButtonsDialog

suspend fun BaseViewModel<*>.checkBoxesNotSynced(
    types: Array<BoxType>,
    action: suspend () -> Unit
) {
    val notSyncedList = mutableListOf<Boolean>()
    // Each type costs one database query. An empty types array runs the action without a dialog.
    types.forEach {
        notSyncedList.add(getCountBoxesInCache(it) != 0)
    }
    if (notSyncedList.any { it }) {
        showTwoButtonsDialog(
            title = "Завершить?",
            message = "Не все отсканированные коробки были синхронизированы.",
            positiveButton = "Завершить",
            negativeButton = "Подождать"
        ) {
            // The action runs only when the dialog callback passes true.
            if (it) {
                action()
            }
        }
    } else {
        action()
    }
}
