/*
 * Hides a Material 3 bottom sheet, suspending until its hide animation completes.
 */
package ru.wb.quatalio.ui.components

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

/**
 * The opt-in is required because SheetState is experimental API.
 */
@OptIn(ExperimentalMaterial3Api::class)
suspend fun hideSheet(sheetState: SheetState) {
    sheetState.hide()
}
