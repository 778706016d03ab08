/*
 * Task details state with a route id, progress flag, distance text, offices and an assistant; only
 * shipmentOffice is nullable, while assistant defaults to a blank AssistantItem.
 */
package ru.wb.quatalio.domain.screens.staffDrivers.taskStaffDetails

import ru.wb.quatalio.domain.screens.base.ViewState
import ru.wb.quatalio.domain.screens.staffDrivers.taskStaff.OfficeItem

data class TaskDetailsViewState(
    val routeId: String = "",
    val isProgress: Boolean = false,
    val distance: String = "",
    val shipmentOffice: OfficeItem? = null,
    val deliveryOffices: List<OfficeItem> = emptyList(),
    val assistant: AssistantItem = AssistantItem(),
) : ViewState
