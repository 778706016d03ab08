/*
 * Declares a composable that takes a resource string and returns an ImageBitmap.
 */
package ru.wb.quatalio.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ImageBitmap

@Composable
fun loadImage(res: String): ImageBitmap {
    TODO("Not yet implemented")
}
