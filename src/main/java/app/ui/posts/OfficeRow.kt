package app.ui.posts

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.locale2.Translations
import app.platform.ThemeSetup
import app.remainder.OfficeRemainder
import app.strings.items.PieceTexts
import app.typography.ThemeHolder
import theme.ThemeColors

/**
 * One office of a ready route (RouteSummaryContent's office list, RouteContent kind 9): its place
 * in the route (from 1), the address, the boxes, and what the office still holds when that is
 * known and not empty.
 */
@Composable
fun OfficeRow(modifier: Modifier, index: Int, address: String, boxes: String, remainder: OfficeRemainder?) {
    val colors = ThemeSetup.localColors.current as ThemeColors
    val typography = ThemeSetup.localTypography.current as ThemeHolder
    Row(modifier.padding(vertical = 12.dp)) {
        Text((index + 1).toString(), Modifier.width(24.dp), style = typography.body, color = Color(colors.secondaryText().toULong()))
        Column(Modifier.weight(1f)) {
            Text(address, style = typography.body, color = Color(colors.primaryText().toULong()))
            Text(boxes, style = typography.caption, color = Color(colors.secondaryText().toULong()))
            if (remainder != null && remainder.isNotEmpty) {
                val text = Translations.translateWithArgs(PieceTexts.Remainder, remainder.countTares.toString(), remainder.countShk.toString())
                Text(text, style = typography.caption, color = Color(colors.secondaryText().toULong()))
            }
        }
    }
}
