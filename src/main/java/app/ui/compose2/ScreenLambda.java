/*
 * Builds the body of a sheet column in one of two layouts. Kind 0 lays out a numeric quantity
 * field with minus and plus icon slots, followed by a Save button. Any other kind lays out a
 * centred icon, a title, an optional subtitle, a primary button and an optional secondary button.
 * Each branch emits its own Column layout node by hand: it opens the node with startReusableNode,
 * creates or reuses it, sets its measure policy, composition locals, key hash and modifier, emits
 * the children, then closes it with endNode. Click and IME handlers are cached in the composer's
 * remembered slots and rebuilt only when a captured value changes, and the two constructors fill
 * the same generically named fields with different objects.
 */
package app.ui.compose2;






import androidx.compose.ui.graphics.vector.ImageVector;
import app.ui.modifier.BackgroundModifiers;
import org.jetbrains.compose.resources.StringResourcesKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import layout.LayoutFacade;
import composables.ComposableLambdaFactory;
import layout.LayoutValues;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import node.NodeFields;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.ComposerUpdater;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.ColumnScope;
import kotlin.jvm.functions.Function0;
import app.ui.q4_2;
import app.ui.v7_2;

import adapters.ValueChangeAdapter;

import b4.y_2;

import app.route.ui.v_2;


import callbacks.CallbackLambda;

import app.ui.button.ButtonSize;
import app.ui.button.ButtonStyle;
import components.Buttons;
import components.Components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;

import fields.InputValidation;
import fields.TextFields;

import glyphs.Glyph;

import app.locale2.u_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import icons.IconVectors;

import app.context.a0_2;

import outlined.ModifierOutlines;

import theme.ThemeColors;

import quantity.QuantityState;

import resources.Strings;

import kotlin.Unit;
import kotlin.Pair;

import app.platform.Dimens;
import app.platform.ThemeSetup;

import app.typography.ThemeHolder;

import u2.i_2;

import androidx.compose.ui.Modifier;


import v4.j2_2;
import androidx.compose.ui.ComposedModifierKt;

/**
 * Column content of a sheet. Kind 0 is the quantity editor, kind 1 the informational sheet
 * with icon, texts and buttons.
 */
public final class ScreenLambda implements Function3 {
    /**
     * 0 selects the quantity editor and is set only by the second constructor. The first
     * constructor sets 1, which invoke treats like any non-zero value.
     */
    public final int kind;
    /**
     * For kind 0 these fields hold the keyboard controller, text state, value-change callback,
     * quantity state, minus and plus callbacks, scope and sheet state. For kind 1 they hold the
     * colour pair, glyph, string resources and button styles, so their names describe neither kind
     * exactly.
     */
    public final Object target;
    public final Object icon;
    public final Object title;
    public final Object subtitle;
    public final Object leading;
    public final Object trailing;
    /**
     * Save callback for kind 0 and primary-button callback for kind 1.
     */
    public final Function0 onSave;
    public final Object sizing;
    /**
     * Dismiss callback for kind 0, passed into the Save click handler, and secondary-button
     * callback for kind 1.
     */
    public final Function0 onClose;
    public final Object insets;

