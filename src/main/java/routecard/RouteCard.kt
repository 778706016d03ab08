@file:JvmName("RouteCardKt")

package routecard

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.label.ActionType
import app.label.ActionType2
import app.label.ReserveTexts
import app.locale2.Translations
import route.RouteInfo

/**
 * The route's details on the gate queue screen (reserve/queue ReserveGateScreens): the task's
 * number, the route's number when it has one, the sender's and the first point's addresses and the
 * tare count, with Close ([onDismiss]), as the reservation request screen shows its route.
 */
@Composable
fun RouteCard(modifier: Modifier, routeInfo: RouteInfo, onDismiss: () -> Unit) {
    Card(modifier) {
        Column(Modifier.padding(16.dp)) {
            Text(routeInfo.taskNumber, style = MaterialTheme.typography.titleMedium)
            routeInfo.routeNumber?.let { Text(Translations.translateWithArgs(ActionType2.RouteNumber, it)) }
            Text(routeInfo.srcAddress)
            Text(routeInfo.dstAddress)
            Text(Translations.translateWithArgs(ReserveTexts.Tares, routeInfo.tareCount.toString()))
            TextButton(onClick = onDismiss) { Text(Translations.translate(ActionType.Close)) }
        }
    }
}
