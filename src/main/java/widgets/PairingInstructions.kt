package widgets

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/**
 * The pairing steps of the scanner maker chosen on the setup or instruction screen. Guess: a title
 * and the steps, numbered in order.
 */
data class PairingInstructionsState(val title: String, val steps: List<String>)

/** What the pairing instructions send back: closing them. */
interface PairingInstructionsActions {
    fun onClosePairing()
}

/** The pairing steps in a dialog; OK or a dismiss closes it through [actions]. */
@Composable
fun ShowPairingInstructions(state: PairingInstructionsState, actions: PairingInstructionsActions?) {
    AlertDialog(
        modifier = Modifier.testTag("pairingInstructions"),
        onDismissRequest = { actions?.onClosePairing() },
        title = { Text(state.title) },
        text = { Text(state.steps.mapIndexed { index, step -> "${index + 1}. $step" }.joinToString("\n")) },
        confirmButton = { TextButton(onClick = { actions?.onClosePairing() }) { Text("OK") } },
    )
}
