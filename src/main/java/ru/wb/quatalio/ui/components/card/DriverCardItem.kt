package ru.wb.quatalio.ui.components.card

import androidx.compose.runtime.Composable
import ru.wb.quatalio.domain.entities.model.ItemDriverFromExchangeModel
import ru.wb.quatalio.ui.components.WBCard

/** A driver of the exchange list (the drivers search): the name over the phone, the whole card clickable. */
@Composable
fun DriverCardItem(
    drivers: ItemDriverFromExchangeModel,
    onClick: () -> Unit,
) {
    WBCard(title = drivers.driverName, subtitle = drivers.phoneNumber, onClick = onClick)
}
