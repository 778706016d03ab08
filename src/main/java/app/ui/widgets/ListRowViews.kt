package app.ui.widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.tickets.Ticket
import app.platform.ThemeSetup
import app.typography.ThemeHolder
import app.ui.accounts.Account
import app.ui.choices.Choice

/**
 * The rows of the account, ticket and choice lists (RouteContent kinds 10-13). Guesses: no file
 * holds the first commit's rows; each shows what it is handed and calls the handlers it is handed.
 */
/** A tap on the row calls [onSelect], a tap on its radio [second]; [third] and [fourth] are not read (guess: no file says what they do). */
@Composable
fun AccountRow(modifier: Modifier, account: Account, title: String?, isSelected: Boolean, onSelect: () -> Unit,
               second: () -> Unit, third: () -> Unit, fourth: () -> Unit) {
    val typography = ThemeSetup.localTypography.current as ThemeHolder
    Column(modifier.fillMaxWidth()) {
        if (title != null) Text(title, style = typography.caption)
        Row(Modifier.fillMaxWidth().clickable(onClick = onSelect), verticalAlignment = Alignment.CenterVertically) {
            RadioButton(isSelected, second)
            Text(account.name, Modifier.weight(1f), style = typography.body)
        }
    }
}

@Composable
fun TicketRow(ticket: Ticket, isSelected: Boolean, canReply: Boolean, onClick: () -> Unit) {
    val typography = ThemeSetup.localTypography.current as ThemeHolder
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically) {
        RadioButton(isSelected, onClick)
        Text(ticket.title, Modifier.weight(1f), style = typography.body)
        if (canReply) Text("↩", style = typography.body)
    }
}

@Composable
fun ChoiceRow(choice: Choice, enabled: Boolean, onClick: () -> Unit) {
    val typography = ThemeSetup.localTypography.current as ThemeHolder
    Text(choice.title, Modifier.fillMaxWidth().clickable(enabled = enabled, onClick = onClick)
        .padding(horizontal = 16.dp, vertical = 12.dp), style = typography.body)
}
