package app.ui7

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.platform.Dimens

/** Item bodies without captures, as the R8 list builders of app/ui7 take them. */
object ApiResult {
    /** The top gap of a ready route's details (RouteSummaryContent's "Spacer" item; guess of its height). */
    @JvmField
    val SPACER: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(Dimens.spacing.dp)) }
}
