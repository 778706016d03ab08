package app.dispatch

import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/**
 * The columns of the commercial request's documents grid (app/dispatch7 ActionScreenContent): as
 * many columns as there is room for tiles of [TILE] (the document previews are 96 dp with their
 * padding), each column an equal share of the width, as GridCells.Adaptive lays them out.
 * Guess: no file tells the tile width; this one fits the previews of FlagScreenContent type 6.
 */
class PanelItem : GridCells {
    private val adaptive = GridCells.Adaptive(TILE)

    override fun Density.calculateCrossAxisCellSizes(availableSize: Int, spacing: Int): List<Int> =
        with(adaptive) { calculateCrossAxisCellSizes(availableSize, spacing) }

    override fun equals(other: Any?): Boolean = other is PanelItem

    override fun hashCode(): Int = PanelItem::class.hashCode()

    private companion object {
        val TILE = 104.dp
    }
}
