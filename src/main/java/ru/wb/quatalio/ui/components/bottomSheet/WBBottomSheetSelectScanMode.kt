/*
 * Shows a modal bottom sheet that lists every ScanMode as a tappable row with its title and a
 * radio button. The button is filled only for currentScanMode. Tapping a row passes that mode to
 * onSelect, and closing the sheet goes to onDismiss. Nothing here stores the choice, so the caller
 * must pass the new currentScanMode back in for the mark to move.
 */
package ru.wb.quatalio.ui.components.bottomSheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ru.wb.quatalio.domain.entities.model.ScanMode
import ru.wb.quatalio.domain.entities.model.title
import ru.wb.quatalio.ui.theme.LocalWBTypography
import ru.wb.quatalio.ui.theme.WBDimensions
import ru.wb.quatalio.ui.theme.colors.LocalWBColors
import ru.wb.quatalio.utils.clickable

/**
 * The sheet keeps no selection state of its own, and a row tap only calls onSelect, so any hiding
 * of the sheet is left to the caller or the wrapper.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WBBottomSheetSelectScanMode(
    currentScanMode: ScanMode,
    state: SheetState = rememberModalBottomSheetState(),
    onDismiss: () -> Unit,
    onSelect: (ScanMode) -> Unit
) {
    WBModalBottomSheet(
        title = "Тип сканирования",
        state = state,
        onDismiss = onDismiss,
    ) {
        // Rows follow the declaration order of ScanMode.entries, and the index is used only to
        // decide where dividers go.
        ScanMode.entries.forEachIndexed { index, mode ->
            Column(
                modifier = Modifier.fillMaxWidth()
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            end = WBDimensions.offset16,
                        )
                        .clickable {
                            // This also fires when the row is already the selected mode, so
                            // onSelect can receive the current value again.
                            onSelect(mode)
                        },
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(WBDimensions.offset16)
                ) {
                    Text(
                        text = mode.title,
                        modifier = Modifier
                            .weight(1f)
                            .padding(
                                WBDimensions.offset16
                            ),
                        color = LocalWBColors.current.text.primary,
                        style = LocalWBTypography.current.capybara
                    )
                    val isSelected = currentScanMode == mode
                    // With onClick set to null the button ignores taps on its own, so a tap on the
                    // row is reported once, through the row's clickable. Selected and unselected
                    // use the same color, so only the filled dot shows the choice.
                    RadioButton(
                        selected = isSelected,
                        colors = RadioButtonDefaults.colors(
                            selectedColor = LocalWBColors.current.radioButton.content.defaultON,
                            unselectedColor = LocalWBColors.current.radioButton.content.defaultON,
                        ),
                        onClick = null
                    )
                }
                // With three modes, dividers follow rows 0 and 1, and nothing is drawn under the
                // last row.
                if (index != ScanMode.entries.lastIndex) {
                    Divider(
                        modifier = Modifier.padding(
                            start = WBDimensions.offset16,
                        ),
                        color = LocalWBColors.current.separator.default
                    )
                }
            }
        }
    }
}
