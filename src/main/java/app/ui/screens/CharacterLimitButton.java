/*
 * Emits a Compose row that holds a text field and a trailing icon button, as the content lambda of
 * a column-scoped composable. The constructor captures the field text, change callback, focus
 * requester, error and enabled flags and the button callback, and invoke reads them on every
 * composition. Inside invoke the row's layout node is opened, the field and button are emitted as
 * its children, and endNode closes it, so that order of calls must be kept. The character counter
 * and both button colors are derived from text and isError on each pass.
 */
package app.ui.screens;











import androidx.compose.runtime.CompositionLocalMap;
import runtime.ComposerUpdater;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import c2.i2_2;
import c2.k2_2;
import c2.o2_2;

import e3.t2_2;

import theme.ThemeColors;
import components.CommonComposables;
import designsystem.ButtonVariant;
import designsystem.Components;
import androidx.compose.material3.TextFieldDefaults;
import app.coroutines3.ActionDispatcher;
import icons.AppIcon;
import mappers.CallbackAdapter;
import resources.StringResources;
import text.FormattedText;
import textinput.TextInputs;
import app.platform.ThemeSetup;
import translations.Strings;

public final class CharacterLimitButton implements Function3 {
    /**
     * Read only by invoke; focusRequester is attached to the field's modifier so that focus can be
     * moved into the field from outside.
     */
    public final z3.z_2 focusRequester;
    public final String text;
    public final Function1 onTextChange;
    public final boolean isError;
    public final boolean enabled;
    public final Function0 onTrailingClick;

    public CharacterLimitButton(z3.z_2 focusRequester, String text, Function1 onTextChange, boolean isError, boolean enabled,
            Function0 onTrailingClick) {
        this.focusRequester = focusRequester;
        this.text = text;
        this.onTextChange = onTextChange;
        this.isError = isError;
        this.enabled = enabled;
        this.onTrailingClick = onTrailingClick;
    }

