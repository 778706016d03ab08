/*
 * Builds a reducer that copies a current task into the basket view state, deriving the box total,
 * the pickup point count and titles and subtitles that depend on the task type. Text is resolved
 * through string on the BasketViewModel, so the reducer must be created on a view model. None of
 * the when expressions has an else branch, so a new TaskType must be handled in each one.
 */
package ru.wb.quatalio.domain.screens.basket

import ru.wb.quatalio.domain.entities.CurrentTask
import ru.wb.quatalio.domain.entities.model.TaskType
import ru.wb.quatalio.domain.res.WBStringBasket
import ru.wb.quatalio.domain.res.WBStringDefault
import ru.wb.quatalio.domain.useCases.string
import ru.wb.quatalio.utils.asMoney

fun BasketViewModel.subscribeCurrentTaskUpdate(task: CurrentTask): suspend BasketViewState.(BasketViewState) -> BasketViewState = { oldState: BasketViewState ->
  oldState.copy(
    timeDistanceReward = string(
      WBStringBasket.TimeDistanceReward(),
      task.timeTravel, task.totalDistance, task.totalReward.asMoney()
    ),
    userTotalBoxes = when (task.type) {
      // Sums reservedBoxes, so offices holding 3 and 5 give 8.
      TaskType.SC_SC, TaskType.FROM_WAREHOUSE -> task.offices.fold(0) { acc, office -> acc + office.reservedBoxes }
      // Sums boxesCount and counts a null as 0, so 4 and null give 4.
      TaskType.TO_WAREHOUSE -> task.offices.fold(0) { acc, office -> acc + (office.boxesCount ?: 0) }
    },
    userTotalPickUpPoints = task.offices.size,
    offices = task.offices,
    warehouse = task.warehouse,
    taskType = task.type,
    titleWarehouse = when (task.type) {
      // Both outbound types show the warehouse as the departure point, while TO_WAREHOUSE shows it
      // as the arrival point.
      TaskType.SC_SC -> string(WBStringBasket.PointOfDeparture())
      TaskType.FROM_WAREHOUSE -> string(WBStringBasket.PointOfDeparture())
      TaskType.TO_WAREHOUSE -> string(WBStringBasket.PointOfArrival())
    },
    titlePoints = when (task.type) {
      // Point titles mirror the warehouse titles, with a plural form for FROM_WAREHOUSE only.
      TaskType.SC_SC -> string(WBStringBasket.PointOfArrival())
      TaskType.FROM_WAREHOUSE -> string(WBStringBasket.PointsOfArrival())
      TaskType.TO_WAREHOUSE -> string(WBStringBasket.PointOfDeparture())
    },
    subtitleWarehouse = when (task.type) {
      TaskType.SC_SC -> string(WBStringDefault.DriveFromThisWarehouse())
      TaskType.FROM_WAREHOUSE -> string(WBStringDefault.DriveFromThisWarehouse())
      TaskType.TO_WAREHOUSE -> string(WBStringBasket.DriveToThisWarehouse())
    },
    subtitlePoints = when (task.type) {
      TaskType.SC_SC -> string(WBStringBasket.DriveToThisWarehouse())
      TaskType.FROM_WAREHOUSE -> string(WBStringBasket.DriveToThisPickUpPoints())
      TaskType.TO_WAREHOUSE -> string(WBStringDefault.DriveFromThisPickUpPoints())
    }
  )
}
