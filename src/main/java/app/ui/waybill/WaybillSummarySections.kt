package app.ui.waybill

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.domain2.PrileriaStatus
import app.ui.compose.localized
import app.waybill.ViewWaybillTexts
import style.LocalAppColors

/**
 * The waybill's card (app/dispatch8 WaybillScreens.TaskListSection): its number, status, date,
 * vehicle and route; a tap calls [onClick] while [enabled]. No file held it (its R8 form is the
 * kept-out WaybillSections.waybillCard). Guess: the layout; nothing is shown while loading.
 */
@Composable
fun WaybillSummary(
    number: String,
    status: PrileriaStatus,
    date: String,
    vehicle: String?,
    isRejected: Boolean,
    route: String?,
    enabled: Boolean,
    isLoading: Boolean,
    onClick: () -> Unit,
) {
    if (isLoading) return
    val colors = LocalAppColors.current
    Column(Modifier.fillMaxWidth().clickable(enabled = enabled, onClick = onClick).padding(8.dp)) {
        Text(localized(ViewWaybillTexts.Number).format(number), color = colors.textPrimary)
        Text(localized(if (isRejected) WaybillStrings.UnderReview else ViewWaybillTexts.of(status)), color = colors.textSecondary)
        if (date.isNotEmpty()) Text(localized(ViewWaybillTexts.Opened).format(date), color = colors.textSecondary)
        vehicle?.let { Text(it, color = colors.textPrimary) }
        route?.let { Text(it, color = colors.textPrimary) }
    }
}

/** The note that a rejected waybill waits for its review again (TaskListSection). Guess: the text. */
@Composable
fun PendingNotice(isLoading: Boolean) {
    if (isLoading) return
    Text(localized(WaybillStrings.PendingReview), Modifier.fillMaxWidth().padding(8.dp), color = LocalAppColors.current.warning)
}

/** The closed waybill's comment with its author (TaskListSection). Guess: the layout. */
@Composable
fun ClosingComment(text: String?, author: String?, isLoading: Boolean) {
    if (isLoading || text == null) return
    Column(Modifier.fillMaxWidth().padding(8.dp)) {
        Text(localized(WaybillStrings.Comment), color = LocalAppColors.current.textSecondary)
        Text(text, color = LocalAppColors.current.textPrimary)
        author?.let { Text(it, color = LocalAppColors.current.textSecondary) }
    }
}
