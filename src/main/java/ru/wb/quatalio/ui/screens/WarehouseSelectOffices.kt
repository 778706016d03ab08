package ru.wb.quatalio.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.wb.quatalio.domain.entities.model.TaskType
import ru.wb.quatalio.domain.res.getTaskTitle
import ru.wb.quatalio.domain.screens.mapTask.OfficeItem
import ru.wb.quatalio.ui.components.regularComponents.CountBoxes
import ru.wb.quatalio.ui.components.regularComponents.CountOffices
import ru.wb.quatalio.ui.components.regularComponents.TextAddressOffice
import ru.wb.quatalio.ui.theme.LocalWBTypography
import ru.wb.quatalio.ui.theme.WBDimensions
import ru.wb.quatalio.ui.theme.colors.LocalWBColors
import ru.wb.quatalio.ui.utils.stringCompose

/**
 * The head of the office list once a warehouse is chosen (WarehouseOfficesItem): the task type's
 * title, the warehouse's address, and its offices and boxes when known.
 */
@Composable
internal fun WarehouseSelectOffices(warehouse: OfficeItem.Warehouse, taskType: TaskType) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(WBDimensions.offset16),
        verticalArrangement = Arrangement.spacedBy(WBDimensions.offset8),
    ) {
        Text(
            text = stringCompose(getTaskTitle(taskType)),
            color = LocalWBColors.current.text.primary,
            style = LocalWBTypography.current.capybara,
        )
        TextAddressOffice(address = warehouse.item.address)
        CountOffices(taskType = taskType, count = warehouse.item.officesCount)
        CountBoxes(taskType = taskType, count = warehouse.item.boxesCount)
    }
}
