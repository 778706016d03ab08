@file:JvmName("ClientListScreens")

package app.ui.delivery

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.delivery.sheets.ClientListItemViewState
import app.ui.compose.localized

/**
 * The multi-unloading map's client list (DeliveryLambda kind 3): a row per client with its address
 * and badge; a tap hands the client's id to [onClientClick] (guess: the plainest form).
 */
@Composable
fun showClientsList(clients: List<ClientListItemViewState>, onClientClick: (Any?) -> Any?) {
    Column {
        clients.forEach { client ->
            Text(client.address + " · " + localized(client.badgeText), Modifier.fillMaxWidth().clickable { onClientClick(client.id) }.padding(8.dp))
        }
    }
}
