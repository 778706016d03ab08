/*
 * Reads the current configuration's screen height in dp.
 */
package ru.wb.quatalio.ui.components.camera

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration

@Composable
fun getConfig(): Int = LocalConfiguration.current.screenHeightDp
