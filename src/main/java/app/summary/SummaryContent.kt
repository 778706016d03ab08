package app.summary

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.comments.DisputableDetailSituationSpeedingViewState
import app.format.formatRemainingTime
import app.label.ViolationKey
import app.locale2.Translations
import app.platform.ThemeSetup
import app.typography.ThemeHolder
import theme.ThemeColors

/**
 * The violation card's summary row (app/net/ChannelTask kind 4, the list of
 * app/ui7/ReportSections.ViolationCard; [kind] 6 is the one asked for): the time left to comment,
 * [summary] seconds, under its label, as the plain card the screen had before this body (DriverScreens)
 * showed it. The card hands the state and its scroll down to the comment as well; the row reads
 * neither (guess: nothing tells what the row did with them).
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun SummaryContent(
    summary: Int,
    state: DisputableDetailSituationSpeedingViewState,
    onClose: () -> Unit,
    kind: Int,
): @Composable LazyItemScope.() -> Unit = when (kind) {
    6 -> { { TimeLeftRow(summary) } }
    else -> throw IllegalStateException("SummaryContent kind $kind stands in no file")
}

@Composable
private fun TimeLeftRow(seconds: Int) {
    val typography = ThemeSetup.localTypography.current as ThemeHolder
    val colors = ThemeSetup.localColors.current as ThemeColors
    val time = formatRemainingTime(seconds)
    Column(Modifier.fillMaxWidth()) {
        Text(Translations.translate(ViolationKey.TimeLeftForComment), style = typography.caption, color = Color(colors.textSecondary().toULong()))
        Text(Translations.translateWithArgs(time, *time.args), style = typography.title3, color = Color(colors.textPrimary().toULong()))
    }
}
