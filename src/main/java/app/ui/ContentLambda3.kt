/*
 * A composable lambda that draws one of three date-picker pieces, chosen by `kind`. Kind 0 lays
 * out a header row with up to two optional slots and a divider. Kind 1 passes a `DateRangeState`
 * and its remembered callbacks to `DateRangeContent`. Any other kind draws a month subhead. The
 * fields are untyped and are cast inside `invoke`, so each kind needs its own types in these
 * slots, or composition fails with a `ClassCastException`.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.material3.internal.CalendarModel
import app.render.CalendarMonth
import calendar.formatWithSkeleton

/**
 * What each field holds depends on `kind`. For kind 0, `items` carries a `TextStyle`; for kind 1
 * it carries a `FocusRequester`; otherwise it carries a `List`.
 */
class ContentLambda3(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val state: Any?,
    private val style: PickerColors,
    private val items: Any?,
) : @Composable () -> Unit {

    /**
     * This constructor fixes `kind` to 2 and places formatter, month and calendarModel in `first`,
     * `second` and `state`, the slots the subhead branch reads.
     */
    constructor(
        formatter: DateFormatter,
        month: CalendarMonth,
        calendarModel: CalendarModel,
        items: List<*>,
        style: PickerColors,
    ) : this(2, formatter, month, calendarModel, style, items)

    @Composable
    override fun invoke() {
        if (kind == 0) {
            // Only the first slot is wrapped in `textStyle` below. The second slot draws with
            // whatever text style is already provided.
            val firstContent = first as (@Composable () -> Unit)?
            val secondContent = second as (@Composable () -> Unit)?
            val stateContent = state as (@Composable () -> Unit)?
            val textStyle = items as TextStyle
            Column(Modifier.fillMaxWidth()) {
                // Both slots: spread apart; only the first: at the start; otherwise at the end.
                val arrangement = if (firstContent != null && secondContent != null) {
                    Arrangement.SpaceBetween
                } else if (firstContent != null) {
                    Arrangement.Start
                } else {
                    Arrangement.End
                }
                Row(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = arrangement,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    if (firstContent != null) {
                        ProvideTextStyle(textStyle) { firstContent() }
                    }
                    secondContent?.invoke()
                }
                // The divider appears when any of the three slots is non-null. With all three
                // null, the column holds only an empty row.
                if (stateContent != null || firstContent != null || secondContent != null) {
                    HorizontalDivider(color = style.dividerColor)
                }
            }
        } else if (kind == 1) {
            // The remembers are keyed on `rangeState`, so both callbacks are rebuilt only when a
            // different state object is passed in.
            val rangeState = first as DateRangeState
            DateRangeContent(
                rangeState.selectedStartDateMillis,
                rangeState.selectedEndDateMillis,
                rangeState.displayedMonth.startUtcTimeMillis,
                rangeState.displayMode,
                remember(rangeState) { DateSelectionLambda(0, rangeState) },
                remember(rangeState) { DisplayedMonthLambda(rangeState, 1) },
                second as CalendarModel,
                rangeState.yearRange,
                state as DateFormatter,
                rangeState.selectableDates,
                style,
                items as FocusRequester,
            )
        } else {
            // This branch handles kind 2 and any other value not matched above.
            val actions = items as List<*>
            val formatter = first as DateFormatter
            val month = second as CalendarMonth
            val calendarModel = state as CalendarModel
            // If formatting returns null, the subhead shows empty text instead of failing.
            val monthText = formatWithSkeleton(month.startUtcTimeMillis, "", calendarModel.locale, formatter.cache) ?: ""
            Text(
                text = monthText,
                modifier = Modifier
                    .padding(SubheadPadding)
                    .semantics(false, remember(actions) { ListSemanticsLambda(actions, 0) }),
                color = style.subheadColor,
            )
        }
    }
}
