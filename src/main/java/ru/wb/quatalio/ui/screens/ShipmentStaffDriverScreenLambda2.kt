/*
 * Supplies a lazy-list item made only of ShipmentCardFooter, called without arguments.
 */
package ru.wb.quatalio.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal object ShipmentStaffDriverScreenLambda2 {

    @Composable
    fun LazyItemScope.invoke() {
        ShipmentCardFooter()
    }
}
