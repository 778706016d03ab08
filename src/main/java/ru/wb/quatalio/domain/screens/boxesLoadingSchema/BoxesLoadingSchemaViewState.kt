/*
 * Holds the sector entries the screen shows, each a formatted label paired with its background
 * colour.
 */
package ru.wb.quatalio.domain.screens.boxesLoadingSchema

import androidx.compose.ui.graphics.Color
import ru.wb.quatalio.domain.screens.base.ViewState

data class BoxesLoadingSchemaViewState(
    val items: List<SectorInfo> = emptyList(),
) : ViewState {
    data class SectorInfo(val name: String, val color: Color)
}
