package app.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.platform.ThemeSetup
import app.typography.ThemeHolder
import theme.ThemeColors

/**
 * One office of the basket (FlagScreenContent type 2): its place in the list, the address and the
 * boxes; the whole row takes the tap, and a line follows every row but the last. Guess: no file
 * holds this row; the layout follows the ready route's OfficeRow (app/ui/posts).
 */
@Composable
fun OfficeListRow(number: String, address: String, subtitle: String, isLast: Boolean, onClick: () -> Unit) {
    val colors = ThemeSetup.localColors.current as ThemeColors
    val typography = ThemeSetup.localTypography.current as ThemeHolder
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick)) {
        Row(Modifier.padding(horizontal = 16.dp, vertical = 12.dp)) {
            Text(number, Modifier.width(24.dp), style = typography.body, color = Color(colors.secondaryText().toULong()))
            Column(Modifier.weight(1f)) {
                Text(address, style = typography.body, color = Color(colors.primaryText().toULong()))
                Text(subtitle, style = typography.caption, color = Color(colors.secondaryText().toULong()))
            }
        }
        if (!isLast) HorizontalDivider(Modifier.padding(start = 56.dp))
    }
}
