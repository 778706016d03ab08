/*
 * Composes a text field by building its parts and passing them to TextFrontend.BasicField: a
 * focus-aware modifier chain, a solid cursor brush, keyboard callbacks and a decoration. The text
 * shown is the TextFieldValue held as the second of a Pair2 inside valueState. Edits go to a
 * StateUpdateHandler built from onValueChange and that same state. Focus events go through a kind
 * 0 StateSyncCallback, which reports each event to onFocusChange, keeps focused in step and hides
 * the keyboard on focus loss. The callback passed first to KeyboardCallbacks is a kind 0
 * ScrollResetCallback that clears focusManager.
 */
package app.ui.compose;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ui.TextFieldStyle;

import app.icons.RouteFlowHolder;

import focus.FocusModifiers;
import androidx.compose.ui.focus.FocusRequester;
import focus.ResourceHandle;

import graphics.ButtonSize;
import graphics.ColorValue;
import graphics.SolidColorBrush;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.ui.text.input.TextFieldValue;

import androidx.compose.runtime.internal.ComposableLambda;
import internal.ComposableLambdas;

import layout.SizeModifiers;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.MutableState;

import stdlib.Pair2;
import kotlin.Unit;

import androidx.compose.ui.text.TextStyle;

import app.coroutine5.ContentPadding;
import textinput.KeyboardCallbacks;
import textinput.TextFrontend;

import app.platform.Dimens;

import v4.Typography;

public final class TripStatusLambda implements Function2 {
    public final Modifier modifier;
    public final FocusRequester focusRequester;
    public final Function1 onFocusChange;
    public final MutableState focused;
    public final Typography keyboard;
    public final TextFieldStyle style;
    public final ResourceHandle focusManager;
    public final Function1 onValueChange;
    public final MutableState valueState;
    public final boolean enabled;
    public final TextStyle textStyle;
    public final ContentPadding options;
    public final RouteFlowHolder interactionHolder;
    public final Function2 placeholder;
    public final String text;
    public final ButtonSize shape;

    public TripStatusLambda(Modifier modifier, FocusRequester focusRequester, Function1 onFocusChange, MutableState focused,
            Typography keyboard, TextFieldStyle style, ResourceHandle focusManager, Function1 onValueChange,
            MutableState valueState, boolean enabled, TextStyle textStyle, ContentPadding options,
            RouteFlowHolder interactionHolder, Function2 placeholder, String text, ButtonSize shape) {
        this.modifier = modifier;
        this.focusRequester = focusRequester;
        this.onFocusChange = onFocusChange;
        this.focused = focused;
        this.keyboard = keyboard;
        this.style = style;
        this.focusManager = focusManager;
        this.onValueChange = onValueChange;
        this.valueState = valueState;
        this.enabled = enabled;
        this.textStyle = textStyle;
        this.options = options;
        this.interactionHolder = interactionHolder;
        this.placeholder = placeholder;
        this.text = text;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int iIntValue = (Integer) obj2;
        // The low two bits equal to 2 mean the inputs are unchanged, which lets the composer skip
        // to the group end and keep the earlier result. A value of 3 sets the force bit, so the
        // body runs anyway.
        if (composer.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
            MutableState mutableState = this.valueState;
            TextFieldValue textFieldValue = (TextFieldValue) ((Pair2) mutableState.getValue()).second;
            // The width fills the parent and the height is capped at Dimens.fieldHeight with a
            // minimum of zero. focusRequester is then attached so callers can move focus to this
            // field.
            Modifier modifierR = FocusModifiers.focusRequester(
                    SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(this.modifier, 1.0F), 0.0F, Dimens.fieldHeight, 1),
                    this.focusRequester);
            Function1 function1 = this.onFocusChange;
            boolean zG = composer.changed(function1);
            MutableState focusedState = this.focused;
            // The flags are combined with | rather than ||, so every changed call runs and records
            // its input even after an earlier one reports a change.
            boolean z10 = zG | composer.changed(focusedState);
            Typography typography = this.keyboard;
            boolean z12 = z10 | composer.changed(typography);
            // Remembered values are read in slot order, so these three rememberedValue reads must
            // keep this sequence. Each one is rebuilt only when a captured input changed or its
            // slot is still empty.
            Object objR = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (z12 || objR == empty) {
                objR = new StateSyncCallback(function1, focusedState, typography);
                composer.updateRememberedValue(objR);
            }
            Modifier modifierA = FocusModifiers.onFocusChanged(modifierR, (Function1) objR);
            composer.startReplaceGroup(1107683940);
            long jG = TextFieldKt.cursorColor(composer);
            composer.endReplaceGroup();
            // rememberUpdatedState holds the latest cursor color, and its long value is unwrapped
            // for the brush.
            long jA = ((ColorValue) RecomposeScopeImplKt.rememberUpdatedState(new ColorValue(jG), composer).getValue()).value;
            SolidColorBrush solidColorBrush = new SolidColorBrush(jA);
            ResourceHandle resourceHandle = this.focusManager;
            // changedInstance compares by identity, so a new ResourceHandle object rebuilds the
            // callback even if it equals the old one.
            boolean zI = composer.changedInstance(resourceHandle);
            Object objR2 = composer.rememberedValue();
            if (zI || objR2 == empty) {
                objR2 = new ScrollResetCallback(resourceHandle, 0);
                composer.updateRememberedValue(objR2);
            }
            Function1 onDone = (Function1) objR2;
            KeyboardCallbacks callbacks = new KeyboardCallbacks(onDone, null, 62);
            Function1 function12 = this.onValueChange;
            boolean zG2 = composer.changed(function12) | composer.changed(mutableState);
            Object objR3 = composer.rememberedValue();
            if (zG2 || objR3 == empty) {
                objR3 = new StateUpdateHandler(function12, mutableState);
                composer.updateRememberedValue(objR3);
            }
            Function1 onChange = (Function1) objR3;
            boolean z13 = this.enabled;
            RouteFlowHolder holder = this.interactionHolder;
            Function2 function2 = this.placeholder;
            TextFieldStyle textFieldStyle = this.style;
            String str = this.text;
            ButtonSize buttonSize = this.shape;
            // The decoration is remembered under a fixed key and captures the current enabled
            // flag, holder, placeholder, style, value state, text and shape.
            ComposableLambda decoration = ComposableLambdas.rememberLambda(-273258525, true,
                    new DecorationLambda(z13, holder, function2, textFieldStyle, mutableState, str, buttonSize), composer);
            // The field and its decoration receive the same enabled flag and the same holder
            // object.
            TextFrontend.BasicField(textFieldValue, onChange, modifierA, z13, false, this.textStyle, this.options, callbacks, true, 1, 1,
                    KeyboardActions.NONE, null, holder, solidColorBrush, decoration, composer, 905994240, 199734, 4096);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
