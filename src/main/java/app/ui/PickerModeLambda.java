/*
 * Serves two composable bodies from one class, chosen by caseIndex, which each constructor fixes.
 * The constructor that takes an int first gives case 0, an icon button offering to switch the date
 * picker between input mode and calendar mode, with its icon and label picked from mode. The other
 * constructor gives the default branch, a full-width secondary LabeledButton captioned with the
 * More action label. Both bodies remember their click callback in the composer, so a new callback
 * object is made only when its inputs change. Both skip their work when the composer reports
 * nothing to redo.
 */
package app.ui;

import app.label.ActionType;
import app.ui.button.ButtonKt;
import app.ui.button.ButtonStyle;
import androidx.compose.ui.Modifier;
import graphics.ColorValue;
import graphics.SolidColorBrush;
import app.ui.icons.AppIconsKt;
import app.items.ObservableFlow;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import layout.LayoutFacade;
import layout.SizeModifiers;
import menu.BottomMenuBackHandler;
import app.media2.StringBuilderUtils;
import ru.wb.quatalio.R;
import androidx.compose.runtime.Composer;
import runtime.EmptyMarker;
import app.platform.Dimens;
import app.transport.DeferredInvokeAction;
import unnamed.ConstantArgInvoker;
import unnamed.PathCommands;
import vector.VectorDefaults;
import vector.VectorIcon;
import vector.VectorPainterBuilder;

