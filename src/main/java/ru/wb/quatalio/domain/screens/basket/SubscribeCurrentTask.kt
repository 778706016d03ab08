/*
 * Pushes a current task into view state; a null task leaves the state unchanged.
 */
package ru.wb.quatalio.domain.screens.basket

import ru.wb.quatalio.domain.entities.CurrentTask

suspend fun BasketViewModel.subscribeCurrentTask(task: CurrentTask?) {
  if (task != null) {
    updateState(
      subscribeCurrentTaskUpdate(task)
    )
  }
}
