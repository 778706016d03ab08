package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** A whole screen's box: it fills the window on [color]. */
fun Modifier.screenContainer(color: Color): Modifier = fillMaxSize().background(color)

/** Keeps the content above the on-screen keyboard while it is shown. */
fun Modifier.imeAware(): Modifier = imePadding()
