/*
 * Implements a composable text field that validates its text against a ValidationSpec and derives
 * a visual state from the enabled, error, focus and hover flags. TextField first folds each
 * parameter's changed or unchanged result, plus defaultsMask, into three dirty words. It then
 * either skips the group, or fills in defaults, remembers the error and hover flags, collects
 * focus from the interaction source and starts the hover and validation effects. It hands every
 * resolved value to the content lambda from TextFieldContentKt under a provided selection colour.
 * It ends by registering a TextFieldContent2 restart lambda that carries the resolved arguments
 * with the original flag words.
 */
package app.input;


import androidx.compose.ui.Modifier;

import androidx.compose.foundation.interaction.FocusInteractionKt;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;



import kotlin.Pair;
import kotlin.jvm.functions.Function2;


import androidx.compose.foundation.interaction.MutableInteractionSource;

import theme.ThemeColors;

import kotlin.collections.MapsKt;

import app.platform.ThemeSetup;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import androidx.compose.foundation.ScrollState;
import app.ui.modifier.BackgroundModifiers;

import androidx.compose.foundation.text.input.InputTransformation;
import androidx.compose.foundation.text.input.TextFieldLineLimits;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.foundation.text.selection.TextSelectionColors;
import androidx.compose.foundation.text.selection.TextSelectionColorsKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.focus.FocusRequester;
import composables.ComposableLambdaFactory;
import runtime.ComposerHelper;
import shapes.Shapes;
import androidx.compose.runtime.CompositionLocalKt;

public abstract class TextFieldImpl {
    /**
     * Read-only map built once in the static block. It pairs the sample characters '0' and 'A'
     * with the keyboard types that TextFieldSupport.keyboardTypeOf returns for 8 and 1.
     */
    public static final Object charFilterMap;

    static {
        Pair[] pairs = new Pair[2];
        Character digit = '0';
        Object digitType = TextFieldSupport.keyboardTypeOf(8);
        pairs[0] = new Pair(digit, digitType);
        Character letter = 'A';
        Object letterType = TextFieldSupport.keyboardTypeOf(1);
        pairs[1] = new Pair(letter, letterType);
        charFilterMap = MapsKt.mapOf(pairs);
    }

