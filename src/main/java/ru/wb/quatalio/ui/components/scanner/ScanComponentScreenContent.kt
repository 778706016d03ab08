/*
 * Declares an internal composable that combines top bar inputs (title, subtitle, back button,
 * actions) with the scan mode, state, selection and callbacks for mode changes, retry and
 * hand-mode clicks.
 */
package ru.wb.quatalio.ui.components.scanner

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.wb.quatalio.domain.entities.model.ScanMode
import ru.wb.quatalio.domain.entities.model.ScanState

/**
 * Because modifier has a default but the parameters after it do not, a caller that leaves out
 * modifier must pass the rest by name. The three render parameters are composable slots, so the
 * caller decides how each TartarusType, TartarusItem and TartarusServiceProgressState is drawn.
 */
@Composable
internal fun ScanComponentScreenContent(
    modifier: Modifier = Modifier,
    topBarTitle: String,
    topBarSubtitle: String,
    showBackButton: Boolean,
    topBarActions: List<TopAppBarAction>,
    onBack: () -> Unit,
    mode: ScanMode,
    state: ScanState,
    showSelectAll: Boolean,
    selectedCount: Int,
    itemsHeightPx: Int,
    onCancelScan: () -> Unit,
    onToggleSelectAll: (Boolean) -> Unit,
    onSelectedTartarus: (Int) -> Unit,
    onSelectedTartarusText: (String) -> Unit,
    onChangeMode: (ScanMode) -> Unit,
    renderGroup: @Composable (TartarusType) -> Unit,
    renderItem: @Composable (TartarusItem) -> Unit,
    showCloseAction: Boolean,
    renderServiceProgress: @Composable (TartarusServiceProgressState) -> Unit,
    onRetry: () -> Unit,
    onChangeHandModeClick: () -> Unit,
) {
}
