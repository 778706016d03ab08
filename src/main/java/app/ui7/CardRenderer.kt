package app.ui7

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.label.ActionType2
import app.label.FuelCardTexts
import app.label.ReserveTexts
import app.locale2.Translations

/**
 * The loading QR screen's error card (app/ui7 QrCodeSectionContent kind 0, when its flag is set):
 * the error, Retry ([onRetry]: the QR screen clears its error) and Write to support ([onSupport]:
 * the support). Guess of the texts and layout: no file shows them.
 */
object CardRenderer {
    @JvmStatic
    @Composable
    fun render(modifier: Modifier, onRetry: () -> Unit, onSupport: () -> Unit) {
        Column(modifier.padding(16.dp), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
            Text(Translations.translate(ActionType2.Error), style = MaterialTheme.typography.titleMedium)
            Button(onClick = onRetry, Modifier.fillMaxWidth().padding(top = 16.dp)) { Text(Translations.translate(FuelCardTexts.Retry)) }
            OutlinedButton(onClick = onSupport, Modifier.fillMaxWidth()) { Text(Translations.translate(ReserveTexts.WriteToSupport)) }
        }
    }
}
