/*
 * Sends the user back to the task map by setting the MapTasks back-stack type.
 */
package ru.wb.quatalio.domain.screens.delivery

import ru.wb.quatalio.domain.entities.CurrentTask
import ru.wb.quatalio.domain.navigation.NavigationBackStackType
import ru.wb.quatalio.domain.useCases.setBackStackType

suspend fun closeDeliveryNavigation(viewModel: DeliveryViewModel, task: CurrentTask?) {
    viewModel.setBackStackType(NavigationBackStackType.MapTasks)
}
