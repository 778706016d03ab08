/*
 * Declares an internal composable that takes the scan mode and state, the select-all and
 * selection-count values, a button-enabled flag, a pixel height, and callbacks for cancelling,
 * toggling select-all and retrying.
 */
package ru.wb.quatalio.ui.components.scanner

import androidx.compose.runtime.Composable
import ru.wb.quatalio.domain.entities.model.ScanMode
import ru.wb.quatalio.domain.entities.model.ScanState

@Composable
internal fun ScanComponentContent(
    mode: ScanMode,
    state: ScanState,
    showSelectAll: Boolean,
    selectedCount: Int,
    primaryButtonEnabled: Boolean,
    itemsHeightPx: Int,
    onCancelScan: () -> Unit,
    onToggleSelectAll: (Boolean) -> Unit,
    onRetry: () -> Unit,
) {
}
