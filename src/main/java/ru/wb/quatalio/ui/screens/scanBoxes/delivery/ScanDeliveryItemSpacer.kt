/*
 * Supplies a blank lazy list item that only adds vertical space.
 */
package ru.wb.quatalio.ui.screens.scanBoxes.delivery

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun LazyItemScope.ScanDeliveryItemSpacer() {
    // Height is fixed at 50 dp; no width or content is set.
    Spacer(modifier = Modifier.height(50.dp))
}
