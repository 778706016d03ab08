/*
 * Passes a TextFieldValue, read from stateHolder, to l2.g_2.a along with a modifier, themed style,
 * keyboard actions, callbacks and a CardRenderer decoration. invoke builds a full-width,
 * focus-linked, padded modifier and remembers three callbacks in a fixed order: a
 * StateSyncCallback for focus changes, an ActionWrapperFunction around onBack, and a
 * TextLengthGuard for value changes. The cursor brush and text colour both use the theme's primary
 * text colour. When the composer reports nothing to do, the whole body is skipped.
 */
package app.ui.compose;



import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import unnamed.TextLengthGuard;

import app.platform.Dimens;
import app.platform.ThemeSetup;

import app.locale2.TextTranslations;

import theme.ThemeColors;

import app.typography.ThemeHolder;

import app.ui.ActionWrapperFunction;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.focus.FocusRequester;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import androidx.compose.ui.text.input.TextFieldValue;

public final class ScaffoldContent
implements Function2 {
    /**
     * Some field names do not match their roles: shape holds the FocusRequester, and pagerState is
     * the MutableState handed to the focus callback. stateHolder must hold a TextFieldValue,
     * because invoke casts its value.
     */
    public final MutableState stateHolder;
    public final float padding;
    public final FocusRequester shape;
    public final MutableState pagerState;
    public final Function1 onSelect;
    public final v4.j2_2 listState;
    public final Function0 onBack;
    public final int index;
    public final Function1 onItemClick;
    public final boolean enabled;
    public final String title;
    public final TextTranslations colors;
    public final boolean visible;

    public ScaffoldContent(MutableState stateHolder, float padding, FocusRequester shape, MutableState pagerState, Function1 onSelect, v4.j2_2 listState, Function0 onBack, int index, Function1 onItemClick, boolean enabled, String title, TextTranslations colors, boolean visible) {
        this.stateHolder = stateHolder;
        this.padding = padding;
        this.shape = shape;
        this.pagerState = pagerState;
        this.onSelect = onSelect;
        this.listState = listState;
        this.onBack = onBack;
        this.index = index;
        this.onItemClick = onItemClick;
        this.enabled = enabled;
        this.title = title;
        this.colors = colors;
        this.visible = visible;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        int changed = (Integer)object2;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            MutableState textState = this.stateHolder;
            // Reading getValue during composition subscribes this scope to stateHolder, so a new
            // value recomposes the field.
            TextFieldValue textFieldValue = (TextFieldValue)textState.getValue();
            Modifier base = Modifier.Companion;
            Modifier fullWidth = c2.o2_2.d(base, 1.0f);
            float horizontalSize = this.padding;
            Modifier sized = c2.o2_2.h(fullWidth, horizontalSize, 0.0f, 2);
            FocusRequester focusRequester = this.shape;
            Modifier withFocus = z3.d_2.k(sized, focusRequester);
            float fieldPadding = Dimens.fieldPadding;
            Modifier padded = c2.d_2.E(withFocus, fieldPadding, fieldPadding);
            MutableState focusState = this.pagerState;
            // changedInstance compares by identity. The focus callback is rebuilt when pagerState,
            // onSelect or listState is replaced by another object, not when their contents change.
            boolean inputsChanged = composer.changedInstance(focusState);
            Function1 selectCallback = this.onSelect;
            inputsChanged |= composer.changedInstance(selectCallback);
            v4.j2_2 controller = this.listState;
            inputsChanged |= composer.changedInstance(controller);
            // The three rememberedValue reads take consecutive slots, so their order must stay
            // fixed across compositions. Moving one, or making it conditional, would hand a
            // callback the wrong stored object.
            Object focusCallback = composer.rememberedValue();
            e3.e_2 empty = Composer.Companion.getEmpty();
            if (inputsChanged || focusCallback == empty) {
                focusCallback = new StateSyncCallback(focusState, selectCallback, controller);
                composer.updateRememberedValue(focusCallback);
            }
            Function1 onFocusChange = (Function1)focusCallback;
            Modifier fieldModifier = z3.d_2.t(padded, onFocusChange);
            ProvidableCompositionLocal colorsLocal = ThemeSetup.localColors;
            b4.b1_2 cursorBrush = new b4.b1_2(((ThemeColors)composer.consume(colorsLocal)).textPrimary());
            ProvidableCompositionLocal themeLocal = ThemeSetup.localTypography;
            TextStyle baseStyle = ((ThemeHolder)composer.consume(themeLocal)).body;
            long textColor = ((ThemeColors)composer.consume(colorsLocal)).textPrimary();
            TextStyle textStyle = TextStyle.a(baseStyle, textColor, 0L, null, null, null, 0L, null, 0, 0L, null, null, 0xFFFFFE);
            l2.s0_2 inputOptions = l2.s0_2.a(TextFieldKt.defaultContentPadding(), 0, 1, 119);
            Function0 backCallback = this.onBack;
            boolean backChanged = composer.changedInstance(backCallback);
            Object actionCallback = composer.rememberedValue();
            // Rebuilt only when onBack is a different instance, or on first composition while the
            // slot is still empty.
            if (backChanged || actionCallback == empty) {
                actionCallback = new ActionWrapperFunction(6, backCallback);
                composer.updateRememberedValue(actionCallback);
            }
            Function1 onAction = (Function1)actionCallback;
            l2.r0_2 actions = new l2.r0_2(onAction, null, 62);
            int itemIndex = this.index;
            // The value callback is rebuilt only when index changes or onItemClick is a different
            // instance. The | again keeps both checks running so both inputs are recorded.
            boolean indexChanged = composer.changed(itemIndex);
            Function1 itemCallback = this.onItemClick;
            indexChanged |= composer.changedInstance(itemCallback);
            Object valueCallback = composer.rememberedValue();
            if (indexChanged || valueCallback == empty) {
                valueCallback = new TextLengthGuard(textState, itemCallback, itemIndex);
                composer.updateRememberedValue(valueCallback);
            }
            Function1 onValueChange = (Function1)valueCallback;
            // CardRenderer receives title, colors and visible with kind 0.
            ComposableLambda decoration = o3.l_2.d(-869123050, true, new CardRenderer(this.title, this.colors, this.visible, 0), composer);
            l2.g_2.a(textFieldValue, onValueChange, fieldModifier, this.enabled, false, textStyle, inputOptions, actions, false, 0, 0, null, null, null, cursorBrush, decoration, composer, 0, 196608, 16144);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