public final class PickerModeLambda implements Function2 {
    /**
     * 0 selects the icon-button body; the default branch handles every other value, and the second
     * constructor stores 1.
     */
    public final int caseIndex;
    /**
     * In case 0, 0 shows the edit icon and any other value shows the date-range icon; in the other
     * case it is only passed into the click action and used as a remember key.
     */
    public final int mode;
    /**
     * Holds a Function1 in case 0 and a Function2 otherwise; invoke casts it back to the type its
     * constructor stored, so the constructor and the branch must stay paired.
     */
    public final Function scope;
    public final Object content;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Compose's sentinel for a slot that has never been written, compared against
        // rememberedValue below to detect the first composition.
        Object empty = Composer.Companion.getEmpty();
        switch (this.caseIndex) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                final Function1 function1 = (Function1) this.scope;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (this.mode == 0) {
                        // The two icon branches use distinct group keys, so when mode flips
                        // between 0 and another value the composer replaces the remembered slots
                        // instead of reusing them.
                        composer.startReplaceGroup(-101264927);
                        VectorIcon editIcon = BottomMenuBackHandler.editIcon;
                        // The edit icon is built on first use and stored in a static field, so
                        // later compositions and other instances reuse the same VectorIcon instead
                        // of rebuilding the path.
                        if (editIcon == null) {
                            // All four size arguments are 24, so the path coordinates below fall
                            // in a 24-unit box.
                            VectorPainterBuilder builder = new VectorPainterBuilder("Filled.Edit", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                            int fillType = VectorDefaults.defaultFillType;
                            SolidColorBrush brush = new SolidColorBrush(ColorValue.black);
                            PathCommands pathCommands = new PathCommands(6, (byte) 0);
                            pathCommands.moveTo(3.0f, 17.25f);
                            pathCommands.verticalLineTo(21.0f);
                            pathCommands.horizontalLineToRelative(3.75f);
                            pathCommands.lineTo(17.81f, 9.94f);
                            pathCommands.lineToRelative(-3.75f, -3.75f);
                            pathCommands.lineTo(3.0f, 17.25f);
                            pathCommands.close();
                            pathCommands.moveTo(20.71f, 7.04f);
                            pathCommands.curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
                            pathCommands.lineToRelative(-2.34f, -2.34f);
                            pathCommands.curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
                            pathCommands.lineToRelative(-1.83f, 1.83f);
                            pathCommands.lineToRelative(3.75f, 3.75f);
                            pathCommands.lineToRelative(1.83f, -1.83f);
                            pathCommands.close();
                            // Adds the finished path nodes with the black brush; build() then
                            // turns the builder into the icon cached on the next line.
                            VectorPainterBuilder.addPath(builder, pathCommands.nodes, 0, brush, 1.0f, null, 1.0f, 1.0f, 0, 2, 1.0f, 14336);
                            editIcon = builder.build();
                            BottomMenuBackHandler.editIcon = editIcon;
                        }
                        String label = BottomMenuBackHandler.stringResource(R.string.m3c_date_picker_switch_to_input_mode, composer);
                        // The callback is keyed on function1 only: a new ConstantArgInvoker is
                        // stored when the caller passes a different function1 or when the slot is
                        // still empty, otherwise the remembered one is reused so IconButton sees a
                        // stable object.
                        boolean changed = composer.changed(function1);
                        Object value = composer.rememberedValue();
                        if (changed || value == empty) {
                            value = new ConstantArgInvoker(1, function1);
                            composer.updateRememberedValue(value);
                        }
                        // The remembered invoker is cast to Function0, the click handler type
                        // IconButton takes, and the button uses the Modifier stored in content.
                        IconButtons.IconButton((Function0) value, editIcon, label, (Modifier) this.content, false, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-100967048);
                        VectorIcon dateRangeIcon = BottomMenuBackHandler.dateRangeIcon;
                        // Uses the same build-on-first-use caching as the edit icon, but in its
                        // own static field.
                        if (dateRangeIcon == null) {
                            VectorPainterBuilder builder2 = new VectorPainterBuilder("Filled.DateRange", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                            int fillType2 = VectorDefaults.defaultFillType;
                            SolidColorBrush brush2 = new SolidColorBrush(ColorValue.black);
                            final PathCommands pathCommands3 = new PathCommands(6, (byte) 0);
                            pathCommands3.moveTo(9.0f, 11.0f);
                            pathCommands3.lineTo(7.0f, 11.0f);
                            pathCommands3.verticalLineToRelative(2.0f);
                            pathCommands3.horizontalLineToRelative(2.0f);
                            pathCommands3.verticalLineToRelative(-2.0f);
                            pathCommands3.close();
                            pathCommands3.moveTo(13.0f, 11.0f);
                            pathCommands3.horizontalLineToRelative(-2.0f);
                            pathCommands3.verticalLineToRelative(2.0f);
                            pathCommands3.horizontalLineToRelative(2.0f);
                            pathCommands3.verticalLineToRelative(-2.0f);
                            pathCommands3.close();
                            pathCommands3.moveTo(17.0f, 11.0f);
                            pathCommands3.horizontalLineToRelative(-2.0f);
                            pathCommands3.verticalLineToRelative(2.0f);
                            pathCommands3.horizontalLineToRelative(2.0f);
                            pathCommands3.verticalLineToRelative(-2.0f);
                            pathCommands3.close();
                            pathCommands3.moveTo(19.0f, 4.0f);
                            pathCommands3.horizontalLineToRelative(-1.0f);
                            pathCommands3.lineTo(18.0f, 2.0f);
                            pathCommands3.horizontalLineToRelative(-2.0f);
                            pathCommands3.verticalLineToRelative(2.0f);
                            pathCommands3.lineTo(8.0f, 4.0f);
                            pathCommands3.lineTo(8.0f, 2.0f);
                            pathCommands3.lineTo(6.0f, 2.0f);
                            pathCommands3.verticalLineToRelative(2.0f);
                            pathCommands3.lineTo(5.0f, 4.0f);
                            pathCommands3.curveToRelative(-1.11f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
                            pathCommands3.lineTo(3.0f, 20.0f);
                            pathCommands3.curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f);
                            pathCommands3.horizontalLineToRelative(14.0f);
                            pathCommands3.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                            pathCommands3.lineTo(21.0f, 6.0f);
                            pathCommands3.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                            StringBuilderUtils.closeAndStartLine(pathCommands3, 19.0f, 20.0f, 5.0f, 20.0f);
                            pathCommands3.lineTo(5.0f, 9.0f);
                            pathCommands3.horizontalLineToRelative(14.0f);
                            pathCommands3.verticalLineToRelative(11.0f);
                            pathCommands3.close();
                            VectorPainterBuilder.addPath(builder2, pathCommands3.nodes, 0, brush2, 1.0f, null, 1.0f, 1.0f, 0, 2, 1.0f, 14336);
                            dateRangeIcon = builder2.build();
                            BottomMenuBackHandler.dateRangeIcon = dateRangeIcon;
                        }
                        String label2 = BottomMenuBackHandler.stringResource(R.string.m3c_date_picker_switch_to_calendar_mode, composer);
                        boolean changed2 = composer.changed(function1);
                        Object value2 = composer.rememberedValue();
                        // Mirrors the edit branch but builds the ConstantArgInvoker with 2 instead
                        // of 1, so the two branches produce different invokers over the same
                        // function1.
                        if (changed2 || value2 == empty) {
                            value2 = new ConstantArgInvoker(2, function1);
                            composer.updateRememberedValue(value2);
                        }
                        IconButtons.IconButton((Function0) value2, dateRangeIcon, label2, (Modifier) this.content, false, composer, 0);
                        composer.endReplaceGroup();
                    }
                } else {
                    // Reached when shouldExecute reports the body may be skipped; skipToGroupEnd
                    // keeps the composer's slot position consistent without emitting the icon
                    // button.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // In this branch content holds the ObservableFlow and scope holds the Function2
                // set by the first constructor; these casts throw ClassCastException if a
                // constructor and its branch are ever mismatched.
                final ObservableFlow observableFlow = (ObservableFlow) this.content;
                final Function2 function2 = (Function2) this.scope;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    String label = AppIconsKt.actionLabel(ActionType.More, composer, 6);
                    ButtonStyle secondary = ButtonStyle.Secondary;
                    // Fills the full width and pads only the second edge by Dimens.mediumPadding;
                    // the other three padding values are 0.
                    Modifier modifier = LayoutFacade.padding(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0f), 0.0f, Dimens.mediumPadding, 0.0f, 0.0f, 13);
                    // Uses | rather than || so every changed() call runs; each call consumes a
                    // slot in the composer, and short-circuiting would leave later reads out of
                    // step.
                    boolean changed = composer.changed(function2) | composer.changed(observableFlow) | composer.changed(this.mode);
                    Object value = composer.rememberedValue();
                    if (changed || value == empty) {
                        // Captures all three keyed values, so the action always sees the
                        // function2, observableFlow and mode of the composition that last rebuilt
                        // it.
                        value = new DeferredInvokeAction(function2, observableFlow, this.mode, 1);
                        composer.updateRememberedValue(value);
                    }
                    ButtonKt.LabeledButton(label, (Function0) value, null, 0, 0, 0, modifier, null, null, 0.0f, null, 0.0f, false, secondary, null, 0.0f, false, false, null, null, composer, 0, 3072, 2088892);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds the More-button case; caseIndex 1 routes invoke to the default branch.
     */
    public PickerModeLambda(Function2 function2, ObservableFlow observableFlow, int mode) {
        this.caseIndex = 1;
        this.scope = function2;
        this.content = observableFlow;
        this.mode = mode;
    }

    /**
     * Builds the mode-toggle case: mode picks the icon, function1 is wrapped by the remembered
     * invoker, and modifier2 is applied to the button.
     */
    public PickerModeLambda(int mode, Function1 function1, Modifier modifier2) {
        this.caseIndex = 0;
        this.mode = mode;
        this.scope = function1;
        this.content = modifier2;
    }
}