    /**
     * Fixes kind 1; secondaryLabel lands in leading and primaryLabel in trailing, and the two
     * styles go in sizing and insets.
     */
    public ScreenLambda(
            Pair colors,
            Glyph glyph,
            u_2 titleRes,
            u_2 subtitleRes,
            u_2 secondaryLabel,
            u_2 primaryLabel,
            Function0 onPrimary,
            ButtonStyle primaryStyle,
            Function0 onSecondary,
            ButtonStyle secondaryStyle) {
        this.kind = 1;
        this.target = colors;
        this.icon = glyph;
        this.title = titleRes;
        this.subtitle = subtitleRes;
        this.leading = secondaryLabel;
        this.trailing = primaryLabel;
        this.onSave = onPrimary;
        this.sizing = primaryStyle;
        this.onClose = onSecondary;
        this.insets = secondaryStyle;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flags) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Modifier.Companion modifier = Modifier.Companion;
        Object empty = Composer.Companion.getEmpty();
        Object insets = this.insets;
        Function0 onClose = this.onClose;
        Object sizing = this.sizing;
        Function0 onSave = this.onSave;
        Object trailing = this.trailing;
        Object leading = this.leading;
        Object subtitle = this.subtitle;
        Object title = this.title;
        Object icon = this.icon;
        Object target = this.target;
        switch (kind) {
            case 0 -> {
                j2_2 keyboardController = (j2_2) target;
                i_2 textState = (i_2) icon;
                Function2 onValueChange = (Function2) title;
                QuantityState state = (QuantityState) subtitle;
                a0_2 scope = (a0_2) sizing;
                v7_2 sheetState = (v7_2) insets;
                Function0 onMinus = (Function0) leading;
                Function0 onPlus = (Function0) trailing;
                ColumnScope columnScope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) flags;
                // getClass only rejects a null column scope; the scope is not otherwise used.
                columnScope.getClass();
                // The body runs unless flags masked with 0x11 equal 16 and the composer can skip.
                // For example, changed = 16 gives 16 & 0x11 = 16, so an unchanged call may skip,
                // while changed = 17 also sets the low bit passed as the second argument.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    Modifier fillWidth = LayoutFacade.fillMaxWidth(modifier, 1.0F);
                    float endPadding;
                    // The same 16 value is reused as an argument of the text field's padding
                    // below.
                    float startPadding = endPadding = 16;
                    Modifier padded = LayoutFacade.padding(fillWidth, startPadding, 0.0F, endPadding, 24, 2);
                    Arrangement.Horizontal topArrangement = Arrangement.INSTANCE.getStart();
                    // Children are stacked with Dimens.spacing between them and aligned to the
                    // start edge.
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(LayoutValues.spacedBy(Dimens.spacing), Alignment.Companion.getStart(), composer, 0);
                    // The 64-bit composite key is folded to an int because the node's key-hash
                    // setter is given an Integer.
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    // Opens the node group that endNode closes at the end of this branch; every
                    // path that starts it must reach endNode or the composer's group structure is
                    // left unbalanced.
                    composer.startReusableNode();
                    // On first composition the composer is inserting, so a new layout node is
                    // built from the constructor. On recomposition the existing node is reused.
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // These setters run while the node group is open, so they apply to the node
                    // just created or reused, before any children are emitted.
                    ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    Integer boxedKeyHash = keyHash;
                    ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedKeyHash);
                    ComposerUpdater.b(composer, NodeFields.init);
                    ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                    Modifier fieldModifier = LayoutFacade.padding(LayoutFacade.fillMaxWidth(modifier, 1.0F), 0.0F, startPadding, 0.0F, 0.0F, 13);
                    InputValidation validation = InputValidation.NOT_EMPTY_NUMBER_MAX_10;
                    // The IME action is rebuilt only when the controller instance changes or on
                    // first composition, so the field receives the same handler object across
                    // recompositions.
                    boolean controllerChanged = composer.changedInstance(keyboardController);
                    Object keyboardAction = composer.rememberedValue();
                    if (controllerChanged || keyboardAction == empty) {
                        keyboardAction = new ActionCallback(keyboardController, 0);
                        composer.updateRememberedValue(keyboardAction);
                    }
                    u2.a_2 imeAction = (u2.a_2) keyboardAction;
                    // The value-change adapter is cached the same way, keyed on the onValueChange
                    // instance.
                    boolean valueChangeChanged = composer.changedInstance(onValueChange);
                    Object valueChange = composer.rememberedValue();
                    if (valueChangeChanged || valueChange == empty) {
                        valueChange = new ValueChangeAdapter(1, onValueChange);
                        composer.updateRememberedValue(valueChange);
                    }
                    // The minus and plus bodies are ContentLambda kinds 0 and 1, each wrapped by
                    // ComposableLambdaFactory with its own fixed key and the flag true.
                    TextFields.TextField(fieldModifier, textState, "", validation, false, null, (Function2) valueChange, 0, null, null, false,
                            null, 7, imeAction, null, null,
                            ComposableLambdaFactory.create(1254835189, true, new ContentLambda(0, onMinus), composer),
                            ComposableLambdaFactory.create(343955446, true, new ContentLambda(1, onPlus), composer), false, false, false, false,
                            false, null, composer, 3462, 920125824, 0, 32559024);
                    Modifier buttonModifier = LayoutFacade.fillMaxWidth(modifier, 1.0F);
                    String saveText = StringResourcesKt.stringResource(Strings.Save, composer, 6);
                    // Save is enabled only when the entered number lies within 0..max.
                    boolean enabled;
                    // A non-editable state disables Save whatever the text holds. When editable, a
                    // null result from v_2.e0 also disables it before the range is consulted.
                    if (state.editable) {
                        lp.f_2 range = new lp.f_2(0, state.item.max, 1);
                        Integer value = v_2.e0(textState.c().b.toString());
                        if (value != null && range.a(value)) {
                            enabled = true;
                        } else {
                            enabled = false;
                        }
                    } else {
                        enabled = false;
                    }
                    ButtonSize size = ButtonSize.Large;
                    // The non-short-circuit | makes all four change checks run on every
                    // composition, keeping the composer's slot reads in the same order; with ||, a
                    // true first check would skip the rest. Only scope is compared with changed
                    // rather than changedInstance.
                    boolean clickChanged = composer.changedInstance(onSave) | composer.changed(scope) | composer.changedInstance(sheetState) | composer.changedInstance(onClose);
                    Object onClick = composer.rememberedValue();
                    if (clickChanged || onClick == empty) {
                        // The handler captures onSave, scope, sheetState and onClose together, so
                        // a change to any one of them replaces it.
                        onClick = new q4_2(onSave, scope, sheetState, onClose);
                        composer.updateRememberedValue(onClick);
                    }
                    Buttons.Button(saveText, (Function0) onClick, null, 0, 0, 0, buttonModifier, null, null, 0.0F, null, 0.0F,
                            enabled, null, size, 0.0F, false, false, null, null, composer, 1572864, 24576, 2076604);
                    // Closes the Column node opened by startReusableNode after the field and
                    // button have been emitted into it.
                    composer.endNode();
                } else {
                    // Skipping leaves the existing Column node and its children untouched.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Every kind other than 0 takes this branch, including the 1 set by the first
            // constructor.
            default -> {
                Pair colorPair = (Pair) target;
                Glyph glyph = (Glyph) icon;
                u_2 titleRes = (u_2) title;
                u_2 subtitleRes = (u_2) subtitle;
                u_2 secondaryLabel = (u_2) leading;
                u_2 primaryLabel = (u_2) trailing;
                ButtonStyle primaryStyle = (ButtonStyle) sizing;
                ButtonStyle secondaryStyle = (ButtonStyle) insets;
                ColumnScope columnScope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) flags;
                columnScope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    Modifier fillWidth = LayoutFacade.fillMaxWidth(modifier, 1.0F);
                    float spacing = Dimens.spacing;
                    // Dimens.spacing is passed three times to padding around the full-width
                    // column.
                    Modifier padded = LayoutFacade.padding(fillWidth, spacing, 0.0F, spacing, spacing, 2);
                    Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
                    // Children are stacked from the top and centred horizontally.
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composer, 48);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    Integer boxedKeyHash = keyHash;
                    ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedKeyHash);
                    ComposerUpdater.b(composer, NodeFields.init);
                    ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                    // The icon background comes from colorPair.getSecond() and its tint from colorPair.getFirst().
                    Modifier iconModifier = LayoutFacade.padding(BackgroundModifiers.background(modifier, ((y_2) colorPair.getSecond()).a, RoundedCornerShapeKt.getCircleShape()), spacing);
                    ImageVector vector = IconVectors.vectorFor(glyph);
                    float iconSize = Dimens.iconSize;
                    Components.Icon(iconModifier, vector, ((y_2) colorPair.getFirst()).a, iconSize, null, 0.0F, 0L, 0.0F, null, null,
                            false, false, false, null, null, 0.0F, composer, 0, 0, 65520);
                    // Fixed gaps separate the icon from the title (Dimens.iconGap), the title from
                    // the subtitle (Dimens.textGap) and the texts from the buttons
                    // (Dimens.buttonsGap).
                    LayoutFacade.spacer(composer, LayoutFacade.height(modifier, Dimens.iconGap));
                    String titleText = StringResourcesKt.stringResource(titleRes, composer, 0);
                    ProvidableCompositionLocal localColors = ThemeSetup.localColors;
                    long titleColor = ((ThemeColors) composer.consume(localColors)).titleColor();
                    ProvidableCompositionLocal localTypography = ThemeSetup.localTypography;
                    // The title uses the title3 text style and the title colour, both read from
                    // theme composition locals.
                    Components.Text(titleText, ((ThemeHolder) composer.consume(localTypography)).title3, 0L, titleColor, 3, 0, 0,
                            false, null, null, null, 0L, 0L, 0, 0, 0, false, null, null, 0.0F, 0L, null, null, false, false,
                            0.0F, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0.0F, null, null, null, false,
                            composer, 0, 0, 0, 0, 0, 2147483620, 2047);
                    // Both branches open a replace group, with keys that differ by one, so the
                    // composer can tell the two layouts apart when subtitleRes switches between
                    // null and non-null. The empty group keeps the slot structure consistent.
                    if (subtitleRes == null) {
                        composer.startReplaceGroup(-1591579419);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1591579418);
                        LayoutFacade.spacer(composer, LayoutFacade.height(modifier, Dimens.textGap));
                        String subtitleText = StringResourcesKt.stringResource(subtitleRes, composer, 0);
                        long subtitleColor = ((ThemeColors) composer.consume(localColors)).subtitleColor();
                        Components.Text(subtitleText, ((ThemeHolder) composer.consume(localTypography)).body, 0L, subtitleColor, 3,
                                0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false, null, null, 0.0F, 0L, null, null, false,
                                false, 0.0F, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0.0F, null, null, null,
                                false, composer, 0, 0, 0, 0, 0, 2147483620, 2047);
                        composer.endReplaceGroup();
                    }
                    LayoutFacade.spacer(composer, LayoutFacade.height(modifier, Dimens.buttonsGap));
                    // This group wraps both buttons and is closed just before endNode.
                    composer.startReplaceGroup(-1589995907);
                    Modifier buttonModifier = LayoutFacade.fillMaxWidth(modifier, 1.0F);
                    ButtonSize size = ButtonSize.Large;
                    String primaryText = StringResourcesKt.stringResource(primaryLabel, composer, 0);
                    // The primary click wrapper, CallbackLambda 15 around onSave, is rebuilt only
                    // when the onSave instance changes or on first composition.
                    boolean primaryChanged = composer.changedInstance(onSave);
                    Object primaryClick = composer.rememberedValue();
                    if (primaryChanged || primaryClick == empty) {
                        primaryClick = new CallbackLambda(15, onSave);
                        composer.updateRememberedValue(primaryClick);
                    }
                    Buttons.Button(primaryText, (Function0) primaryClick, null, 0, 0, 0, buttonModifier, null, null, 0.0F, null,
                            0.0F, false, primaryStyle, size, 0.0F, false, false, null, null, composer, 1572864, 24576,
                            2072508);
                    // A null secondaryLabel omits the secondary button entirely, using the same
                    // paired replace-group scheme as the subtitle.
                    if (secondaryLabel == null) {
                        composer.startReplaceGroup(-1589621676);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1589621675);
                        Modifier secondaryModifier = ModifierOutlines.spacerThenFillWidth(modifier, Dimens.textGap, composer, modifier,
                                1.0F);
                        String secondaryText = StringResourcesKt.stringResource(secondaryLabel, composer, 0);
                        // The secondary handler is cached separately, keyed on onClose and wrapped
                        // with CallbackLambda 16.
                        boolean secondaryChanged = composer.changedInstance(onClose);
                        Object secondaryClick = composer.rememberedValue();
                        if (secondaryChanged || secondaryClick == empty) {
                            secondaryClick = new CallbackLambda(16, onClose);
                            composer.updateRememberedValue(secondaryClick);
                        }
                        Buttons.Button(secondaryText, (Function0) secondaryClick, null, 0, 0, 0, secondaryModifier, null, null,
                                0.0F, null, 0.0F, false, secondaryStyle, size, 0.0F, false, false, null, null, composer,
                                1572864, 24576, 2072508);
                        composer.endReplaceGroup();
                    }
                    // Group and node are closed in reverse order of opening: the replace group
                    // first, then the Column node.
                    composer.endReplaceGroup();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Fixes kind 0; onDismiss is stored in onClose, onMinus in leading, onPlus in trailing, scope
     * in sizing and sheetState in insets, matching the casts in the kind 0 branch.
     */
    public ScreenLambda(
            j2_2 keyboardController,
            i_2 textState,
            Function2 onValueChange,
            QuantityState state,
            Function0 onSave,
            a0_2 scope,
            v7_2 sheetState,
            Function0 onDismiss,
            Function0 onMinus,
            Function0 onPlus) {
        this.kind = 0;
        this.target = keyboardController;
        this.icon = textState;
        this.title = onValueChange;
        this.subtitle = state;
        this.onSave = onSave;
        this.sizing = scope;
        this.insets = sheetState;
        this.onClose = onDismiss;
        this.leading = onMinus;
        this.trailing = onPlus;
    }
}
