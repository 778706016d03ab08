/*
 * Holds a reusable lazy-list item lambda that renders TitleFromWarehouse.
 */
package ru.wb.quatalio.ui.screens.shipment

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal val lambda1: @Composable LazyItemScope.() -> Unit = { TitleFromWarehouse() }
