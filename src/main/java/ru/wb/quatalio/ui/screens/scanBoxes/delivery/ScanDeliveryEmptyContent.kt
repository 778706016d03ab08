package ru.wb.quatalio.ui.screens.scanBoxes.delivery

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

// Empty column content for the scanner component screen.
@Composable
fun ColumnScope.ScanDeliveryEmptyContent() {
}
