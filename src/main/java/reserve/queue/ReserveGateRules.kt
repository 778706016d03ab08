package reserve.queue

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.label.ActionType
import app.label.ReserveTexts
import app.locale2.Translations

/**
 * The gate queue's rules mode (what ReserveGateScreen crossfades to while the state's mode is
 * RESERVE_RULES): the rules' title, Got it (ReserveScreenAction 0, AcceptRulesClicked), Back
 * (ReserveScreenAction 1, CloseRulesClicked) and Write to support (HelpClicked), as the other
 * reservation screens show their rules. A missing view model makes the buttons do nothing.
 */
@Composable
fun ReserveGateRules(viewModel: BrivoDexViewModel?) {
    Column(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background).padding(16.dp)) {
        Text(Translations.translate(ReserveTexts.GateReserveRules), style = MaterialTheme.typography.titleLarge)
        Button(onClick = { ReserveScreenAction(viewModel, 0).invoke() }, Modifier.fillMaxWidth()) { Text(Translations.translate(ActionType.Clearly)) }
        TextButton(onClick = { ReserveScreenAction(viewModel, 1).invoke() }, Modifier.fillMaxWidth()) { Text(Translations.translate(ReserveTexts.Back)) }
        TextButton(onClick = { viewModel?.sendEvent(HelpClicked) }, Modifier.fillMaxWidth()) { Text(Translations.translate(ReserveTexts.WriteToSupport)) }
    }
}
