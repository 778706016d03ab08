package app.ui

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The navigation bar row's sizes (DispatchLambda kind 0), as material3's NavigationBar has them. */
object BarDefaults {
    /** The bar's height, in dp. */
    const val height: Float = 80f

    /** The space between two items. */
    val spacing: Dp = 8.dp
}
