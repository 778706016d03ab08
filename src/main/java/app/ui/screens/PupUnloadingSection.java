/*
 * Draws an unloading card as a composable lambda: a padded full-width column holding a row, with
 * an information chip and an optional arrival-time badge, and then a large full-width watch
 * button. The chip shows the count given at construction and a planned-arrival label built from
 * plannedArrivalMillis. The badge reads arrivalTimeState during composition, so a change to that
 * state recomposes it. Each node is emitted by hand: start a reusable node, create or reuse it,
 * apply the measure policy, composition locals, key hash and modifier, and close it later with
 * endNode. Every start therefore needs a matching end. The button's click lambda is remembered
 * across recompositions.
 */
package app.ui.screens;













import androidx.compose.runtime.CompositionLocalMap;
import runtime.ComposerUpdater;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.coroutines3.DeferredAction;
import app.datetime.DateFormatter;
import app.datetime.DateTimeUtils;
import app.label.RequestLabelKey;
import app.locale.StringKey;
import app.platform.Dimens;
import app.platform.ThemeSetup;
import app.resources3.DayNameKey;
import app.ui.ActionDispatcher;
import app.ui.ForwarderText;
import app.ui.button.ButtonKt;
import app.ui.button.ButtonSize;
import app.ui.button.ChipsKt;
import app.ui.icons.AppIconsKt;

import c2.i2_2;
import c2.k2_2;
import c2.o2_2;

import theme.ThemeColors;

import androidx.compose.runtime.State;
import androidx.compose.runtime.ProvidableCompositionLocal;
import e3.t2_2;

import java.time.LocalDateTime;

import app.typography.ThemeHolder;

public final class PupUnloadingSection implements Function3 {
    /**
     * Wrapped in the remembered ActionDispatcher with index 28. Its identity decides when that
     * dispatcher is rebuilt.
     */
    public final DeferredAction onWatchClick;
    public final int pupCount;
    /**
     * Unboxed with no null check in invoke, so it must be non-null whenever this lambda composes.
     * A null value throws NullPointerException at the unboxing.
     */
    public final Long plannedArrivalMillis;
    /**
     * Holds a millisecond value that DateTimeUtils.format turns into the badge text. Zero or a
     * negative value hides the badge.
     */
    public final MutableState arrivalTimeState;

