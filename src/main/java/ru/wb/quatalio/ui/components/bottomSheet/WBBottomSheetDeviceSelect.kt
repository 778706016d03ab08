/*
 * Renders a list of devices inside WBModalBottomSheet under a fixed title, with one tappable row
 * per device showing its name and its state text side by side. A tap reports only that device's
 * identifier through onClickDevice and does not hide the sheet here; closing is left to onDismiss
 * and the passed SheetState.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package ru.wb.quatalio.ui.components.bottomSheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ru.wb.quatalio.domain.entities.model.Device
import ru.wb.quatalio.ui.theme.LocalWBTypography
import ru.wb.quatalio.ui.theme.WBDimensions
import ru.wb.quatalio.ui.theme.colors.LocalWBColors
import ru.wb.quatalio.utils.clickable

/**
 * With the default empty devices list, the sheet shows only its title, with no rows or dividers.
 */
@Composable
fun WBBottomSheetDeviceSelect(
    devices: List<Device> = listOf(),
    state: SheetState = rememberModalBottomSheetState(),
    onDismiss: () -> Unit,
    onClickDevice: (String) -> Unit
) {
    WBModalBottomSheet(
        title = "Доступные устройства",
        state = state,
        onDismiss = onDismiss
    ) {

        // The index i is used only to decide where dividers go.
        devices.forEachIndexed { i, device ->
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Because clickable comes after padding(end), the 16-unit strip at the row's end
                // is outside the click target.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(end = WBDimensions.offset16)
                        .clickable { onClickDevice(device.identifier) },
                    horizontalArrangement = Arrangement.spacedBy(
                        space = WBDimensions.offset16
                    ),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Both Texts take weight 1f, so the name and the state each get half of the
                    // width left after the 16 spacing, and a long name wraps rather than pushing
                    // the state aside.
                    Text(
                        modifier = Modifier
                            .weight(1f)
                            .padding(
                                all = WBDimensions.offset16
                            ),
                        text = device.name,
                        style = LocalWBTypography.current.capybara,
                        color = LocalWBColors.current.text.primary
                    )
                    Text(
                        modifier = Modifier
                            .weight(1f)
                            .padding(
                                all = WBDimensions.offset16
                            ),
                        text = device.state.text,
                        style = LocalWBTypography.current.capybara,
                        color = LocalWBColors.current.text.primary
                    )
                }

                // With three devices, lastIndex is 2, so dividers follow rows 0 and 1 only, and
                // their start padding lines up with the text inset.
                if (i != devices.lastIndex) {
                    Divider(
                        modifier = Modifier.padding(start = WBDimensions.offset16),
                        color = LocalWBColors.current.separator.default,
                    )
                }
            }
        }
    }
}
