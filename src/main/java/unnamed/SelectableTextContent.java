/*
 * Draws a single text as a composable body whose colour follows the field's state. Both branches
 * check the skip mask, pick a text style from one of two groups, choose a colour from the flags
 * and expanded state, and draw this.text. They differ only in how contentState holds the edited
 * value: branch 0 stores a TextFieldValue directly, while the default branch stores it as the
 * second member of a Pair2.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import app.route.ui.RouteUiUtils;
import app.platform.ThemeSetup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import androidx.compose.ui.text.TextStyle;

import app.typography.ThemeHolder;

import theme.ThemeColors;

import androidx.compose.ui.text.input.TextFieldValue;

import core.Pair2;
import kotlin.Unit;

public final class SelectableTextContent implements Function2 {
    /**
     * 0 reads contentState as a TextFieldValue; any other value reads it as a Pair2.
     */
    public final int i;
    /**
     * When false the disabled colour is used, ahead of every other check.
     */
    public final boolean isCompact;
    public final boolean isSelected;
    public final String text;
    /**
     * Boolean state; true selects the focused colour and also opens the first style group.
     */
    public final State expandedState;
    /**
     * Read only for the length of its text, to choose the style group.
     */
    public final MutableState contentState;

    /**
     * The last argument is the branch selector; the states are stored as given.
     */
    public SelectableTextContent(boolean z, boolean z2, String str, MutableState mutableState, MutableState mutableState2, int i) {
        this.i = i;
        this.isCompact = z;
        this.isSelected = z2;
        this.text = str;
        this.expandedState = mutableState;
        this.contentState = mutableState2;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        TextStyle textStyle2;
        long color;
        switch (this.i) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // A mask whose low two bits equal 2 reports no change, letting the composer skip
                // the body.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    MutableState mutableState = this.contentState;
                    // Reading both states here subscribes this body to them, so a change in either
                    // triggers recomposition; for example, collapsed with empty text takes the
                    // second group.
                    if (((Boolean) this.expandedState.getValue()).booleanValue() || ((TextFieldValue) mutableState.getValue()).text.text.length() > 0) {
                        composer.startReplaceGroup(-641082229);
                        // Both groups read the description style from the local typography.
                        textStyle2 = ((ThemeHolder) composer.consume(ThemeSetup.localTypography)).description;
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-641080090);
                        textStyle2 = ((ThemeHolder) composer.consume(ThemeSetup.localTypography)).description;
                        composer.endReplaceGroup();
                    }
                    // For example, isCompact true, isSelected false and expanded true give the
                    // focused colour; isCompact false gives disabled whatever the rest.
                    if (!this.isCompact) {
                        composer.startReplaceGroup(-641075988);
                        color = ((ThemeColors) composer.consume(ThemeSetup.localColors)).disabledContent();
                        composer.endReplaceGroup();
                    } else if (this.isSelected) {
                        composer.startReplaceGroup(-641073846);
                        color = ((ThemeColors) composer.consume(ThemeSetup.localColors)).errorContent();
                        composer.endReplaceGroup();
                    } else if (((Boolean) this.expandedState.getValue()).booleanValue()) {
                        composer.startReplaceGroup(-641071699);
                        color = ((ThemeColors) composer.consume(ThemeSetup.localColors)).focusedContent();
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-641069619);
                        color = ((ThemeColors) composer.consume(ThemeSetup.localColors)).defaultContent();
                        composer.endReplaceGroup();
                    }
                    // The text is drawn with the chosen style and colour and no modifier.
                    RouteUiUtils.FormattedText(0, 0, 0, 0, 0, 131061, color, 0L, 0L, 0L, composer, textStyle2, null, this.text, null, null, false);
                } else {
                    // Skipping keeps the earlier text unchanged.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    MutableState mutableState2 = this.contentState;
                    // The edited value is the Pair2's second member, so the cast fails if the
                    // selector and the state contents disagree.
                    if (((Boolean) this.expandedState.getValue()).booleanValue() || ((TextFieldValue) ((Pair2) mutableState2.getValue()).second).text.text.length() > 0) {
                        composer2.startReplaceGroup(906401390);
                        textStyle2 = ((ThemeHolder) composer2.consume(ThemeSetup.localTypography)).description;
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(906403529);
                        textStyle2 = ((ThemeHolder) composer2.consume(ThemeSetup.localTypography)).description;
                        composer2.endReplaceGroup();
                    }
                    // Same colour order as branch 0.
                    if (!this.isCompact) {
                        composer2.startReplaceGroup(906407631);
                        color = ((ThemeColors) composer2.consume(ThemeSetup.localColors)).disabledContent();
                        composer2.endReplaceGroup();
                    } else if (this.isSelected) {
                        composer2.startReplaceGroup(906409773);
                        color = ((ThemeColors) composer2.consume(ThemeSetup.localColors)).errorContent();
                        composer2.endReplaceGroup();
                    } else if (((Boolean) this.expandedState.getValue()).booleanValue()) {
                        composer2.startReplaceGroup(906411915);
                        color = ((ThemeColors) composer2.consume(ThemeSetup.localColors)).focusedContent();
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(906413840);
                        color = ((ThemeColors) composer2.consume(ThemeSetup.localColors)).defaultContent();
                        composer2.endReplaceGroup();
                    }
                    RouteUiUtils.FormattedText(0, 0, 0, 0, 0, 131061, color, 0L, 0L, 0L, composer2, textStyle2, null, this.text, null, null, false);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
