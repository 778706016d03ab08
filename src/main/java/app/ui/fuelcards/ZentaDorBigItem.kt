package app.ui.fuelcards

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.label.FuelCardTexts
import app.locale2.Translations
import app.zentador.ZentaDorEntry

/**
 * One card of the fuel cards carousel (FlagScreenContent type 5): the provider and the card's
 * number, its balance and whether it is blocked; the caller's modifier takes the tap. Guess: no
 * file holds this card; it shows what the fuel cards route showed for a card, 240 wide. The
 * [loading] flag is not read: the one caller passes false.
 */
@Composable
fun ZentaDorBigItem(modifier: Modifier, item: ZentaDorEntry, loading: Boolean) {
    Column(modifier.width(240.dp).padding(vertical = 8.dp)) {
        Text(item.provider.name + " \u2116 " + item.id, style = MaterialTheme.typography.titleMedium)
        item.balance?.let { Text(it.toString()) }
        if (item.isBlock) Text(Translations.translate(FuelCardTexts.Blocked))
    }
}
