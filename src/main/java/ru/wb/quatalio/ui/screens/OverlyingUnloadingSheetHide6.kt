/*
 * Suspends the caller while the given bottom sheet animates to hidden.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package ru.wb.quatalio.ui.screens

import androidx.compose.material3.SheetState

internal suspend fun hideOverlyingUnloadingSheet6(sheetState: SheetState) {
    sheetState.hide()
}
