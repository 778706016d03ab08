package app.navigator.windshield.ui

import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.tax.util.Quantity
import measurement.MeasuredValue
import wb.navikit.navigation.windshield.ManeuverState
import wb.navikit.navigation.windshield.RouteProgressState
import wb.navikit.navigation.windshield.Street

// The guidance panels the navigator's map body (app/ui7/NavigationUtilsKt) draws over the map.
// Their look is a guess: the navigator's own design system stands in no file.

/** A guidance value as text, in the form its MeasuredValue gives. */
@Suppress("UNCHECKED_CAST")
private fun Quantity.text(context: Context): String {
    val measured = this as? MeasuredValue<Any> ?: return toString()
    return when (val format = measured.format) {
        is Function2<*, *, *> -> (format as (Context, Any) -> String)(context, measured.value)
        is Function1<*, *> -> (format as (Any) -> String)(measured.value)
        else -> measured.value.toString()
    }
}

@Composable
private fun Panel(modifier: Modifier, content: @Composable () -> Unit) {
    Surface(modifier, shape = RoundedCornerShape(20.dp), tonalElevation = 2.dp, shadowElevation = 2.dp) {
        content()
    }
}

/**
 * The next maneuvers, the nearest first: how far, which way and onto which street.
 * [sizeDp] is the panel's least height (guess: 0 leaves it to the text).
 */
@Composable
fun ManeuverList(maneuvers: List<ManeuverState>, modifier: Modifier?, sizeDp: Double) {
    if (maneuvers.isEmpty()) return
    val context = LocalContext.current
    Panel(modifier ?: Modifier) {
        Column(Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
            maneuvers.take(2).forEachIndexed { index, maneuver ->
                val arrow = maneuver.arrowState
                val way = listOfNotNull(arrow.type, arrow.modifier, arrow.roundaboutExitNumber?.toString()).joinToString(" ")
                Text(
                    "${maneuver.distance.text(context)}  $way",
                    style = if (index == 0) MaterialTheme.typography.titleLarge else MaterialTheme.typography.bodyMedium
                )
                if (maneuver.streetName.isNotEmpty()) {
                    Text(maneuver.streetName, style = MaterialTheme.typography.bodyMedium, maxLines = 1, overflow = TextOverflow.Ellipsis)
                }
            }
        }
    }
}

/** The street the driver is on. */
@Composable
fun StreetPanel(street: Street) {
    Panel(Modifier) {
        Text(
            street.streetName,
            Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            style = MaterialTheme.typography.bodyLarge,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}

/** What is left of the route: the distance, the time and the arrival time. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun RouteProgressPanel(progress: RouteProgressState, onClick: () -> Unit, onLongClick: () -> Unit, modifier: Modifier?) {
    val context = LocalContext.current
    Panel((modifier ?: Modifier).fillMaxWidth().combinedClickable(onClick = onClick, onLongClick = onLongClick)) {
        Row(Modifier.padding(horizontal = 16.dp, vertical = 8.dp), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(progress.remainingDistance.text(context), Modifier.weight(1f), maxLines = 1)
            Text(progress.remainingTime.text(context), Modifier.weight(1f), maxLines = 1)
            Text(progress.arrivalTime, maxLines = 1)
        }
    }
}
