/*
 * Wraps Material 3's Checkbox in a vertically centred row and keeps no checked state of its own:
 * the caller gets each change through onCheckedChange and must pass the new value back as checked.
 */
package ru.wb.quatalio.ui.components

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ru.wb.quatalio.ui.theme.LocalWBTypography
import ru.wb.quatalio.ui.theme.colors.LocalWBColors

/** A checkbox in the palette's checkbox colours, with [label] after it when the label is not empty. */
@Composable
fun WBCheckbox(checked: Boolean, label: String, onCheckedChange: (Boolean) -> Unit, modifier: Modifier = Modifier) {
    // The palette's checkbox roles give the fill of a checked box (bg.defaultON), the border of an
    // unchecked one (content.defaultOFF) and the tick (content.defaultON).
    val colors = LocalWBColors.current.checkBox
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        Checkbox(
            checked = checked,
            onCheckedChange = onCheckedChange,
            colors = CheckboxDefaults.colors(
                checkedColor = colors.bg.defaultON,
                uncheckedColor = colors.content.defaultOFF,
                checkmarkColor = colors.content.defaultON,
            ),
        )
        // With an empty label no Text is added, so the row holds only the checkbox and takes no
        // extra width.
        if (label.isNotEmpty()) {
            Text(text = label, color = LocalWBColors.current.text.primary, style = LocalWBTypography.current.horse)
        }
    }
}
