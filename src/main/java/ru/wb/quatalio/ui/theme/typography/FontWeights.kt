/*
 * Holds shared weight constants. Medium and SemiBold use custom values, 550 and 650, instead of
 * the standard hundreds.
 */
package ru.wb.quatalio.ui.theme.typography

import androidx.compose.ui.text.font.FontWeight

object FontWeights {
    /**
     * Обычный вес
     */
    val Regular      = FontWeight.W400

    /**
     * Medium - это 550
     */
    val Medium       = FontWeight(550)

    /**
     * Semi-bold - это 650
     */
    val SemiBold     = FontWeight(650)
}
