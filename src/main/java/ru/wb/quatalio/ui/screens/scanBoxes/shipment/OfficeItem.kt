package ru.wb.quatalio.ui.screens.scanBoxes.shipment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.wb.quatalio.domain.entities.model.TaskType
import ru.wb.quatalio.domain.res.WBStringBoxesLoadingSchema
import ru.wb.quatalio.domain.screens.scanBoxes.shipmentRegular.OfficeWithBoxes
import ru.wb.quatalio.ui.components.buttons.WBButton
import ru.wb.quatalio.ui.components.buttons.WBButtonType
import ru.wb.quatalio.ui.components.card.WBOutlineCard
import ru.wb.quatalio.ui.components.regularComponents.CountBoxes
import ru.wb.quatalio.ui.components.regularComponents.TextAddressOffice
import ru.wb.quatalio.ui.components.text.WBText
import ru.wb.quatalio.ui.screens.scanBoxes.components.ReturnBoxItem
import ru.wb.quatalio.ui.theme.LocalWBTypography
import ru.wb.quatalio.ui.theme.WBDimensions
import ru.wb.quatalio.ui.theme.colors.LocalWBColors
import ru.wb.quatalio.ui.utils.stringCompose
import ru.wb.quatalio.utils.clickable

/**
 * One office of the shipment scan (OfficeItemAt): its address, sector and available boxes, then the
 * "show/hide contents" line (the office's own title), whose tap hands the office id to
 * [onToggleBoxes]; while expanded, its scanned boxes follow as box rows. No file held it.
 */
@Composable
fun OfficeItem(
    office: OfficeWithBoxes,
    onToggleBoxes: (Long) -> Unit,
) {
    Column(
        modifier = Modifier.padding(vertical = WBDimensions.offset4),
        verticalArrangement = Arrangement.spacedBy(WBDimensions.offset8),
    ) {
        WBOutlineCard(modifier = Modifier.padding(horizontal = WBDimensions.offset16)) {
            TextAddressOffice(address = office.address)
            if (office.sector.isNotEmpty()) {
                WBText(text = office.sector, color = LocalWBColors.current.text.secondary, style = LocalWBTypography.current.horse)
            }
            CountBoxes(taskType = TaskType.FROM_WAREHOUSE, count = office.countAvailableBoxes)
            WBText(
                text = office.title,
                modifier = Modifier.fillMaxWidth().clickable { onToggleBoxes(office.officeId) },
                color = LocalWBColors.current.text.link,
                style = LocalWBTypography.current.buffalo,
            )
        }
        if (office.isExpandedBoxesList) {
            office.boxes.forEach { ReturnBoxItem(box = it) }
        }
    }
}

/** The shipment scan's "Схема погрузки" button (SchemeButtonItem); no file held it. */
@Composable
fun SchemeButton(onClick: () -> Unit) {
    WBButton(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth().padding(horizontal = WBDimensions.offset16),
        text = stringCompose(WBStringBoxesLoadingSchema.BoxesLoadingSchema()),
        type = WBButtonType.SecondaryViolet,
    )
}