    public PupUnloadingSection(DeferredAction onWatchClick, int pupCount, Long plannedArrivalMillis, MutableState arrivalTimeState) {
        this.onWatchClick = onWatchClick;
        this.pupCount = pupCount;
        this.plannedArrivalMillis = plannedArrivalMillis;
        this.arrivalTimeState = arrivalTimeState;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        ColumnScope layoutScope = (ColumnScope) scope;
        Composer composer2 = (Composer) composer;
        int changed2 = (Integer) changed;
        // Calling getClass on a null scope throws NullPointerException, so this line acts as a
        // non-null check. The scope is not used after this.
        layoutScope.getClass();
        // When bits 0x11 of the changed flags equal 16, the inputs are reported unchanged. For
        // example, changed 16 passes false and lets the composer skip the whole body, while 0 or
        // 17 pass true.
        if (!composer2.shouldExecute((changed2 & 0x11) != 16, changed2 & 1)) {
            composer2.skipToGroupEnd();
        } else {
            // Outer column holding the info row and the watch button
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fullWidth = o2_2.d(modifierCompanion, 1.0f);
            float contentPadding = Dimens.contentPadding;
            Modifier modifier = c2.d_2.D(fullWidth, contentPadding);
            c2.a0_2 columnMeasure = c2.z_2.a(c2.k.c, u3.b_2.m, composer2, 0);
            // The composite key hash is read before the node starts and is stored on the node
            // later through setHash.
            int columnHash = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer2.getCurrentCompositionLocalMap();
            Modifier columnModifier = u3.a_2.c(composer2, modifier);
            u4.h_2.b1.getClass();
            // The nested row reuses this node factory and the setter functions fetched below, so
            // both nodes are built the same way.
            Function0 rowFactory = ComposeUiNode.Companion.getConstructor();
            composer2.startReusableNode();
            // While inserting, a new node is created. On recomposition the existing node is
            // reused, and only the set calls below update it.
            if (composer2.getInserting()) {
                composer2.createNode(rowFactory);
            } else {
                composer2.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerUpdater.set(composer2, setMeasurePolicy, columnMeasure);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerUpdater.set(composer2, setLocals, columnLocals);
            Integer columnHashValue = columnHash;
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerUpdater.set(composer2, setHash, columnHashValue);
            u4.d_2 applyHash = ComposeUiNode.h;
            t2_2.b(composer2, applyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerUpdater.set(composer2, setModifier, columnModifier);

            // Row with the unloading chip and the optional arrival badge
            Modifier rowWidth = o2_2.d(modifierCompanion, 1.0f);
            u3.f_2 rowAlignment = u3.b_2.k;
            k2_2 rowMeasure = i2_2.a(c2.k.a, rowAlignment, composer2, 48);
            int rowHash = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap rowDensity = composer2.getCurrentCompositionLocalMap();
            Modifier rowModifier = u3.a_2.c(composer2, rowWidth);
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(rowFactory);
            } else {
                composer2.useNode();
            }
            ComposerUpdater.set(composer2, setMeasurePolicy, rowMeasure);
            ComposerUpdater.set(composer2, setLocals, rowDensity);
            u20.a_2.s(rowHash, composer2, setHash, composer2, applyHash);
            ComposerUpdater.set(composer2, setModifier, rowModifier);

            String pupText = AppIconsKt.formatString(StringKey.PupUnloadingCount, new String[]{String.valueOf(this.pupCount)});
            // Three nested replace groups open here and close innermost first once the label is
            // built. Moving any of the end calls would pair the wrong groups.
            composer2.startReplaceGroup(-254208247);
            long longValue = plannedArrivalMillis.longValue();
            RequestLabelKey requestLabelKey = RequestLabelKey.PlannedArrivalTime;
            vs.y_2 plannedDateTime = DateFormatter.toDateTime(longValue);
            LocalDateTime dateTime = plannedDateTime.a;
            composer2.startReplaceGroup(-172989518);
            // Two-digit hour, minute and month
            int hour = dateTime.getHour();
            Object hourText;
            if (hour < 10) {
                hourText = t.g_2.g(hour, "0");
            } else {
                hourText = hour;
            }
            int minute = dateTime.getMinute();
            Object minuteText;
            if (minute < 10) {
                minuteText = t.g_2.g(minute, "0");
            } else {
                minuteText = minute;
            }
            // The month comes from a separate accessor on the converted value rather than from the
            // LocalDateTime, but it goes through the same below-10 branch.
            int month = hy.e_2.H(plannedDateTime.b());
            Object monthText;
            if (month < 10) {
                monthText = t.g_2.g(month, "0");
            } else {
                monthText = month;
            }
            composer2.startReplaceGroup(639554373);
            String[] labelArgs = new String[1];
            // The day of month is not padded, so day 5 contributes "5", while a month below 10
            // takes the padding branch.
            int dayOfMonth = dateTime.getDayOfMonth();
            // The weekday text comes from a fixed resource key rather than from dateTime, so it is
            // the same for every date.
            String weekdayName = AppIconsKt.stringResource(DayNameKey.InTime, composer2, 6);
            // The order is day, dot, month, space, the resource text, space, hour, colon, minute.
            // This single string is the only argument to the PlannedArrivalTime label.
            labelArgs[0] = dayOfMonth + "." + monthText + " " + weekdayName + " " + hourText + ":" + minuteText;
            composer2.endReplaceGroup();
            composer2.endReplaceGroup();
            String plannedArrivalLabel = AppIconsKt.formatString(requestLabelKey, labelArgs);
            composer2.endReplaceGroup();
            i4.f_2 content = k0.f_2.A();
            // The check tests the same constant 1.0f that is later passed to the chip call, so the
            // message is never raised.
            if (!(1.0f > 0.0)) {
                d2.a_2.a("invalid weight; must be greater than zero");
            }
            // pupText goes in as the first positional argument and plannedArrivalLabel as the
            // tenth.
            ChipsKt.Chip(pupText, null, 0L, 0L, 0, 0, 0, false, null, plannedArrivalLabel, null, 0L, 0L,
                    0, 0, 0, false, null, content, 0.0f, 0L, null, null, false, false,
                    0.0f, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0.0f,
                    new c2.p1_2(1.0f, true), null, null, false, composer2, 0,
                    0, 0, 0, 0, 2146958334, 1919);
            State arrivalState = arrivalTimeState;
            // The state value is read as a Number and compared with zero. For example, 0 takes the
            // else branch and shows no badge, while any positive millisecond value shows it.
            if (((Number) arrivalState.getValue()).longValue() > 0L) {
                // The two branches use different group keys, so the composer can tell the badge
                // layout from the no-badge layout when the value crosses zero.
                composer2.startReplaceGroup(-253731405);
                String arrivalText = DateTimeUtils.format(((Number) arrivalState.getValue()).longValue());
                TextStyle textStyle2 = ((ThemeHolder) composer2.consume(ThemeSetup.localTypography)).body;
                ProvidableCompositionLocal colorsLocal = ThemeSetup.localColors;
                ForwarderText.Text(0, 0, 0, 0, 0, 131064, ((ThemeColors) composer2.consume(colorsLocal)).textColor(),
                        0L, 0L, 0L, composer2, textStyle2, null, arrivalText, null,
                        w1.n_2.h(c2.d_2.E(modifierCompanion, Dimens.badgePaddingHorizontal, Dimens.badgePaddingVertical),
                                ((ThemeColors) composer2.consume(colorsLocal)).backgroundColor(), k2.f_2.b(Dimens.badgeCornerRadius)),
                        false);
                composer2.endReplaceGroup();
            } else {
                // This empty group keeps the group structure balanced when no badge is drawn.
                composer2.startReplaceGroup(-253093580);
                composer2.endReplaceGroup();
            }
            // Closes the row node, so the button below is emitted straight into the outer column.
            composer2.endNode();
            String watchBtn = AppIconsKt.stringResource(StringKey.WatchButton, composer2, 6);
            DeferredAction watchAction = this.onWatchClick;
            // changedInstance compares the action with the one seen in the previous composition.
            // Together with the Empty check, the dispatcher is built on the first composition and
            // rebuilt only when a different action object arrives.
            boolean onWatchClickChanged = composer2.changedInstance(watchAction);
            Object rememberedClick = composer2.rememberedValue();
            if (onWatchClickChanged || rememberedClick == Composer.Companion.getEmpty()) {
                rememberedClick = new ActionDispatcher(28, watchAction);
                composer2.updateRememberedValue(rememberedClick);
            }
            ButtonKt.Button(watchBtn, (Function0) rememberedClick, null, 0, 0,
                0, c2.d_2.H(o2_2.d(modifierCompanion, 1.0f), 0.0f, contentPadding, 0.0f, 0.0f, 13), null, null, 0.0f,
                null, 0.0f, false, null, ButtonSize.Large, 0.0f, false, false,
                null, null, composer2, 0, 24576, 2080700);
            // Closes the column node opened at the start of the else branch.
            composer2.endNode();
        }
        return Unit.INSTANCE;
    }
}