    /**
     * changed0, changed1 and changed2 carry per-parameter flags from the caller. Each set bit of
     * defaultsMask marks a parameter whose default is used; for example, 0x10 means readOnly takes
     * its default.
     */
    public static final void TextField(
            Modifier modifier,
            TextFieldState state,
            String value,
            ValidationSpec spec,
            boolean readOnly,
            ScrollState textInputState,
            Function2 onValueChange,
            int maxLength,
            FocusRequester focusRequester,
            String name,
            boolean singleLine,
            TextFieldLineLimits colors,
            int minLines,
            InputTransformation inputTransformation,
            MutableInteractionSource supportingText,
            String isError,
            Function2 onSubmit,
            Function2 keyboardOptions,
            boolean showCounter,
            boolean leadingIcon,
            boolean trailingIcon,
            boolean visualTransformation,
            boolean enabled,
            String label,
            Composer composer,
            int changed0,
            int changed1,
            int changed2,
            int defaultsMask) {
        composer.startRestartGroup(1847418170);
        // Collect which parameters changed since the last composition
        int changed;
        // Each parameter owns a small bit group. When the caller left it at zero, the composer
        // compares the argument and stores the higher bit if it changed or the lower bit if it is
        // the same; for example, a new modifier instance makes changed = changed0 | 4.
        if ((changed0 & 6) == 0) {
            changed = (composer.changedInstance(modifier) ? 4 : 2) | changed0;
        } else {
            changed = changed0;
        }

        if ((changed0 & 0x30) == 0) {
            changed |= composer.changedInstance(state) ? 32 : 16;
        }

        if ((changed0 & 0x180) == 0) {
            changed |= composer.changedInstance(value) ? 256 : 128;
        }

        int unchangedBit10 = 1024;
        if ((changed0 & 0xc00) == 0) {
            changed |= composer.changedInstance(spec) ? 2048 : 1024;
        }

        int readOnlyDefault = defaultsMask & 0x10;
        int unchangedBit13 = 8192;
        int changedWithReadOnly;
        // A defaulted readOnly gets its full group mask 0x6000 without asking the composer.
        // readOnly, onValueChange and name are compared even when the caller already supplied
        // their bits.
        if (readOnlyDefault != 0) {
            changedWithReadOnly = changed | 0x6000;
        } else {
            changedWithReadOnly = changed | (composer.changed(readOnly) ? 16384 : 8192);
        }

        int changedWithCallback = changedWithReadOnly | (composer.changed(onValueChange) ? 1048576 : 524288);
        int maxLengthDefault = defaultsMask & 0x80;
        int changedBit23 = 8388608;
        // A defaulted parameter takes the full mask of its group instead of a compared result; for
        // maxLength that mask is 0xc00000.
        if (maxLengthDefault != 0) {
            changedWithCallback |= 0xc00000;
        } else if ((changed0 & 0xc00000) == 0) {
            changedWithCallback |= composer.changed(maxLength) ? 8388608 : 4194304;
        }

        int focusRequesterDefault = defaultsMask & 0x100;
        int unchangedBit25 = 33554432;
        if (focusRequesterDefault != 0) {
            changedWithCallback |= 0x6000000;
        } else if ((changed0 & 0x6000000) == 0) {
            changedWithCallback |= composer.changedInstance(focusRequester) ? 67108864 : 33554432;
        }

        int nameDefault = defaultsMask & 0x200;
        int unchangedBit28 = 268435456;
        int dirty0;
        if (nameDefault != 0) {
            dirty0 = changedWithCallback | 0x30000000;
        } else {
            dirty0 = changedWithCallback | (composer.changedInstance(name) ? 536870912 : 268435456);
        }

        int singleLineDefault = defaultsMask & 0x400;
        int changedSecond;
        // Flags from singleLine onward go into a second word built from changed1, and from
        // trailingIcon onward into a third built from changed2, each starting again at mask 6.
        if (singleLineDefault != 0) {
            changedSecond = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            changedSecond = changed1 | (composer.changed(singleLine) ? 4 : 2);
        } else {
            changedSecond = changed1;
        }

        int colorsDefault = defaultsMask & 0x800;
        if (colorsDefault != 0) {
            changedSecond |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            changedSecond |= composer.changedInstance(colors) ? 32 : 16;
        }

        int minLinesDefault = defaultsMask & 0x1000;
        int changedSecondMinLines;
        if (minLinesDefault != 0) {
            changedSecondMinLines = changedSecond | 0x180;
        } else {
            // minLines, like most value parameters, is compared through composer.changed only when
            // the caller left its bits at zero.
            changedSecondMinLines = (changed1 & 0x180) == 0 ? changedSecond | (composer.changed(minLines) ? 256 : 128) : changedSecond;
        }

        int transformationDefault = defaultsMask & 0x2000;
        int changedSecondTransform;
        if (transformationDefault != 0) {
            changedSecondTransform = changedSecondMinLines | 0xc00;
        } else {
            changedSecondTransform = changedSecondMinLines | (composer.changedInstance(inputTransformation) ? 2048 : unchangedBit10);
        }

        int supportingTextDefault = defaultsMask & 0x4000;
        if (supportingTextDefault != 0) {
            changedSecondTransform |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            changedSecondTransform |= composer.changedInstance(supportingText) ? 16384 : 8192;
        }

        int isErrorDefault = defaultsMask & 0x8000;
        int dirty1;
        if (isErrorDefault != 0) {
            dirty1 = changedSecondTransform | 0x30000;
        } else {
            dirty1 = changedSecondTransform | (composer.changedInstance(isError) ? 131072 : 65536);
        }

        int onSubmitDefault = defaultsMask & 0x10000;
        if (onSubmitDefault != 0) {
            dirty1 |= 0x180000;
        } else if ((changed1 & 0x180000) == 0) {
            dirty1 |= composer.changed(onSubmit) ? 1048576 : 524288;
        }

        int keyboardOptionsDefault = defaultsMask & 0x20000;
        if (keyboardOptionsDefault != 0) {
            dirty1 |= 0xc00000;
        } else if ((changed1 & 0xc00000) == 0) {
            // The inverted test still yields 8388608 when keyboardOptions changed and 4194304 when
            // it did not, as in the other groups.
            dirty1 |= !composer.changed(keyboardOptions) ? 4194304 : changedBit23;
        }

        int showCounterDefault = defaultsMask & 0x40000;
        if (showCounterDefault != 0) {
            dirty1 |= 0x6000000;
        } else if ((changed1 & 0x6000000) == 0) {
            dirty1 |= composer.changed(showCounter) ? 67108864 : unchangedBit25;
        }

        int leadingIconDefault = defaultsMask & 0x80000;
        if (leadingIconDefault != 0) {
            dirty1 |= 0x30000000;
        } else if ((changed1 & 0x30000000) == 0) {
            dirty1 |= composer.changed(leadingIcon) ? 536870912 : unchangedBit28;
        }

        int trailingIconDefault = defaultsMask & 0x100000;
        int changedThird;
        if (trailingIconDefault != 0) {
            changedThird = changed2 | 6;
        } else if ((changed2 & 6) == 0) {
            changedThird = changed2 | (composer.changed(trailingIcon) ? 4 : 2);
        } else {
            changedThird = changed2;
        }

        int visualTransformationDefault = defaultsMask & 0x200000;
        if (visualTransformationDefault != 0) {
            changedThird |= 0x30;
        } else if ((changed2 & 0x30) == 0) {
            changedThird |= composer.changed(visualTransformation) ? 32 : 16;
        }

        int enabledDefault = defaultsMask & 0x400000;
        int changedThirdEnabled;
        if (enabledDefault != 0) {
            changedThirdEnabled = changedThird | 0x180;
        } else {
            changedThirdEnabled = (changed2 & 0x180) == 0 ? changedThird | (composer.changed(enabled) ? 256 : 128) : changedThird;
        }

        // The 0xc00 group of the third word is always set; a defaulted label also gets 0x6000.
        int dirty2 = changedThirdEnabled | 0xc00;
        int labelDefault = defaultsMask & 0x1000000;
        if (labelDefault != 0) {
            dirty2 = changedThirdEnabled | 0x6c00;
        } else if ((changed2 & 0x6000) == 0) {
            dirty2 |= composer.changedInstance(label) ? 16384 : unchangedBit13;
        }

        String resolvedLabel;
        TextFieldLineLimits colors1;
        String resolvedName;
        boolean singleLine1;
        FocusRequester resolvedFocusRequester;
        InputTransformation inputTransformation1;
        MutableInteractionSource resolvedSupportingText;
        String resolvedIsError;
        ScrollState resolvedTextInputState;
        Function2 resolvedKeyboardOptions;
        Function2 resolvedOnSubmit;
        // Skip the body when nothing changed
        if (composer.shouldExecute((dirty0 & 0x12482493) != 306717842 || (dirty1 & 0x12492493) != 306783378 || (dirty2 & 0x2493) != 9362, dirty0 & 1)) {
            composer.startDefaults();
            // An empty remember slot is marked by this value, and every remember below compares
            // against it.
            Object empty = Composer.Companion.getEmpty();
            int dirtyDefaults;
            String nameValue;
            MutableInteractionSource supportingTextValue;
            Function2 onSubmitValue;
            // When bit 1 of changed0 is set and the composer's defaults are still valid, the
            // defaults group is skipped and every argument is used as passed.
            if ((changed0 & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // In both paths the 0x70000 group of dirty0 is cleared before later checks read
                // dirtyDefaults.
                dirtyDefaults = dirty0 & ~0x70000;
                resolvedTextInputState = textInputState;
                resolvedFocusRequester = focusRequester;
                nameValue = name;
                colors1 = colors;
                resolvedIsError = isError;
                onSubmitValue = onSubmit;
                resolvedKeyboardOptions = keyboardOptions;
                resolvedLabel = label;
                inputTransformation1 = inputTransformation;
                supportingTextValue = supportingText;
            } else {
                // Apply default parameter values
                if (readOnlyDefault != 0) {
                    readOnly = false;
                }
                // In this path a scroll state is remembered whatever textInputState was passed,
                // and only that resolved value reaches the restart lambda.
                resolvedTextInputState = BackgroundModifiers.rememberScrollState(composer);
                dirtyDefaults = dirty0 & ~0x70000;
                if (maxLengthDefault != 0) {
                    maxLength = 0;
                }
                if (focusRequesterDefault != 0) {
                    Object rememberedValue = composer.rememberedValue();
                    // A filled remember slot is reused; only an empty slot creates a new
                    // FocusRequester.
                    resolvedFocusRequester = (FocusRequester) (rememberedValue == empty ? TextFieldSupport.newFocusRequester(composer) : rememberedValue);
                } else {
                    resolvedFocusRequester = focusRequester;
                }
                if (nameDefault != 0) {
                    nameValue = null;
                } else {
                    nameValue = name;
                }
                if (singleLineDefault != 0) {
                    singleLine = false;
                }
                // An omitted colors argument becomes the single-line limit.
                colors1 = colorsDefault != 0 ? TextFieldLineLimits.SingleLine.INSTANCE : colors;
                if (minLinesDefault != 0) {
                    // When defaulted, the keyboard's IME action is 7 (Done).
                    minLines = 7;
                }
                inputTransformation1 = transformationDefault != 0 ? null : inputTransformation;
                if (supportingTextDefault != 0) {
                    Object rememberedValue = composer.rememberedValue();
                    // This follows the focus requester pattern: an empty slot creates a new
                    // interaction source through TextFieldSupport.
                    supportingTextValue = (MutableInteractionSource) (rememberedValue == empty ? TextFieldSupport.newInteractionSource(composer) : rememberedValue);
                } else {
                    supportingTextValue = supportingText;
                }
                if (isErrorDefault != 0) {
                    resolvedIsError = null;
                } else {
                    resolvedIsError = isError;
                }
                if (onSubmitDefault != 0) {
                    onSubmitValue = null;
                } else {
                    onSubmitValue = onSubmit;
                }
                resolvedKeyboardOptions = keyboardOptionsDefault != 0 ? null : keyboardOptions;
                showCounter = showCounterDefault != 0 ? true : showCounter;
                leadingIcon = leadingIconDefault != 0 ? true : leadingIcon;
                trailingIcon = trailingIconDefault != 0 ? false : trailingIcon;
                if (visualTransformationDefault != 0) {
                    visualTransformation = false;
                }
                enabled = enabledDefault != 0 ? true : enabled;
                if (labelDefault != 0) {
                    // A defaulted label is the literal "input", which goes both to the content
                    // lambda and to the restart lambda.
                    resolvedLabel = "input";
                } else {
                    resolvedLabel = label;
                }
            }

            // From here both default paths share the resolved values. The locals reassigned above,
            // such as readOnly, maxLength, singleLine, minLines and the booleans, are what the
            // content and the restart lambda receive.
            composer.endDefaults();
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == empty) {
                // The error flag starts false and is remembered, so it keeps its value across
                // recompositions; it outranks focus and hover when the field state is chosen.
                rememberedValue = ComposerHelper.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue);
            }

            MutableState isErrorState = (MutableState) rememberedValue;
            // Moves the supportingText group of dirty1 down to bits 1 to 3 for
            // collectIsFocusedAsState. For example, a changed source stored as 0x4000 becomes 4
            // after shifting by 12 and masking with 0xe.
            int supportingTextShifted = dirty1 >> 12;
            int supportingTextBits = supportingTextShifted & 0xe;
            // isFocusedState follows focus on the interaction source and ranks below error but
            // above hover.
            MutableState isFocusedState = (MutableState) FocusInteractionKt.collectIsFocusedAsState(supportingTextValue, composer, supportingTextBits);
            Object hoverRemembered = composer.rememberedValue();
            if (hoverRemembered == empty) {
                hoverRemembered = ComposerHelper.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(hoverRemembered);
            }

            MutableState isHoveredState = (MutableState) hoverRemembered;
            // True when the caller gave no bits and the composer sees a new interaction source, or
            // when the shifted bits equal 4; either way the hover effect is rebuilt for that
            // source.
            int supportingTextChanged = (supportingTextBits ^ 6) > 4 && composer.changedInstance(supportingTextValue) || (supportingTextShifted & 6) == 4 ? 1 : 0;
            Object hoverJob = composer.rememberedValue();
            if (supportingTextChanged != 0 || hoverJob == empty) {
                hoverJob = TextFieldSupport.hoverEffect(supportingTextValue, isHoveredState);
                composer.updateRememberedValue(hoverJob);
            }

            // The hover effect is keyed on the interaction source and was built with the hovered
            // state.
            ComposerHelper.launchedEffect(composer, (Function2) hoverJob, supportingTextValue);
            SoftwareKeyboardController keyboardController = (SoftwareKeyboardController) composer.consume(CompositionLocalsKt.getLocalSoftwareKeyboardController());
            int specBits = dirtyDefaults & 0x1c00;
            // A value of 2048 in the spec group is recorded when the composer reported a new spec,
            // so the keyboard type state is rebuilt from spec.getType(); otherwise the remembered
            // state is kept.
            int specChanged = specBits != 2048 ? 0 : 1;
            Object keyboardRemembered = composer.rememberedValue();
            if (specChanged != 0 || keyboardRemembered == empty) {
                int keyboardType = spec.getType();
                // keyboardTypeOf maps the spec's int type; it is the same helper that builds
                // charFilterMap.
                keyboardRemembered = ComposerHelper.mutableStateOf(TextFieldSupport.keyboardTypeOf(keyboardType));
                composer.updateRememberedValue(keyboardRemembered);
            }

            MutableState keyboardTypeState = (MutableState) keyboardRemembered;
            int minLength = spec.getMinLength();
            int maxLengthLimit = spec.getMaxLength();
            State hoveredState = isHoveredState;
            // The length comes from the TextFieldState text, not from the value argument.
            int length = state.getText().length();
            boolean isValid;
            // The text is valid only if its length lies within minLength and maxLength inclusive
            // and spec's check accepts it. For example, with limits 4 and 6, "12345" runs the
            // check, while "123" fails on length without calling it.
            if (minLength <= length && length <= maxLengthLimit && (Boolean) spec.getCheck().invoke(state.getText().toString())) {
                isValid = true;
            } else {
                isValid = false;
            }

            // isEmpty is true for zero characters, independent of validity.
            boolean isEmpty = state.getText().length() == 0;
            // Priority is Disabled, then Error, Focused, Hovered and Default. For example, an
            // enabled field that is focused and hovered, with no error, is Focused.
            InputFieldState fieldState = !enabled ? InputFieldState.Disabled
                    : ((Boolean) isErrorState.getValue()).booleanValue() ? InputFieldState.Error
                    : ((Boolean) isFocusedState.getValue()).booleanValue() ? InputFieldState.Focused
                    : ((Boolean) hoveredState.getValue()).booleanValue() ? InputFieldState.Hovered : InputFieldState.Default;
            ProvidableCompositionLocal colorsLocal = ThemeSetup.localColors;
            TextSelectionColors selectionColors = TextFieldSupport.selectionColors(((ThemeColors) composer.consume(colorsLocal)).accent());
            RoundedCornerShape shape = Shapes.rounded(20);
            // The validation effect is rebuilt when state's group is 32, spec's is 2048, or
            // onValueChange's masked group equals 1048576; these are the values recorded when the
            // composer reported each one as changed.
            int validationChanged = ((dirtyDefaults & 0x70) == 32 ? 1 : 0) | (specBits != 2048 ? 0 : 1)
                    | ((0x380000 & dirtyDefaults) == 1048576 ? 1 : 0);
            Object validationEffect = composer.rememberedValue();
            if (validationChanged != 0 || validationEffect == empty) {
                validationEffect = TextFieldSupport.validationEffect(state, spec, onValueChange);
                composer.updateRememberedValue(validationEffect);
            }

            // The effect is keyed on spec, while the effect object itself holds state, spec and
            // onValueChange.
            ComposerHelper.launchedEffect(composer, (Function2) validationEffect, spec);
            resolvedName = nameValue;
            singleLine1 = singleLine;
            resolvedOnSubmit = onSubmitValue;
            resolvedSupportingText = supportingTextValue;
            // Text selection takes the theme accent through the provided selection colours. The
            // resolved values, fieldState, isValid, isEmpty and the shared states all go into the
            // content lambda.
            CompositionLocalKt.CompositionLocalProvider(TextSelectionColorsKt.getLocalTextSelectionColors().provides(selectionColors),
                    (Function2) ComposableLambdaFactory.create(236937338, true,
                    TextFieldContentKt.textFieldContent(modifier, shape, fieldState, nameValue, isErrorState, isFocusedState,
                    singleLine, onSubmitValue, state, spec, onValueChange, resolvedLabel, resolvedFocusRequester,
                    isValid, isEmpty, keyboardController, enabled, visualTransformation, readOnly, keyboardTypeState,
                    maxLength, minLines, inputTransformation1, colors1, supportingTextValue, resolvedKeyboardOptions,
                    showCounter, leadingIcon, value, resolvedIsError, trailingIcon), composer), composer, 56);
        } else {
            // On a skipped pass the incoming arguments stand as resolved, so the restart lambda
            // gets them unchanged.
            composer.skipToGroupEnd();
            resolvedTextInputState = textInputState;
            resolvedFocusRequester = focusRequester;
            resolvedName = name;
            colors1 = colors;
            resolvedSupportingText = supportingText;
            resolvedIsError = isError;
            resolvedOnSubmit = onSubmit;
            resolvedKeyboardOptions = keyboardOptions;
            resolvedLabel = label;
            singleLine1 = singleLine;
            inputTransformation1 = inputTransformation;
        }

        // When the composer returns a scope, TextFieldContent2 re-invokes this function with the
        // resolved arguments, the original flag words and defaultsMask.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(
                    new TextFieldContent2(
                            modifier,
                            state,
                            value,
                            spec,
                            readOnly,
                            resolvedTextInputState,
                            onValueChange,
                            maxLength,
                            resolvedFocusRequester,
                            resolvedName,
                            singleLine1,
                            colors1,
                            minLines,
                            inputTransformation1,
                            resolvedSupportingText,
                            resolvedIsError,
                            resolvedOnSubmit,
                            resolvedKeyboardOptions,
                            showCounter,
                            leadingIcon,
                            trailingIcon,
                            visualTransformation,
                            enabled,
                            resolvedLabel,
                            changed0,
                            changed1,
                            changed2,
                            defaultsMask
                    ));
        }
    }
}
