/*
 * Maps a box status to the icon and theme color used to show it: a double check for sync outcomes
 * and a single check for waiting states.
 */
package ru.wb.quatalio.ui.screens.scanBoxes.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import ru.wb.quatalio.domain.entities.model.BoxStatus
import ru.wb.quatalio.domain.res.WBImages
import ru.wb.quatalio.ui.theme.colors.LocalWBColors

/**
 * This is composable because it reads the current theme colors from LocalWBColors.
 */
@Composable
fun BoxStatus.toUI(): Pair<WBImages, Color> =
    when (this) {
        BoxStatus.SYNC_SUCCESS -> Pair(WBImages.DOUBLE_CHECK, LocalWBColors.current.icon.success)
        BoxStatus.SYNC_ERROR -> Pair(WBImages.DOUBLE_CHECK, LocalWBColors.current.icon.danger)
        BoxStatus.SYNC_WAITING -> Pair(WBImages.CHECK, LocalWBColors.current.icon.warning)
        BoxStatus.SCAN_WAITING -> Pair(WBImages.CHECK, LocalWBColors.current.icon.secondary)
    }
