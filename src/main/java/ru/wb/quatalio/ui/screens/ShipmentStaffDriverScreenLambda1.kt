/*
 * Supplies a lazy-list item showing a warning card, with its title and subtitle resolved through
 * stringCompose from the shipment-staff string keys.
 */
package ru.wb.quatalio.ui.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import ru.wb.quatalio.domain.res.WBStringShipmentStaff
import ru.wb.quatalio.ui.components.card.WarningCard
import ru.wb.quatalio.ui.theme.WBDimensions
import ru.wb.quatalio.ui.utils.stringCompose

internal object ShipmentStaffDriverScreenLambda1 {

    @Composable
    fun LazyItemScope.invoke() {
        // fillMaxWidth makes the card span the list width, and the offset8 top padding separates
        // it from the item above.
        WarningCard(
            title = stringCompose(WBStringShipmentStaff.WarningTitle()),
            subtitle = stringCompose(WBStringShipmentStaff.WarningSubtitle()),
            modifier = androidx.compose.ui.Modifier
                .fillMaxWidth()
                .padding(top = WBDimensions.offset8),
        )
    }
}
