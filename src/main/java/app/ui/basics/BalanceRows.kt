package app.ui.basics

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.model.Country
import app.model3.Detail
import app.model3.ProductListState
import app.model3.ReopenedDetail
import app.platform.ThemeSetup
import app.typography.ThemeHolder
import app.ui2.UiHelpers
import currency.CurrencyResolver
import theme.ThemeColors

/**
 * One entry of a balance list: a way sheet (its id, type and sum in the country's currency; a tap
 * hands its id and type to [onAction]) or a reopened one (its id and open date). Guess: no file
 * holds the first commit's row; the text copies BidScreens' balance row.
 */
@Composable
fun BalanceRecordRow(country: Country?, record: ProductListState, onAction: (Long, String) -> Unit) {
    val typography = ThemeSetup.localTypography.current as ThemeHolder
    when (record) {
        is Detail -> Row(Modifier.fillMaxWidth().clickable { onAction(record.id, record.type) }
            .padding(horizontal = 16.dp, vertical = 8.dp)) {
            Text("ID " + record.id + ", " + record.type, Modifier.weight(1f), style = typography.body)
            record.sum?.let { Text(UiHelpers.formatRubles(it, CurrencyResolver.resolve(country)), style = typography.body) }
        }
        is ReopenedDetail -> Text("ID " + record.id + (record.openDt?.let { ", $it" } ?: ""),
            Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), style = typography.body)
        else -> Unit
    }
}

/** A day's date above its entries. */
@Composable
fun BalanceDateRow(date: String) {
    val colors = ThemeSetup.localColors.current as ThemeColors
    val typography = ThemeSetup.localTypography.current as ThemeHolder
    Text(date, Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 4.dp),
        style = typography.caption, color = Color(colors.secondaryText().toULong()))
}

/**
 * A fine of a payments list (RouteContent kind 16): its type, status, date and comment, and the
 * amount in the country's currency; a tap calls [onClick]. Guess: no file holds the first
 * commit's row.
 */
@Composable
fun FineRow(country: Country?, timestamp: String, amount: Double, status: String, type: String, comment: String?,
            onClick: () -> Unit) {
    val typography = ThemeSetup.localTypography.current as ThemeHolder
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 8.dp)) {
        Column(Modifier.weight(1f)) {
            Text(type, style = typography.body)
            Text("$status, $timestamp", style = typography.caption)
            if (comment != null) Text(comment, style = typography.caption)
        }
        Text(UiHelpers.formatRubles(amount, CurrencyResolver.resolve(country)), style = typography.body)
    }
}
