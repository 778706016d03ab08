package app.ui.details

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.Country
import app.platform.ThemeSetup
import app.typography.ThemeHolder
import app.ui2.UiHelpers
import currency.CurrencyResolver

/**
 * A charge of a payments list (RouteContent kind 16): its number and date, and the amount in the
 * country's currency; a tap calls [onClick]. Guess: no file holds the first commit's row.
 */
@Composable
fun PaymentChargeRow(country: Country?, number: String, date: String, amount: Double, onClick: () -> Unit) {
    val typography = ThemeSetup.localTypography.current as ThemeHolder
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 8.dp)) {
        Column(Modifier.weight(1f)) {
            Text(number, style = typography.body)
            Text(date, style = typography.caption)
        }
        Text(UiHelpers.formatRubles(amount, CurrencyResolver.resolve(country)), style = typography.body)
    }
}

/** A day's date above the payments of that day (RouteContent kind 16). Guess. */
@Composable
fun PaymentDateHeader(date: String) {
    val typography = ThemeSetup.localTypography.current as ThemeHolder
    Text(date, Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 4.dp), style = typography.caption)
}
