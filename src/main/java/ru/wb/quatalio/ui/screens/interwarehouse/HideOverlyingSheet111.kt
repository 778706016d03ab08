/*
 * Gives SheetState a suspending hideOverlyingSheet extension that only delegates to hide.
 */
package ru.wb.quatalio.ui.screens.interwarehouse

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun SheetState.hideOverlyingSheet() = hide()
