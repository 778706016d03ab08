/*
 * Declares a tooling preview, with system UI shown, that calls ShowAllWBImages with ten columns.
 */
package ru.wb.quatalio.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

/**
 * Preview showing all WB images.
 */
@Preview(showSystemUi = true, showBackground = true)
@Composable
fun ImagesPreview() {
    ShowAllWBImages(columns = 10)
}