    // Row with the description field (limited to 300 characters) and the trailing send button.
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // The three arguments arrive untyped through Function3: the column scope, the active
        // Composer and the changed bitmask. The casts throw if a caller passes other types.
        ColumnScope rowScope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        rowScope.getClass();
        // With the 0x11 bits of changed equal to exactly 16 and bit 0 clear, the composer may
        // skip; for example changed 16 can skip and keep the last output, while 17 or 0 runs the
        // body.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            // The row modifier is full width and then padded with the values 16, 16, 16 and 8,
            // passed in that order.
            Modifier fillMaxWidth = o2_2.d(Modifier.Companion, 1.0F);
            float padding = 16;
            Modifier rowModifier = w1.n_2.B(c2.d_2.G(fillMaxWidth, padding, padding, padding, 8), w1.n_2.x(composer), null, 14);
            k2_2 measurePolicy = i2_2.a(c2.k.h(4), u3.b_2.j, composer, 54);
            // The composite key hash, the current composition locals and the materialized modifier
            // are captured before the node opens, then written into it through
            // ComposerUpdater.set.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = u3.a_2.c(composer, rowModifier);
            u4.h_2.b1.getClass();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            // A new layout node is created only while the composer is inserting; on later passes
            // the existing node is reused, and the setters below write the policy, locals, key
            // hash and modifier into it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer keyHashValue = keyHash;
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashValue);
            t2_2.b(composer, ComposeUiNode.h);
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
            if (!(1.0F > 0.0)) {
                d2.a_2.a("invalid weight; must be greater than zero");
            }
            // The field's modifier is a weight object of 1 combined with the focus requester,
            // followed by the full-width call with fraction 1.
            Modifier fieldModifier = o2_2.d(z3.d_2.k(new c2.p1_2(1.0F, true), focusRequester), 1.0F);
            String label = StringResources.stringResource(Strings.BrieflyDescribeTheProblem, composer, 6);
            l2.s0_2 keyboardOptions = l2.s0_2.a(TextFieldDefaults.keyboardOptions(), 1, 6, 114);
            String counterLabel = StringResources.stringResource(Strings.CharacterCount, composer, 6);
            FormattedText countFormat = Strings.XOfY;
            Object[] formatArgs = new Object[2];
            String currentText = this.text;
            // The counter pairs the current length with the literal 300; text "hello" gives the
            // arguments "5" and "300" for the XOfY format.
            formatArgs[0] = String.valueOf(currentText.length());
            formatArgs[1] = "300";
            String counterText = StringResources.stringResource(countFormat.format(formatArgs), composer, 8);
            // On first composition rememberedValue returns the Empty sentinel, so one
            // ActionDispatcher(21) is created and stored; later passes reuse that same instance
            // for the keyboard actions.
            Object rememberedAction = composer.rememberedValue();
            e3.e_2 empty = Composer.Companion.getEmpty();
            if (rememberedAction == empty) {
                rememberedAction = new ActionDispatcher(21);
                composer.updateRememberedValue(rememberedAction);
            }
            Function1 onKeyboardAction = (Function1) rememberedAction;
            l2.r0_2 keyboardActions = new l2.r0_2(null, onKeyboardAction, 59);
            Function1 onChange = onTextChange;
            // The adapter around onTextChange is rebuilt on first composition or when the composer
            // sees a different callback instance; otherwise the stored adapter is reused, so edits
            // always reach the current callback.
            boolean callbackChanged = composer.changedInstance(onChange);
            Object rememberedCallback = composer.rememberedValue();
            if (callbackChanged || rememberedCallback == empty) {
                rememberedCallback = new CallbackAdapter(10, onChange);
                composer.updateRememberedValue(rememberedCallback);
            }
            // The field receives the current text, the adapter, the label, the counter label and
            // counter text, and the keyboard options and actions built above.
            TextInputs.textInput(currentText, (Function1) rememberedCallback, fieldModifier, false, null, label, null, null,
                    counterLabel, counterText, false, null, keyboardOptions, keyboardActions, 100, 0, 300, null, null,
                    true, null, composer, 805306368, 102236160, 48, 5910968);
            i4.f_2 icon = CommonComposables.painter(AppIcon.ARROW_NEXT_LONG);
            boolean error = isError;
            long iconTint;
            // Each color is read inside its own replace group, with distinct keys for the error
            // and normal branches, so flipping isError swaps groups rather than reusing the other
            // branch's slots. Error uses errorContent and errorContainer, otherwise accentContent
            // and accentContainer.
            if (error) {
                composer.startReplaceGroup(-1207497872);
                iconTint = ((ThemeColors) composer.consume(ThemeSetup.localColors)).errorContent();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1207495478);
                iconTint = ((ThemeColors) composer.consume(ThemeSetup.localColors)).accentContent();
                composer.endReplaceGroup();
            }
            float iconSize = 20;
            s5.f_2 shape = new s5.f_2(58);
            long containerColor;
            if (error) {
                composer.startReplaceGroup(-1207488060);
                containerColor = ((ThemeColors) composer.consume(ThemeSetup.localColors)).errorContainer();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1207486043);
                containerColor = ((ThemeColors) composer.consume(ThemeSetup.localColors)).accentContainer();
                composer.endReplaceGroup();
            }
            // The button gets icon size 20 in two size arguments, the Secondary variant, enabled
            // and isError from the constructor, and onTrailingClick.
            Components.iconButton(null, icon, iconTint, iconSize, shape, iconSize, containerColor, 0.0F, null,
                    ButtonVariant.Secondary, enabled, false, error, null, onTrailingClick, 0.0F, composer,
                    805530624, 0, 43393);
            // Closes the row node opened by startReusableNode; the field and button above are its
            // children.
            composer.endNode();
        } else {
            // When skipping, the previously emitted row is left as it was.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
