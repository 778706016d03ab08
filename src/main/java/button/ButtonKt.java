/*
 * Draws the app's themed buttons with Jetpack Compose: styled surfaces, label and icon buttons, a
 * link-style chip, a warning row and a round icon box. Every composable opens a restart group and
 * folds its arguments into a word of changed states. It then either skips to the group end or
 * resolves defaults and emits its layout nodes, and finally hands the restart scope a lambda
 * holding the resolved arguments. Calls chain: buttonForStyle feeds buttonWithIcon,
 * buttonWithLabel feeds buttonLayout, and buttonContent places buttonText and buttonIcon. Colours,
 * shapes, heights and text styles come from lookup helpers that map enums or appearance types to
 * theme values read from composition locals. Start and end calls on the composer must stay paired
 * and in the same order on every pass.
 */
package button;







import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.internal.ComposableLambda;
import runtime.ComposerHelper;
import androidx.compose.ui.draw.ClipKt;
import app.ui.modifier.BackgroundModifiers;
import shapes.RoundedShapes;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.foundation.layout.BoxKt;
import layout.LayoutFacade;
import composables.ComposableLambdaFactory;
import layout.LayoutValues;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function1;
import node.NodeFields;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.ComposerUpdater;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import labels.ButtonWithLabelLambda2;
import app.ui.r3_2;

import b4.y0_2;

import c2.o2_2;
import androidx.compose.foundation.layout.PaddingValues;

import controls.SpinnerKt;
import controls.TextButtonKt;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.text.TextStyle;

import app.ui.button2.ButtonLambda;

import app.net.builder.n0_2;

import lambdas.ButtonWarningLambda;
import app.ui7.DelegatingLambda;

import androidx.compose.material.icons.IconsKt;
import app.icons.s0_2;

import androidx.compose.ui.layout.MeasurePolicy;

import testing.TestTags;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.ComposedModifierKt;

// Composable button building blocks. Every composable follows the Compose calling convention:
// "changed" carries the caller's stability bits and "defaults" marks parameters that take their default value.
public abstract class ButtonKt {
    /**
     * Single shared colour provider that buttonSurface queries through colorsFor with the content
     * type, style and a changed word of 438. It is created once when the class loads, so every
     * buttonSurface call reads from the same instance.
     */
    public static final colorlambdas.ColorsLambda BUTTON_COLORS = new colorlambdas.ColorsLambda(6);

    /**
     * Lays out a button's inner content by contentType's ordinal. 0 shows only the text in
     * textStyle(size), 1 shows the text centred in a column, 2 shows only the icon, 3 puts the
     * icon then the text in a row, and 4 puts the text then the icon. Text and icon colours follow
     * style and enabled through buttonText and buttonIcon. An ordinal outside 0–4 reaches the
     * inner default and throws.
     */
    public static final void buttonContent(boolean enabled, String text, app.claims.ClaimsCategory icon, ButtonStyle style,
            ButtonContentType contentType, ButtonIconSize size, Composer composer, int changed) {
        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
        composer.startRestartGroup(1612028202);
        // The caller's changed word is OR-ed with a fresh comparison of every argument, each slot
        // of three bits getting its higher bit when composer.changed reports a change and its
        // lower bit when not. There are eight slots, not six: slot 0 tracks the constant false and
        // slot 4 tracks null, while enabled, text, icon, style, contentType and size fill slots 1,
        // 2, 3, 5, 6 and 7. A null icon is compared as ordinal -1. Each changed call reads and
        // writes the next slot of this group, so the order of these calls must not change.
        int dirty = changed | (composer.changed(false) ? 4 : 2) | (composer.changed(enabled) ? 32 : 16) | (composer.changedInstance(text) ? 256 : 128)
                | (composer.changed(icon == null ? -1 : icon.ordinal()) ? 2048 : 1024) | (composer.changedInstance(null) ? 16384 : 8192)
                | (composer.changed(style.ordinal()) ? 131072 : 65536) | (composer.changed(contentType.ordinal()) ? 1048576 : 524288)
                | (composer.changed(size.ordinal()) ? 8388608 : 4194304);
        // 0x492493 keeps bit 0 and the low bit of each of the eight slots. The body is skipped
        // only when the masked word equals 0x492492 (4793490), meaning every slot reported no
        // change and bit 0, the forced-run flag also passed as the second argument, is clear.
        // Example: a changed text gives 256 instead of 128, bit 7 is then clear, the comparison is
        // true and the body runs.
        if (composer.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            composer.startReplaceGroup(1904002031);
            // Each content kind sits in its own replace group with a distinct key, so switching
            // contentType between passes replaces the old content instead of trying to reuse its
            // slots.
            int contentOrdinal = contentType.ordinal();
            switch (contentOrdinal) {
                case 0:
                    composer.startReplaceGroup(-1324053564);
                    // Remaps this word into buttonText's layout, where text, style and enabled sit
                    // in slots 0, 1 and 2. Text's bits 7–9 move right by 6 to bits 1–3, style's
                    // bits 16–18 move right by 12 to bits 4–6, and enabled's bits 4–6 move left by
                    // 3 to bits 7–9. Example: a changed text (256) arrives in buttonText as 4,
                    // which has bits set in 0x6, so buttonText takes that verdict and does not
                    // compare text again.
                    buttonText(text, style, enabled, textStyle(size, composer), composer,
                            dirty >> 6 & 0xe | dirty >> 12 & 0x70 | dirty << 3 & 0x380);
                    composer.endReplaceGroup();
                    break;
                default:
                    {
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        switch (contentOrdinal) {
                            case 1:
                                {
                                    composer.startReplaceGroup(-1324049767);
                                    // Column branch: children are centred vertically and
                                    // horizontally, and the column node is built inline on the
                                    // plain Modifier.Companion.
                                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), Alignment.Companion.getCenterHorizontally(), composer, 54);
                                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                                    ComposeUiNode.Companion.getClass();
                                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                                    // Node emission: startReusableNode opens the node's group, a
                                    // new node is created from the factory only while getInserting
                                    // is true (the first composition of this spot), and on later
                                    // passes useNode picks up the node already there. The setters
                                    // below must run before any child is emitted, and endNode must
                                    // close this node afterwards.
                                    composer.startReusableNode();
                                    if (composer.getInserting()) {
                                        composer.createNode(nodeFactory);
                                    } else {
                                        composer.useNode();
                                    }
                                    // Pushes the measure policy, the resolved composition locals,
                                    // the composite key hash and the materialized modifier onto
                                    // the node, each through ComposerUpdater.set with the matching
                                    // ComposeUiNode setter. The key hash is boxed to Integer
                                    // because the setter is a generic two-argument function.
                                    ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
                                    ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                                    Integer boxedHash = keyHash;
                                    ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedHash);
                                    ComposerUpdater.b(composer, NodeFields.init);
                                    ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                                    // In this branch the text style is the descriptionAccent entry
                                    // of the typography local whatever size is, whereas branches
                                    // 0, 3 and 4 pick it with textStyle(size).
                                    buttonText(text, style, enabled,
                                            ((app.typography.ThemeHolder) composer.consume(app.platform.ThemeSetup.localTypography)).descriptionAccent,
                                            composer, dirty >> 6 & 0xe | dirty >> 12 & 0x70 | dirty << 3 & 0x380);
                                    composer.startReplaceGroup(-2093214973);
                                    composer.endReplaceGroup();
                                    composer.endNode();
                                    composer.endReplaceGroup();
                                    break;
                                }
                            case 2:
                                composer.startReplaceGroup(-1324032175);
                                // Icon's bits 10–12 shift right by 9 into buttonIcon's slot 0;
                                // style and enabled are remapped the same way as for buttonText.
                                buttonIcon(icon, style, enabled, composer,
                                        dirty >> 9 & 0xe | dirty >> 12 & 0x70 | dirty << 3 & 0x380);
                                composer.endReplaceGroup();
                                break;
                            case 3:
                                {
                                    composer.startReplaceGroup(-1324029248);
                                    Arrangement.Horizontal arrangementStart = Arrangement.INSTANCE.getStart();
                                    // Row branch with the icon first: children are spaced by
                                    // Dimens.paddingIconBox and centred vertically, and 48 is the
                                    // changed word given to rowMeasurePolicy.
                                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(LayoutValues.spacedBy(app.platform.Dimens.paddingIconBox), centerVertically, composer, 48);
                                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                                    ComposeUiNode.Companion.getClass();
                                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                                    composer.startReusableNode();
                                    if (composer.getInserting()) {
                                        composer.createNode(nodeFactory);
                                    } else {
                                        composer.useNode();
                                    }
                                    ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
                                    ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                                    Integer boxedHash = keyHash;
                                    ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedHash);
                                    ComposerUpdater.b(composer, NodeFields.init);
                                    ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                                    // Both children take style in slot 1 and enabled in slot 2, so
                                    // these two remapped fields are computed once and shared by
                                    // the icon and text calls.
                                    int styleBits = dirty >> 12 & 0x70;
                                    int enabledBits = dirty << 3 & 0x380;
                                    buttonIcon(icon, style, enabled, composer, dirty >> 9 & 0xe | styleBits | enabledBits);
                                    buttonText(text, style, enabled, textStyle(size, composer), composer,
                                            dirty >> 6 & 0xe | styleBits | enabledBits);
                                    composer.endNode();
                                    composer.endReplaceGroup();
                                    break;
                                }
                            case 4:
                                {
                                    composer.startReplaceGroup(-1324016928);
                                    Arrangement.Horizontal arrangementStart = Arrangement.INSTANCE.getStart();
                                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(LayoutValues.spacedBy(app.platform.Dimens.paddingIconBox), centerVertically, composer, 48);
                                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                                    ComposeUiNode.Companion.getClass();
                                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                                    composer.startReusableNode();
                                    if (composer.getInserting()) {
                                        composer.createNode(nodeFactory);
                                    } else {
                                        composer.useNode();
                                    }
                                    ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
                                    ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                                    Integer boxedHash = keyHash;
                                    ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedHash);
                                    ComposerUpdater.b(composer, NodeFields.init);
                                    ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                                    // Same row as branch 3 with the order swapped: buttonText runs
                                    // before buttonIcon, so the text is placed at the start of the
                                    // row and the icon after it.
                                    TextStyle labelStyle = textStyle(size, composer);
                                    int styleBits = dirty >> 12 & 0x70;
                                    int enabledBits = dirty << 3 & 0x380;
                                    buttonText(text, style, enabled, labelStyle, composer, dirty >> 6 & 0xe | styleBits | enabledBits);
                                    buttonIcon(icon, style, enabled, composer, dirty >> 9 & 0xe | styleBits | enabledBits);
                                    composer.endNode();
                                    composer.endReplaceGroup();
                                    break;
                                }
                            default:
                                // An ordinal with no branch throws the exception built by
                                // claims.AdapterFactories.noBranch.
                                throw claims.AdapterFactories.noBranch(-1324053901, composer, false);
                        }
                        break;
                    }
            }
            composer.endReplaceGroup();
        } else {
            // Skipped pass: the content emitted on the last run stays as it is.
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when this group has nothing to restart; otherwise the scope
        // receives a ButtonLambda built from the original arguments and the caller's changed word,
        // not the dirty word computed here.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.d = new ButtonLambda(enabled, text, icon, style, contentType, size, changed);
        }
    }

    /**
     * Draws icon with no extra modifier, tinted by a colour chosen from style and enabled. A null
     * icon is allowed by the change tracking, which compares it as ordinal -1.
     */
    public static final void buttonIcon(app.claims.ClaimsCategory icon, ButtonStyle style, boolean enabled, Composer composer, int changed) {
        composer.startRestartGroup(1234316205);
        int dirty;
        // icon is compared only when the caller left slot 0 undecided (bits 1–2 both zero); when
        // buttonContent already passed 2 or 4 that verdict is used as is. The same rule repeats
        // below for style with mask 0x30 and enabled with mask 0x180.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(icon == null ? -1 : icon.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(style.ordinal()) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(enabled) ? 256 : 128;
        }
        // 0x93 is bit 0 plus the low bit of slots 0–2; a masked value of 146 (0x92) means icon,
        // style and enabled all reported no change and there is no forced run, so the body is
        // skipped.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            long iconColor;
            // Enabled tint per style: FILL_PRIMARY onPrimary; FILL_SECONDARY, OUTLINE_PRIMARY,
            // OUTLINE_SECONDARY and TRANSPARENT_PRIMARY primary; FILL_ERROR and TRANSPARENT_ERROR
            // danger; OUTLINE_DEFAULT and TRANSPARENT_DEFAULT iconDefault; TRANSPARENT_SECONDARY
            // iconSecondary. The disabled tint is iconSecondary for most styles and iconDisabled
            // for the error styles and TRANSPARENT_SECONDARY.
            switch (style) {
                case FILL_PRIMARY:
                    composer.startReplaceGroup(-1523439435);
                    // The enabled and disabled reads sit in separate replace groups with their own
                    // keys, so flipping enabled swaps one group for the other rather than reusing
                    // the other state's slots.
                    if (enabled) {
                        composer.startReplaceGroup(-1523438613);
                        iconColor = ((theme.ThemeColors) composer.consume(app.platform.ThemeSetup.localColors)).onPrimary();
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1523436924);
                        iconColor = ((theme.ThemeColors) composer.consume(app.platform.ThemeSetup.localColors)).iconSecondary();
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                    break;
                // DISABLE_COLOR_BUT_WORK_BUTTON ignores enabled and is tinted onPrimary in both
                // states.
                case DISABLE_COLOR_BUT_WORK_BUTTON:
                    composer.startReplaceGroup(-1523408117);
                    iconColor = ((theme.ThemeColors) composer.consume(app.platform.ThemeSetup.localColors)).onPrimary();
                    composer.endReplaceGroup();
                    break;
                case FILL_SECONDARY:
                case OUTLINE_PRIMARY:
                case OUTLINE_SECONDARY:
                case TRANSPARENT_PRIMARY:
                    composer.startReplaceGroup(-1523430132);
                    if (enabled) {
                        composer.startReplaceGroup(-1523429310);
                        iconColor = ((theme.ThemeColors) composer.consume(app.platform.ThemeSetup.localColors)).primary();
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1523427900);
                        iconColor = ((theme.ThemeColors) composer.consume(app.platform.ThemeSetup.localColors)).iconSecondary();
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                    break;
                case FILL_ERROR:
                case TRANSPARENT_ERROR:
                    composer.startReplaceGroup(-1523413142);
                    if (enabled) {
                        composer.startReplaceGroup(-1523412319);
                        iconColor = ((theme.ThemeColors) composer.consume(app.platform.ThemeSetup.localColors)).danger();
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1523410941);
                        iconColor = ((theme.ThemeColors) composer.consume(app.platform.ThemeSetup.localColors)).iconDisabled();
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                    break;
                case OUTLINE_DEFAULT:
                case TRANSPARENT_DEFAULT:
                    composer.startReplaceGroup(-1523423956);
                    if (enabled) {
                        composer.startReplaceGroup(-1523423134);
                        iconColor = ((theme.ThemeColors) composer.consume(app.platform.ThemeSetup.localColors)).iconDefault();
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1523421724);
                        iconColor = ((theme.ThemeColors) composer.consume(app.platform.ThemeSetup.localColors)).iconSecondary();
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                    break;
                case TRANSPARENT_SECONDARY:
                    composer.startReplaceGroup(-1523419123);
                    if (enabled) {
                        composer.startReplaceGroup(-1523418300);
                        iconColor = ((theme.ThemeColors) composer.consume(app.platform.ThemeSetup.localColors)).iconSecondary();
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1523416829);
                        iconColor = ((theme.ThemeColors) composer.consume(app.platform.ThemeSetup.localColors)).iconDisabled();
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                    break;
                default:
                    throw claims.AdapterFactories.noBranch(-1523440661, composer, false);
            }
            // The chosen colour goes in through a new b4.p_2 built with 5, no modifier is passed,
            // only icon's slot (dirty & 0xe) forms the changed word, and 122 is the default mask
            // handed to IconsKt.icon.
            IconsKt.icon(icon, null, new b4.p_2(iconColor, 5), 0L, null, composer, dirty & 0xe, 122);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.d = new platform.ClickLambda(icon, style, enabled, changed, 26);
        }
    }

    /**
     * Warning row spaced by 4 and centred vertically. First comes a titled tile showing the
     * WARNING painter tinted danger on warningBackground, built with s5.f_2(52) and calling
     * onIconClick. Then comes a full-width, large, LightDanger text button labelled with the
     * localized CloseShift string that calls onCloseShift.
     */
    public static final void buttonWarning(Modifier modifier, Function0 onIconClick, Function0 onCloseShift, Composer composer, int changed) {
        // getClass() on a null callback throws NullPointerException, so both callbacks are checked
        // before any composer group is opened.
        onIconClick.getClass();
        onCloseShift.getClass();
        composer.startRestartGroup(-482491031);
        // Slot 0 is preset to 6 without calling changed on modifier; 6 has bit 1 set, so the skip
        // test counts it as unchanged. Slots 1 and 2 compare onIconClick and onCloseShift.
        int dirty = changed | 6 | (composer.changed(onIconClick) ? 32 : 16) | (composer.changed(onCloseShift) ? 256 : 128);
        Modifier resultModifier;
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(LayoutValues.spacedBy(4), centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer boxedHash = keyHash;
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedHash);
            ComposerUpdater.b(composer, NodeFields.init);
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            ImageVector warningPainter = IconsKt.painterFor(app.claims.ClaimsCategory.WARNING);
            ProvidableCompositionLocal colorsLocal = app.platform.ThemeSetup.localColors;
            long iconColor = ((theme.ThemeColors) composer.consume(colorsLocal)).danger();
            long tileBackground = ((theme.ThemeColors) composer.consume(colorsLocal)).warningBackground();
            s5.f_2 tileSize = new s5.f_2(52);
            float iconSize = 20;
            // Two changed words go to renderTitledButton, 224256 for its first ten arguments and a
            // second one for arguments 10–19. In the second word onIconClick is argument 14, slot
            // 4 at bits 13–15, which its bits 4–6 here reach by a left shift of 9. iconSize
            // supplies two float arguments, 20 each.
            app.ui.button.ChipsKt.renderTitledButton(null, warningPainter, iconColor, iconSize, tileSize, iconSize, tileBackground,
                    0.0F, null, null, false, false, false, null, onIconClick, 0.0F, composer, 224256,
                    dirty << 9 & 0xe000, 49025);
            Modifier fillWidth = LayoutFacade.fillMaxWidth(modifierCompanion, 1.0F);
            // The label text comes from localization.Strings.localized for the CloseShift entry,
            // with 6 as the changed word for that lookup.
            String closeShiftLabel = localization.Strings.localized(app.label.ShiftPhase.CloseShift, composer, 6);
            controls.ButtonHeight height = controls.ButtonHeight.Large;
            // onCloseShift's bits 7–9 shift right by 3 into textButton's slot 1, and 0x180000
            // presets slot 6, where the fillWidth modifier is passed.
            TextButtonKt.textButton(closeShiftLabel, onCloseShift, null, 0, 0, 0, fillWidth, null, null, 0.0F, null, 0.0F,
                    false, controls.ButtonColorStyle.LightDanger, height, 0.0F, false, false, null, null, composer,
                    dirty >> 3 & 0x70 | 0x180000, 27648, 2072508);
            composer.endNode();
            // After a full pass the restart lambda receives Modifier.Companion; after a skipped
            // pass it receives the modifier that was passed in.
            resultModifier = modifierCompanion;
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.d = new ButtonWarningLambda(resultModifier, onIconClick, onCloseShift, changed, 3);
        }
    }

    /**
     * Draws text in labelStyle with the colour getContentColor picks for style and enabled. A null
     * text is passed on as an empty string, so callers may leave it null.
     */
    public static final void buttonText(String text, ButtonStyle style, boolean enabled, TextStyle labelStyle, Composer composer, int changed) {
        String currentText = text;
        composer.startRestartGroup(-778678741);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(style.ordinal()) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(labelStyle) ? 2048 : 1024;
        }
        // 0x493 covers bit 0 and the low bits of slots 0–3 (text, style, enabled, labelStyle); a
        // masked value of 1170 (0x492) means all four reported no change and there is no forced
        // run.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            String shownText = text == null ? "" : currentText;
            // The colour from getContentColor, labelStyle and shownText all go to bs.p_2.i.
            // labelStyle's state moves from slot 3, bits 10–12, by a left shift of 12 into bits
            // 22–24 of the changed word passed there.
            bs.p_2.i(0, 1, 0, 0, dirty << 12 & 0x1c00000 | 0x6000, 114677, getContentColor(style, enabled, composer), 0L, 0L,
                    0L, composer, labelStyle, null, shownText, null, null, false);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.d = new textlambdas.StringLambda(text, style, enabled, labelStyle, changed, 11);
        }
    }

    /**
     * Full-width panel: an outer box with two corners rounded by Dimens.cornerSheet, filled with
     * backgroundColor and padded by 8, holding a column centred horizontally. When text passes the
     * check inside the column, a full-width large text button is shown with the subtitle, style,
     * enabled and loading state, and it calls onClick.
     */
    public static final void labeledButton(Modifier modifier, long backgroundColor, String text, String subtitle,
            controls.ButtonColorStyle style, boolean enabled, boolean loading, Function0 onClick,
            controls.ButtonColorStyle secondaryStyle, boolean secondaryEnabled, Function0 onSecondaryClick, Composer composer,
            int changed, int defaults) {
        // onClick must be non-null because getClass() throws NullPointerException otherwise; text,
        // subtitle and style are allowed to be null.
        onClick.getClass();
        composer.startRestartGroup(1497382378);
        // Bit 1 of defaults means modifier was left out. Its slot is preset with 6 and not
        // compared, and Modifier.Companion is substituted inside the defaults group.
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (composer.changedInstance(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        // Slot 1, backgroundColor, is set to 0x10 without comparison. text has no default and is
        // always compared by identity into slot 2.
        int dirtyWithText = dirty | 0x10 | (composer.changedInstance(text) ? 256 : 128);
        int subtitleDefault = defaults & 8;
        int dirty2;
        String currentSubtitle;
        if (subtitleDefault != 0) {
            dirty2 = dirtyWithText | 0xc00;
            currentSubtitle = subtitle;
        } else {
            currentSubtitle = subtitle;
            dirty2 = dirtyWithText | (composer.changedInstance(subtitle) ? 2048 : 1024);
        }
        int styleDefault = defaults & 0x10;
        if (styleDefault != 0) {
            dirty2 |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty2 |= composer.changed(style == null ? -1 : style.ordinal()) ? 16384 : 8192;
        }
        int enabledDefault = defaults & 0x20;
        if (enabledDefault != 0) {
            dirty2 |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty2 |= composer.changed(enabled) ? 131072 : 65536;
        }
        // Slot 6 is preset with 0x180000. When loading is defaulted, 0xd80000 (0x180000 plus
        // 0xc00000) presets slots 6 and 7 together instead of comparing loading.
        int dirtyWithSecondary = dirty2 | 0x180000;
        int loadingDefault = defaults & 0x80;
        int dirty3;
        if (loadingDefault != 0) {
            dirty3 = dirty2 | 0xd80000;
        } else {
            dirty3 = dirtyWithSecondary | (composer.changed(loading) ? 8388608 : 4194304);
        }
        // onClick is compared into slot 8 (67108864 when changed, 33554432 when not), and slot 9
        // is preset with 0x30000000.
        int dirty4 = dirty3 | (composer.changed(onClick) ? 67108864 : 33554432) | 0x30000000;
        Function0 resultSecondaryClick;
        controls.ButtonColorStyle resultStyle;
        controls.ButtonColorStyle resultSecondaryStyle;
        // 0x12492493 spans bit 0 and the low bits of slots 0–9; 306783378 is 0x12492492, the value
        // when all ten slots report no change and nothing forces a run.
        if (composer.shouldExecute((dirty4 & 0x12492493) != 306783378, dirty4 & 1)) {
            // Default values are resolved inside their own defaults group, which a later forced
            // restart can skip as a whole.
            composer.startDefaults();
            Object empty = Composer.Companion.getEmpty();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            int dirtyFinal;
            // Bit 0 of changed set while getDefaultsInvalid is false means the defaults were
            // resolved on an earlier pass, so the defaults group is skipped and the arguments are
            // used as they arrive.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resultSecondaryStyle = secondaryStyle;
                resultSecondaryClick = onSecondaryClick;
                // Slot 1 is cleared in both branches, leaving backgroundColor undecided in
                // dirtyFinal; none of the shifts that build textButton's changed words read bits
                // 4–6.
                dirtyFinal = dirty4 & ~0x70;
                resultStyle = style;
            } else {
                if (modifierDefault != 0) {
                    currentModifier = modifierCompanion;
                }
                backgroundColor = ((theme.ThemeColors) composer.consume(app.platform.ThemeSetup.localColors)).surface();
                dirtyFinal = dirty4 & ~0x70;
                // Defaults: no subtitle and the Primary style when bits 0x8 and 0x10 are set,
                // enabled when 0x20 is set, not loading when 0x80 is set.
                currentSubtitle = subtitleDefault != 0 ? null : currentSubtitle;
                resultStyle = styleDefault != 0 ? controls.ButtonColorStyle.Primary : style;
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if (loadingDefault != 0) {
                    loading = false;
                }
                resultSecondaryStyle = controls.ButtonColorStyle.Secondary;
                // The callback is remembered so later passes reuse the same instance. It is
                // created only while the slot still holds Composer.Companion.getEmpty(), the
                // marker of a slot never written.
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new noop.CallbackLambda(2);
                    composer.updateRememberedValue(remembered);
                }
                resultSecondaryClick = (Function0) remembered;
                secondaryEnabled = true;
            }
            composer.endDefaults();
            // Modifier order matters. Width is filled first, y3.f_2.i and the clip then receive
            // the same corner shape, the background is drawn inside the clip, and the padding of 8
            // applies inside the background.
            Modifier fillWidth = LayoutFacade.fillMaxWidth(currentModifier, 1.0F);
            float corner = app.platform.Dimens.cornerSheet;
            // roundedCorners gets cornerSheet for its first two corners and 0 for the last two,
            // with 12 as its final argument; the same shape is built twice, once for y3.f_2.i and
            // once for the clip.
            Modifier background = LayoutFacade.padding(BackgroundModifiers.background(ClipKt.clip(y3.f_2.i(fillWidth, 12, RoundedShapes.roundedCorners(corner, corner, 0.0F, 0.0F, 12), 0L, 0L, 28),
                    RoundedShapes.roundedCorners(corner, corner, 0.0F, 0.0F, 12)), backgroundColor, RectangleShapeKt.getRectangleShape()), 8);
            // The outer box aligns children at the top start. Its setter functions are kept in
            // locals so the inner column can reuse them.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, background);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerUpdater.set(composer, setMeasurePolicy, boxPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerUpdater.set(composer, setLocalMap, localMap);
            Integer boxedHash = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerUpdater.set(composer, setKeyHash, boxedHash);
            Function1 initNode = NodeFields.init;
            ComposerUpdater.b(composer, initNode);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerUpdater.set(composer, setModifier, materialized);
            // The inner column fills the width and is placed by c2.w_2.a.a with the centre
            // alignment. It spaces children by 4 and centres them horizontally.
            Modifier columnFill = LayoutFacade.fillMaxWidth(modifierCompanion, 1.0F);
            u3.g_2 center = Alignment.Companion.getCenter();
            Modifier centered = c2.w_2.a.a(columnFill, center);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(LayoutValues.spacedBy(4), centerHorizontally, composer, 54);
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, centered);
            // The column reuses the box's nodeFactory and is opened while the box is still open,
            // so it becomes the box's child; this is why two endNode calls close the layout.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, setMeasurePolicy, columnPolicy);
            ComposerUpdater.set(composer, setLocalMap, columnLocalMap);
            helpers.ComposeHelpers.setCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer, initNode);
            ComposerUpdater.set(composer, setModifier, columnMaterialized);
            // The button is emitted only when text is non-null and bs.o_2.u0 returns false for it.
            // Otherwise an empty group with a different key takes its place, so the two cases
            // never share slots.
            if (text != null && !bs.o_2.u0(text)) {
                composer.startReplaceGroup(314407796);
                Modifier buttonFill = LayoutFacade.fillMaxWidth(modifierCompanion, 1.0F);
                controls.ButtonHeight height = controls.ButtonHeight.Large;
                // The click wrapper is rebuilt on the first pass or when slot 8 holds 67108864
                // (0x4000000), the value set when composer.changed(onClick) returned true.
                // Otherwise the remembered wrapper is reused, so textButton keeps receiving the
                // same instance.
                int clickChanged = (dirtyFinal & 0xe000000) == 67108864 ? 1 : 0;
                Object remembered = composer.rememberedValue();
                if (clickChanged != 0 || remembered == empty) {
                    remembered = new callbacks.ClickWrapperLambda(19, onClick);
                    composer.updateRememberedValue(remembered);
                }
                Function0 clickHandler = (Function0) remembered;
                // Two changed words for textButton. In the first, text moves from bits 7–9 to 1–3,
                // subtitle from 10–12 to 22–24 (argument 7), and 0x180000 presets slot 6 for
                // buttonFill. In the second, which covers arguments 10–19, enabled moves from
                // 16–18 to 7–9 (argument 12), style from 13–15 to 10–12 (argument 13) and loading
                // from 22–24 to 19–21 (argument 16). There 0x6000 and 0xc00000 preset slots 4 and
                // 7, for height and the constant false.
                int shifted = dirtyFinal >> 3;
                TextButtonKt.textButton(text, clickHandler, null, 0, 0, 0, buttonFill, currentSubtitle, null, 0.0F, null, 0.0F,
                        enabled, resultStyle, height, 0.0F, loading, false, null, null, composer,
                        dirtyFinal >> 6 & 0xe | 0x180000 | dirtyFinal << 12 & 0x1c00000,
                        dirtyFinal >> 9 & 0x380 | 0x6000 | shifted & 0x1c00 | shifted & 0x380000 | 0xc00000, 1871676);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(314869076);
                composer.endReplaceGroup();
            }
            composer.startReplaceGroup(315420628);
            composer.endReplaceGroup();
            // Closes the column, then the outer box; the count must match the two
            // startReusableNode calls above.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            resultStyle = style;
            resultSecondaryClick = onSecondaryClick;
            resultSecondaryStyle = secondaryStyle;
        }
        // The restart lambda receives the values as they stand after the defaults group, or the
        // passed values after a skip.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.d = new LabeledButtonLambda(currentModifier, backgroundColor, text, currentSubtitle, resultStyle, enabled,
                    loading, onClick, resultSecondaryStyle, secondaryEnabled, resultSecondaryClick, changed, defaults);
        }
    }

    /**
     * Styled button surface: the click, the size-derived modifier, enabled, shape, colours,
     * border, padding and interaction source go to a3.d_2.a. Its content is a LeaveScreenLambda
     * built from enabled, text, icon, style, contentType and size. When the defaults group runs,
     * the border follows style and enabled, the shape follows size, padding is zero on all sides,
     * and the interaction source comes from remember.
     */
    public static final void buttonSurface(Function0 onClick, Modifier modifier, String text, app.claims.ClaimsCategory icon,
            ButtonStyle style, ButtonContentType contentType, ButtonIconSize size, boolean enabled, w1.t_2 border,
            y0_2 shape, PaddingValues contentPadding, s0_2 interactionSource, Composer composer, int changed, int defaults) {
        onClick.getClass();
        composer.startRestartGroup(-1646131732);
        // onClick has no default and is always compared into slot 0.
        int dirty = (composer.changed(onClick) ? 4 : 2) | changed;
        int modifierDefault = defaults & 2;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            currentModifier = modifier;
            dirty |= composer.changedInstance(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        int textDefault = defaults & 4;
        int dirty2;
        String currentText;
        if (textDefault != 0) {
            dirty2 = dirty | 0x180;
            currentText = text;
        } else {
            currentText = text;
            dirty2 = dirty | (composer.changedInstance(text) ? 256 : 128);
        }
        int iconDefault = defaults & 8;
        // A null size is compared as ordinal -1, the same way a null icon is.
        int missingOrdinal = -1;
        if (iconDefault != 0) {
            dirty2 |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty2 |= composer.changed(icon == null ? -1 : icon.ordinal()) ? 2048 : 1024;
        }
        // Slot 4 is preset with 0x6000. When size is defaulted, 0xc06000 presets slot 7 as well
        // instead of comparing size.
        int dirty3 = dirty2 | 0x6000;
        int sizeDefault = defaults & 0x80;
        if (sizeDefault != 0) {
            dirty3 = dirty2 | 0xc06000;
        } else if ((0xc00000 & changed) == 0) {
            dirty3 |= composer.changed(size != null ? size.ordinal() : missingOrdinal) ? 8388608 : 4194304;
        }
        // enabled is always compared into slot 8, bits 25–27, and slot 9 is preset with
        // 0x30000000. contentType, style, border, shape, padding and interaction source get no
        // comparison in this word.
        int dirty4 = (composer.changed(enabled) ? 67108864 : 33554432) | dirty3 | 0x30000000;
        ButtonIconSize resultSize;
        PaddingValues resultPadding;
        s0_2 resultInteraction;
        app.claims.ClaimsCategory resultIcon;
        y0_2 resultShape;
        w1.t_2 resultBorder;
        // Same ten-slot skip test as labeledButton: any changed slot or a forced run executes the
        // body.
        if (composer.shouldExecute((0x12492493 & dirty4) != 306783378, dirty4 & 1)) {
            composer.startDefaults();
            Object empty = Composer.Companion.getEmpty();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resultIcon = icon;
                resultBorder = border;
                resultShape = shape;
                resultPadding = contentPadding;
                resultInteraction = interactionSource;
                resultSize = size;
            } else {
                // Defaults: Modifier.Companion, no text, no icon and the NORMAL_12 size.
                if (modifierDefault != 0) {
                    currentModifier = Modifier.Companion;
                }
                if (textDefault != 0) {
                    currentText = null;
                }
                resultIcon = iconDefault != 0 ? null : icon;
                if (sizeDefault != 0) {
                    resultSize = ButtonIconSize.NORMAL_12;
                } else {
                    resultSize = size;
                }
                // Border by style: fill and transparent styles get none. OUTLINE_DEFAULT and
                // OUTLINE_PRIMARY get Dimens.borderRegular in fillPrimary, or fillDisabled when
                // disabled. OUTLINE_SECONDARY gets Dimens.borderThin in borderSecondary or
                // borderDisabled. Each border is built by w1.n_2.a from the colour and width.
                switch (style) {
                    case FILL_PRIMARY:
                    case DISABLE_COLOR_BUT_WORK_BUTTON:
                    case FILL_SECONDARY:
                    case FILL_ERROR:
                    case TRANSPARENT_PRIMARY:
                    case TRANSPARENT_DEFAULT:
                    case TRANSPARENT_SECONDARY:
                    case TRANSPARENT_ERROR:
                        composer.startReplaceGroup(1479993993);
                        composer.endReplaceGroup();
                        resultBorder = null;
                        break;
                    case OUTLINE_DEFAULT:
                    case OUTLINE_PRIMARY:
                        {
                            composer.startReplaceGroup(-1753370308);
                            float borderWidth = app.platform.Dimens.borderRegular;
                            long borderColor;
                            if (enabled) {
                                composer.startReplaceGroup(-1753366902);
                                borderColor = ((theme.ThemeColors) composer.consume(app.platform.ThemeSetup.localColors)).fillPrimary();
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(-1753365141);
                                borderColor = ((theme.ThemeColors) composer.consume(app.platform.ThemeSetup.localColors)).fillDisabled();
                                composer.endReplaceGroup();
                            }
                            resultBorder = w1.n_2.a(borderColor, borderWidth);
                            composer.endReplaceGroup();
                            break;
                        }
                    case OUTLINE_SECONDARY:
                        {
                            composer.startReplaceGroup(-1753362308);
                            float borderWidth = app.platform.Dimens.borderThin;
                            long borderColor;
                            if (enabled) {
                                composer.startReplaceGroup(-1753358997);
                                borderColor = ((theme.ThemeColors) composer.consume(app.platform.ThemeSetup.localColors)).borderSecondary();
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(-1753357172);
                                borderColor = ((theme.ThemeColors) composer.consume(app.platform.ThemeSetup.localColors)).borderDisabled();
                                composer.endReplaceGroup();
                            }
                            resultBorder = w1.n_2.a(borderColor, borderWidth);
                            composer.endReplaceGroup();
                            break;
                        }
                    default:
                        throw claims.AdapterFactories.noBranch(-1753385087, composer, false);
                }
                // Shape by the resolved size: ULTRA_SMALL_8 cornerTiny, SECONDARY_SMALL_20
                // cornerLarge, SECONDARY_NORMAL_12, SECONDARY_SMALL_12 and NORMAL_12 cornerSmall,
                // NORMAL_16 cornerMedium.
                k2.e_2 defaultShape;
                switch (resultSize) {
                    case ULTRA_SMALL_8:
                        defaultShape = RoundedShapes.rounded(app.platform.Dimens.cornerTiny);
                        break;
                    case SECONDARY_SMALL_20:
                        defaultShape = RoundedShapes.rounded(app.platform.Dimens.cornerLarge);
                        break;
                    case SECONDARY_NORMAL_12:
                    case SECONDARY_SMALL_12:
                    case NORMAL_12:
                        defaultShape = RoundedShapes.rounded(app.platform.Dimens.cornerSmall);
                        break;
                    case NORMAL_16:
                        defaultShape = RoundedShapes.rounded(app.platform.Dimens.cornerMedium);
                        break;
                    default:
                        y2.t_2.f();
                        return;
                }
                float zero = 0;
                PaddingValues noPadding = LayoutFacade.paddingValues(zero, zero, zero, zero);
                Object remembered = composer.rememberedValue();
                // Reads the next remembered slot; while that slot is empty, t.g_2.s(composer)
                // supplies the value.
                resultInteraction = (s0_2) (remembered == empty ? t.g_2.s(composer) : remembered);
                resultShape = defaultShape;
                resultPadding = noPadding;
            }
            composer.endDefaults();
            // Slot 0 equal to 4 means composer.changed(onClick) reported a change. In that case,
            // or on the first pass, the click wrapper is rebuilt and stored; otherwise the
            // remembered one is reused.
            int clickChanged = (dirty4 & 0xe) == 4 ? 1 : 0;
            Object remembered = composer.rememberedValue();
            if (clickChanged != 0 || remembered == empty) {
                remembered = new callbacks.ClickWrapperLambda(20, onClick);
                composer.updateRememberedValue(remembered);
            }
            Function0 clickHandler = (Function0) remembered;
            Modifier sizedModifier;
            // SECONDARY_SMALL_20 gets a square whose side is getIconSpacing(size). Every other
            // size fixes only the height and leaves the width to its content; NORMAL_16, for
            // example, yields height(Dimens.heightNormal).
            if (resultSize == ButtonIconSize.SECONDARY_SMALL_20) {
                composer.startReplaceGroup(-1384604416);
                sizedModifier = LayoutFacade.size(currentModifier, getIconSpacing(resultSize));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1384603038);
                sizedModifier = LayoutFacade.height(currentModifier, getIconSpacing(resultSize));
                composer.endReplaceGroup();
            }
            // 438 is the changed word handed to colorsFor; the result is cast to a3.g_2, the
            // colours type a3.d_2.a takes.
            Integer colorsChanged = 438;
            // enabled's bits 25–27 shift right by 18 into bits 7–9, slot 2, where enabled sits as
            // the third argument. 0x36c30000 presets slots 5, 7, 8 and 9, and the other slots are
            // left for the callee to decide.
            a3.d_2.a(clickHandler, sizedModifier, enabled, resultShape,
                    (a3.g_2) BUTTON_COLORS.colorsFor(contentType, style, composer, colorsChanged), null, resultBorder,
                    resultPadding, resultInteraction,
                    ComposableLambdaFactory.create(1101350364, true,
                            new app.ui.screens.LeaveScreenLambda(enabled, currentText, resultIcon, style, contentType, resultSize),
                            composer),
                    composer, dirty4 >> 18 & 0x380 | 0x36c30000);
        } else {
            composer.skipToGroupEnd();
            resultIcon = icon;
            resultSize = size;
            resultBorder = border;
            resultShape = shape;
            resultPadding = contentPadding;
            resultInteraction = interactionSource;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.d = new ButtonSurfaceLambda(onClick, currentModifier, currentText, resultIcon, style, contentType,
                    resultSize, enabled, resultBorder, resultShape, resultPadding, resultInteraction, changed, defaults);
        }
    }

    /**
     * General button frame. It resolves shape, colours, padding, interaction source and test tag,
     * with colour defaults driven by appearance. It then tags modifier, wraps content together
     * with appearance and enabled, and passes everything to a3.d_2.a. The change state uses two
     * words: the first holds ten slots, the second (dirtyTag) holds testTag and content.
     */
    public static final void buttonLayout(Function0 onClick, Modifier modifier, ButtonAppearance appearance, boolean enabled,
            y0_2 shape, a3.g_2 colors, PaddingValues contentPadding, s0_2 interactionSource, String testTag, ComposableLambda content,
            Composer composer, int changed, int defaults) {
        ButtonAppearance currentAppearance = appearance;
        onClick.getClass();
        composer.startRestartGroup(-2123546061);
        int changedBit = 4;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(modifier) ? 32 : 16;
        }
        int appearanceDefault = defaults & 4;
        if (appearanceDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            // Bit 0x200 of changed decides how appearance is compared: when it is clear,
            // changedInstance compares by identity; when set, changed is used.
            dirty |= ((changed & 0x200) == 0 ? composer.changedInstance(appearance) : composer.changed(appearance)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(enabled) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            // Slot 4 tracks the constant false, unless bit 0x10 of defaults presets it with
            // 0x6000.
            dirty |= composer.changed(false) ? 16384 : 8192;
        }
        y0_2 currentShape;
        // Shape, colours and padding share one rule. When their default bit is set, only the
        // slot's low bit is set (unchanged) without comparison; otherwise they are compared by
        // identity. The passed value is kept for now and replaced in the defaults group.
        if ((0x30000 & changed) == 0) {
            int shapeBits;
            if ((defaults & 0x20) == 0) {
                currentShape = shape;
                if (composer.changedInstance(shape)) {
                    shapeBits = 131072;
                } else {
                    shapeBits = 65536;
                }
            } else {
                currentShape = shape;
                shapeBits = 65536;
            }
            dirty |= shapeBits;
        } else {
            currentShape = shape;
        }
        a3.g_2 currentColors;
        if ((0x180000 & changed) == 0) {
            int colorsBits;
            if ((defaults & 0x40) == 0) {
                currentColors = colors;
                if (composer.changedInstance(colors)) {
                    colorsBits = 1048576;
                } else {
                    colorsBits = 524288;
                }
            } else {
                currentColors = colors;
                colorsBits = 524288;
            }
            dirty |= colorsBits;
        } else {
            currentColors = colors;
        }
        // Slot 7 is preset with 0xc00000.
        int dirty2 = dirty | 0xc00000;
        PaddingValues currentPadding;
        if ((0x6000000 & changed) == 0) {
            int paddingBits;
            if ((defaults & 0x100) == 0) {
                currentPadding = contentPadding;
                if (composer.changedInstance(contentPadding)) {
                    paddingBits = 67108864;
                } else {
                    paddingBits = 33554432;
                }
            } else {
                currentPadding = contentPadding;
                paddingBits = 33554432;
            }
            dirty2 |= paddingBits;
        } else {
            currentPadding = contentPadding;
        }
        int interactionDefault = defaults & 0x200;
        if (interactionDefault != 0) {
            dirty2 |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty2 |= composer.changedInstance(interactionSource) ? 536870912 : 268435456;
        }
        int tagDefault = defaults & 0x400;
        int dirtyTag;
        if (tagDefault != 0) {
            // Second word: 54 (0x36) presets both testTag in slot 0 and content in slot 1.
            // Otherwise content is preset with 0x30 and testTag is compared by identity, giving 4
            // when changed and 2 when not.
            dirtyTag = 54;
        } else {
            dirtyTag = 0x30 | (!composer.changedInstance(testTag) ? 2 : changedBit);
        }
        String currentTag;
        s0_2 currentInteraction;
        // Either word can run the body. (dirtyTag & 0x13) != 18 is true when testTag's low bit is
        // clear; for example a changed tag gives 0x34, which masks to 0x10, not 18.
        if (composer.shouldExecute((dirty2 & 0x12492493) != 306783378 || (dirtyTag & 0x13) != 18, dirty2 & 1)) {
            composer.startDefaults();
            // After a skipped defaults group, slots whose value came from a default are cleared:
            // shape 0x70000, colours 0x380000, padding 0x0e000000. This keeps the caller's verdict
            // about the omitted argument from being applied to the default value.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x20) != 0) {
                    dirty2 &= ~0x70000;
                }
                if ((defaults & 0x40) != 0) {
                    dirty2 &= ~0x380000;
                }
                currentTag = testTag;
                dirty2 = (defaults & 0x100) != 0 ? dirty2 & 0xf1ffffff : dirty2;
                currentInteraction = interactionSource;
            } else {
                // Defaults: DeliveryInfo.INSTANCE appearance, the MEDIUM shape from
                // getPaddingForSize, symmetric padding using Dimens.paddingHorizontal, the
                // remembered interaction source and no tag. Appearance is resolved first because
                // the colour default reads it.
                if (appearanceDefault != 0) {
                    currentAppearance = DeliveryInfo.INSTANCE;
                }
                if ((defaults & 0x20) != 0) {
                    k2.e_2 defaultShape = getPaddingForSize(ButtonSize.MEDIUM);
                    dirty2 &= ~0x70000;
                    currentShape = defaultShape;
                }
                if ((defaults & 0x40) != 0) {
                    float defaultDimension = a3.h_2.a;
                    // Default colours come from a3.h_2.a, fed the container and content colours of
                    // the resolved appearance for the enabled state and then for the disabled
                    // state.
                    currentColors = a3.h_2.a(getStateColor(currentAppearance, true, composer),
                            getStateContentColor(currentAppearance, true, composer),
                            getStateColor(currentAppearance, false, composer),
                            getStateContentColor(currentAppearance, false, composer), composer, 0);
                    dirty2 &= ~0x380000;
                }
                if ((defaults & 0x100) != 0) {
                    currentPadding = LayoutFacade.paddingValuesSymmetric(2, app.platform.Dimens.paddingHorizontal, 0.0F);
                    dirty2 &= 0xf1ffffff;
                } else {
                    currentPadding = contentPadding;
                }
                if (interactionDefault != 0) {
                    Object remembered = composer.rememberedValue();
                    currentInteraction = (s0_2) (remembered == Composer.Companion.getEmpty() ? t.g_2.s(composer) : remembered);
                } else {
                    currentInteraction = interactionSource;
                }
                if (tagDefault != 0) {
                    currentTag = null;
                } else {
                    currentTag = testTag;
                }
            }
            composer.endDefaults();
            // The tag goes onto modifier as passed; a null tag is handed to TestTags.withTag as
            // well.
            Modifier taggedModifier = TestTags.withTag(modifier, currentTag);
            // content is wrapped in a ComposeWrapper with appearance and enabled, and the wrapper
            // becomes the ComposableLambda keyed 1089478723.
            ComposableLambda wrappedContent = ComposableLambdaFactory.create(1089478723, true, new app.lambdas.ComposeWrapper(content, currentAppearance, enabled), composer);
            int shifted6 = dirty2 >> 6;
            int shifted3 = dirty2 >> 3;
            // Changed word for a3.d_2.a. onClick keeps bits 1–3. Shape (16–18) and colours (19–21)
            // shift right by 6 into slots 3 and 4. Preset slot 7, padding (25–27) and interaction
            // (28–30) shift right by 3 into slots 6, 7 and 8. 0x30030000 presets slots 5 and 9.
            a3.d_2.a(onClick, taggedModifier, enabled, currentShape, currentColors, null, null, currentPadding,
                    currentInteraction, wrappedContent, composer,
                    dirty2 & 0xe | 0x30030000 | shifted6 & 0x1c00 | shifted6 & 0xe000 | 0x380000 & shifted3
                    | 0x1c00000 & shifted3 | shifted3 & 0xe000000);
        } else {
            composer.skipToGroupEnd();
            currentPadding = contentPadding;
            currentInteraction = interactionSource;
            currentTag = testTag;
        }
        // The restart lambda receives modifier as passed and the resolved appearance, shape,
        // colours, padding, interaction source and tag.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.d = new dispatch.DispatchLambda(onClick, modifier, currentAppearance, enabled, currentShape, currentColors,
                    currentPadding, currentInteraction, currentTag, content, changed, defaults);
        }
    }

    /**
     * Titled button built on buttonLayout. It resolves appearance, size, interaction source,
     * content colour, icon size and padding, and gives the modifier a minimum height from size. It
     * uses getPaddingForSize(size) as the shape and picks a test tag from title or subtitle. The
     * visible content is a ButtonWithLabelLambda2 holding loading, padding, colour, icon size,
     * appearance, size, title and subtitle.
     */
    public static final void buttonWithLabel(Function0 onClick, Modifier modifier, String title, String subtitle,
            ButtonAppearance appearance, ButtonSize size, boolean enabled, boolean loading, s0_2 interactionSource,
            long contentColor, float iconSize, PaddingValues contentPadding, Composer composer, int changed, int defaults) {
        // onClick and title must be non-null; getClass() throws NullPointerException on either.
        onClick.getClass();
        title.getClass();
        composer.startRestartGroup(844700102);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            currentModifier = modifier;
            dirty |= composer.changedInstance(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        String label;
        if ((changed & 0x180) == 0) {
            label = title;
            dirty |= composer.changedInstance(title) ? 256 : 128;
        } else {
            label = title;
        }
        int subtitleDefault = defaults & 8;
        String currentSubtitle;
        if (subtitleDefault != 0) {
            dirty |= 0xc00;
            currentSubtitle = subtitle;
        } else if ((changed & 0xc00) == 0) {
            currentSubtitle = subtitle;
            dirty |= composer.changedInstance(subtitle) ? 2048 : 1024;
        } else {
            currentSubtitle = subtitle;
        }
        int appearanceDefault = defaults & 0x10;
        if (appearanceDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ((0x8000 & changed) == 0 ? composer.changedInstance(appearance) : composer.changed(appearance)) ? 16384 : 8192;
        }
        int sizeDefault = defaults & 0x20;
        // 196608 (0x30000) presets slot 5 when size is defaulted; otherwise size is compared, a
        // null size as ordinal -1.
        int sizeBits = 196608;
        if (sizeDefault == 0) {
            if ((0x30000 & changed) == 0) {
                sizeBits = composer.changed(size == null ? -1 : size.ordinal()) ? 131072 : 65536;
                dirty |= sizeBits;
            }
        } else {
            dirty |= sizeBits;
        }
        int enabledDefault = defaults & 0x40;
        if (enabledDefault != 0) {
            dirty |= 0x180000;
        } else if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(enabled) ? 1048576 : 524288;
        }
        int loadingDefault = defaults & 0x80;
        if (loadingDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(loading) ? 8388608 : 4194304;
        }
        // 0x36000000 presets slots 8 and 9 (interaction source and content colour); icon size and
        // padding get no slot in this word.
        int dirtyAll = dirty | 0x36000000;
        boolean clickable = false;
        ButtonAppearance resultAppearance;
        s0_2 resultInteraction;
        ButtonSize resultSize;
        boolean resultLoading;
        String resultSubtitle;
        long resultColor;
        float resultIconSize;
        PaddingValues resultPadding;
        if (composer.shouldExecute((dirtyAll & 0x12492493) != 306783378, dirtyAll & 1)) {
            composer.startDefaults();
            ButtonSize currentSize;
            ButtonAppearance currentAppearance;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                currentSize = size;
                resultPadding = contentPadding;
                resultInteraction = interactionSource;
                currentAppearance = appearance;
            } else {
                // Defaults: Modifier.Companion, an empty subtitle, DeliveryInfo.INSTANCE
                // appearance, the MEDIUM size, enabled and not loading.
                currentModifier = modifierDefault != 0 ? Modifier.Companion : currentModifier;
                if (subtitleDefault != 0) {
                    currentSubtitle = "";
                }
                currentAppearance = appearanceDefault != 0 ? DeliveryInfo.INSTANCE : appearance;
                if (sizeDefault != 0) {
                    currentSize = ButtonSize.MEDIUM;
                } else {
                    currentSize = size;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if (loadingDefault != 0) {
                    loading = false;
                }
                // The interaction source, the iconSecondary content colour, icon size 16 and
                // paddingValuesSymmetric(3, 0, 0) are set on every run of the defaults group.
                Object remembered = composer.rememberedValue();
                resultInteraction = (s0_2) (remembered == Composer.Companion.getEmpty() ? t.g_2.s(composer) : remembered);
                contentColor = ((theme.ThemeColors) composer.consume(app.platform.ThemeSetup.localColors)).iconSecondary();
                iconSize = 16;
                resultPadding = LayoutFacade.paddingValuesSymmetric(3, 0.0F, 0.0F);
            }
            composer.endDefaults();
            // o2_2.b receives the modifier, 0 and currentSize.minHeight(), with 1 as its last
            // argument.
            Modifier sizedModifier = o2_2.b(currentModifier, 0.0F, currentSize.minHeight(), 1);
            // Clicks are enabled only when enabled is true and loading is false, and that flag,
            // not enabled, is what buttonLayout receives; enabled true with loading true gives
            // false.
            if (enabled && !loading) {
                clickable = true;
            }
            k2.e_2 buttonShape = getPaddingForSize(currentSize);
            // Tag choice: if bs.o_2.u0 holds for title, label is cleared. A cleared label falls
            // back to the subtitle unless u0 holds for it too, in which case tag stays null.
            boolean titleBlank = bs.o_2.u0(title);
            String tag = null;
            if (titleBlank) {
                label = null;
            }
            // The test tag falls back to the subtitle when the title is blank.
            if (label == null) {
                if (!bs.o_2.u0(currentSubtitle)) {
                    label = currentSubtitle;
                } else {
                    label = null;
                }
                if (label != null) {
                    tag = label;
                }
            } else {
                tag = label;
            }
            // The result* locals are assigned inside the constructor's argument list, so the
            // content lambda captures the same values that are later handed to the restart lambda.
            ComposableLambda content = ComposableLambdaFactory.create(-698544284, true,
                    new ButtonWithLabelLambda2(resultLoading = loading, resultPadding, resultColor = contentColor,
                            resultIconSize = iconSize, resultAppearance = currentAppearance, resultSize = currentSize, title,
                            resultSubtitle = currentSubtitle),
                    composer);
            // Changed word for buttonLayout. onClick keeps bits 1–3, appearance's bits 13–15 shift
            // right by 6 into slot 2, and preset slot 8 shifts left by 3 into slot 9; 0x6000
            // presets slot 4. Defaults 448 is 0x40 + 0x80 + 0x100, so buttonLayout derives colours
            // from appearance and uses its own padding. The shape passed here is kept because 0x20
            // is clear, and the padding resolved above goes only into the content lambda.
            buttonLayout(onClick, sizedModifier, resultAppearance, clickable, buttonShape, null, null, resultInteraction, tag,
                    content, composer, dirtyAll & 0xe | 0x6000 | dirtyAll >> 6 & 0x380 | 0x70000000 & dirtyAll << 3, 448);
        } else {
            composer.skipToGroupEnd();
            resultSize = size;
            resultInteraction = interactionSource;
            resultColor = contentColor;
            resultIconSize = iconSize;
            resultSubtitle = currentSubtitle;
            resultAppearance = appearance;
            resultLoading = loading;
            resultPadding = contentPadding;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.d = new ButtonWithLabelLambda(onClick, currentModifier, title, resultSubtitle, resultAppearance, resultSize,
                    enabled, resultLoading, resultInteraction, resultColor, resultIconSize, resultPadding, changed, defaults);
        }
    }

    /**
     * Icon-only button: icon must be non-null, its enum name becomes the test tag, the content is
     * a ButtonStyleLambda for the icon, and buttonWithIcon draws it.
     */
    public static final void buttonForStyle(Function0 onClick, app.claims.ClaimsCategory icon, Modifier modifier,
            ButtonVariant variant, boolean enabled, boolean loading, Composer composer, int changed, int defaults) {
        onClick.getClass();
        icon.getClass();
        composer.startRestartGroup(-515013160);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(icon.ordinal()) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            currentModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            currentModifier = modifier;
            dirty |= composer.changedInstance(modifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(variant == null ? -1 : variant.ordinal()) ? 2048 : 1024;
        }
        int enabledDefault = defaults & 0x10;
        if (enabledDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(enabled) ? 16384 : 8192;
        }
        int loadingDefault = defaults & 0x20;
        if (loadingDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(loading) ? 131072 : 65536;
        }
        int dirtyAll = dirty | 0x180000;
        // 0x92493 spans bit 0 and slots 0–6; 599186 (0x92492) means all seven report no change.
        // Slot 6 is the one preset by 0x180000 above.
        if (composer.shouldExecute((0x92493 & dirtyAll) != 599186, dirtyAll & 1)) {
            // No defaults group is opened here; modifier, enabled and loading are filled in
            // directly.
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (loadingDefault != 0) {
                loading = false;
            }
            String tag = icon.name();
            ComposableLambda content = ComposableLambdaFactory.create(1303211524, true, new ButtonStyleLambda(icon, 0), composer);
            int shiftedRight = dirtyAll >> 3;
            int shiftedLeft = dirtyAll << 3;
            // Changed word for buttonWithIcon. onClick stays in slot 0. Modifier and variant move
            // right by 3 from slots 2–3 to 1–2, enabled and loading move left by 3 from slots 4–5
            // to 5–6, and 0x30000000 presets slot 9 for content. Defaults 280 is 0x100 + 0x10 +
            // 0x8, and buttonWithIcon acts on 0x8, so the null colours are derived from variant.
            buttonWithIcon(onClick, currentModifier, variant, null, enabled, loading, tag, null, content, composer,
                    dirtyAll & 0xe | 0x30000000 | shiftedRight & 0x70 | shiftedRight & 0x380 | 0x70000 & shiftedLeft
                    | shiftedLeft & 0x380000, 280);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.d = new DelegatingLambda(onClick, icon, currentModifier, variant, enabled, loading, changed, defaults);
        }
    }

    /**
     * Icon button with a loading state. While loading, a box of Dimens.heightSmall shows only a
     * spinner coloured by variant; otherwise a3.d_2.f draws content with colours derived from
     * variant unless colours were given. Either way the test tag is applied to the modifier before
     * the size.
     */
    public static final void buttonWithIcon(Function0 onClick, Modifier modifier, ButtonVariant variant, r3_2 colors,
            boolean enabled, boolean loading, String testTag, s0_2 interactionSource, ComposableLambda content, Composer composer,
            int changed, int defaults) {
        onClick.getClass();
        composer.startRestartGroup(1608038017);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            currentModifier = modifier;
            dirty |= composer.changedInstance(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        int variantDefault = defaults & 4;
        if (variantDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(variant == null ? -1 : variant.ordinal()) ? 256 : 128;
        }
        int colorsDefault = defaults & 8;
        r3_2 currentColors;
        if (colorsDefault != 0) {
            dirty |= 0xc00;
            currentColors = colors;
        } else if ((changed & 0xc00) == 0) {
            currentColors = colors;
            dirty |= composer.changedInstance(colors) ? 2048 : 1024;
        } else {
            currentColors = colors;
        }
        // Slot 4 is preset with 0x6000.
        int dirty2 = dirty | 0x6000;
        int enabledDefault = defaults & 0x20;
        if (enabledDefault != 0) {
            // When enabled is defaulted, 0x36000 presets slots 4 and 5 together instead of
            // comparing enabled.
            dirty2 = 0x36000 | dirty;
        } else if ((0x30000 & changed) == 0) {
            dirty2 |= composer.changed(enabled) ? 131072 : 65536;
        }
        int loadingDefault = defaults & 0x40;
        if (loadingDefault != 0) {
            dirty2 |= 0x180000;
        } else if ((0x180000 & changed) == 0) {
            dirty2 |= composer.changed(loading) ? 1048576 : 524288;
        }
        int tagDefault = defaults & 0x80;
        if (tagDefault != 0) {
            dirty2 |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty2 |= composer.changedInstance(testTag) ? 8388608 : 4194304;
        }
        // Slot 8 is preset with 0x6000000; content is compared into slot 9 unless the caller
        // already decided it.
        int dirtyAll = dirty2 | 0x6000000;
        if ((changed & 0x30000000) == 0) {
            dirtyAll |= composer.changed(content) ? 536870912 : 268435456;
        }
        s0_2 resultInteraction;
        String resultTag;
        ButtonVariant resultVariant;
        if (composer.shouldExecute((dirtyAll & 0x12492493) != 306783378, dirtyAll & 1)) {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            if (variantDefault != 0) {
                resultVariant = ButtonVariant.DEFAULT;
            } else {
                resultVariant = variant;
            }
            if (colorsDefault != 0) {
                currentColors = null;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (loadingDefault != 0) {
                loading = false;
            }
            if (tagDefault != 0) {
                resultTag = null;
            } else {
                resultTag = testTag;
            }
            // The interaction source comes from the next remembered slot whenever the body runs,
            // or from t.g_2.s while that slot is empty; the passed interactionSource is kept only
            // on a skipped pass.
            Object remembered = composer.rememberedValue();
            resultInteraction = (s0_2) (remembered == Composer.Companion.getEmpty() ? t.g_2.s(composer) : remembered);
            // Loading and idle content use different replace groups, so toggling loading replaces
            // the whole subtree rather than reusing slots.
            if (loading) {
                composer.startReplaceGroup(-1004158422);
                u3.g_2 center = Alignment.Companion.getCenter();
                Modifier sizedModifier = LayoutFacade.size(TestTags.withTag(currentModifier, resultTag), app.platform.Dimens.heightSmall);
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, sizedModifier);
                ComposeUiNode.Companion.getClass();
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
                ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                Integer boxedHash = keyHash;
                ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedHash);
                ComposerUpdater.b(composer, NodeFields.init);
                ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                composer.startReplaceGroup(-50800262);
                long spinnerColor;
                // Spinner colour by variant: PRIMARY primary, SECONDARY iconSecondary, DEFAULT
                // iconDefault, DANGER danger, WHITE_CONST whiteConst. onClick and content are not
                // passed on in this branch.
                switch (resultVariant) {
                    case PRIMARY:
                        composer.startReplaceGroup(-1941298995);
                        spinnerColor = ((theme.ThemeColors) composer.consume(app.platform.ThemeSetup.localColors)).primary();
                        composer.endReplaceGroup();
                        break;
                    case SECONDARY:
                        composer.startReplaceGroup(-1941296337);
                        spinnerColor = ((theme.ThemeColors) composer.consume(app.platform.ThemeSetup.localColors)).iconSecondary();
                        composer.endReplaceGroup();
                        break;
                    case DEFAULT:
                        composer.startReplaceGroup(-1941293683);
                        spinnerColor = ((theme.ThemeColors) composer.consume(app.platform.ThemeSetup.localColors)).iconDefault();
                        composer.endReplaceGroup();
                        break;
                    case DANGER:
                        composer.startReplaceGroup(-1941291124);
                        spinnerColor = ((theme.ThemeColors) composer.consume(app.platform.ThemeSetup.localColors)).danger();
                        composer.endReplaceGroup();
                        break;
                    case WHITE_CONST:
                        composer.startReplaceGroup(-1941288432);
                        spinnerColor = ((theme.ThemeColors) composer.consume(app.platform.ThemeSetup.localColors)).whiteConst();
                        composer.endReplaceGroup();
                        break;
                    default:
                        throw claims.AdapterFactories.noBranch(-1941301368, composer, false);
                }
                composer.endReplaceGroup();
                // The spinner gets 0, 0 and 5 as its leading arguments, the chosen colour, and a
                // null final argument.
                SpinnerKt.spinner(0.0F, 0, 5, spinnerColor, composer, null);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1003437517);
                Modifier sizedModifier = LayoutFacade.size(TestTags.withTag(currentModifier, resultTag), app.platform.Dimens.heightSmall);
                r3_2 iconColors;
                // Without given colours, a3.d_2.t receives b4.y_2.i as its first and third
                // arguments and a pair that depends on variant as its second and fourth. The pairs
                // are PRIMARY primary and iconSecondary, SECONDARY iconSecondary and iconDisabled,
                // DEFAULT iconDefault and iconSecondary, DANGER danger and iconDisabled,
                // WHITE_CONST whiteConst and iconSecondary.
                if (currentColors == null) {
                    composer.startReplaceGroup(-863645944);
                    switch (resultVariant) {
                        case PRIMARY:
                            {
                                composer.startReplaceGroup(-451701509);
                                long transparent = b4.y_2.i;
                                ProvidableCompositionLocal colorsLocal = app.platform.ThemeSetup.localColors;
                                iconColors = a3.d_2.t(transparent, ((theme.ThemeColors) composer.consume(colorsLocal)).primary(),
                                        transparent, ((theme.ThemeColors) composer.consume(colorsLocal)).iconSecondary(), composer);
                                composer.endReplaceGroup();
                                break;
                            }
                        case SECONDARY:
                            {
                                composer.startReplaceGroup(-451691556);
                                long transparent = b4.y_2.i;
                                ProvidableCompositionLocal colorsLocal = app.platform.ThemeSetup.localColors;
                                iconColors = a3.d_2.t(transparent, ((theme.ThemeColors) composer.consume(colorsLocal)).iconSecondary(),
                                        transparent, ((theme.ThemeColors) composer.consume(colorsLocal)).iconDisabled(), composer);
                                composer.endReplaceGroup();
                                break;
                            }
                        case DEFAULT:
                            {
                                composer.startReplaceGroup(-451681637);
                                long transparent = b4.y_2.i;
                                ProvidableCompositionLocal colorsLocal = app.platform.ThemeSetup.localColors;
                                iconColors = a3.d_2.t(transparent, ((theme.ThemeColors) composer.consume(colorsLocal)).iconDefault(),
                                        transparent, ((theme.ThemeColors) composer.consume(colorsLocal)).iconSecondary(), composer);
                                composer.endReplaceGroup();
                                break;
                            }
                        case DANGER:
                            {
                                composer.startReplaceGroup(-451671783);
                                long transparent = b4.y_2.i;
                                ProvidableCompositionLocal colorsLocal = app.platform.ThemeSetup.localColors;
                                iconColors = a3.d_2.t(transparent, ((theme.ThemeColors) composer.consume(colorsLocal)).danger(),
                                        transparent, ((theme.ThemeColors) composer.consume(colorsLocal)).iconDisabled(), composer);
                                composer.endReplaceGroup();
                                break;
                            }
                        case WHITE_CONST:
                            {
                                composer.startReplaceGroup(-451661826);
                                long transparent = b4.y_2.i;
                                ProvidableCompositionLocal colorsLocal = app.platform.ThemeSetup.localColors;
                                iconColors = a3.d_2.t(transparent, ((theme.ThemeColors) composer.consume(colorsLocal)).whiteConst(),
                                        transparent, ((theme.ThemeColors) composer.consume(colorsLocal)).iconSecondary(), composer);
                                composer.endReplaceGroup();
                                break;
                            }
                        default:
                            throw claims.AdapterFactories.noBranch(-451702461, composer, false);
                    }
                    composer.endReplaceGroup();
                } else {
                    // Given colours are used as they are; the empty group keeps this branch's key
                    // distinct from the computed-colours branch.
                    composer.startReplaceGroup(-863646843);
                    composer.endReplaceGroup();
                    iconColors = currentColors;
                }
                // Changed word for a3.d_2.f. onClick keeps slot 0, and enabled's bits 16–18 shift
                // right by 9 into slot 2. Preset slot 8 shifts right by 12 into slot 4 for the
                // interaction source, and content's bits 28–30 shift right by 9 into slot 6. 32 is
                // the default mask.
                int shifted = dirtyAll >> 9;
                a3.d_2.f(onClick, sizedModifier, enabled, iconColors, resultInteraction, null, content, composer,
                        dirtyAll & 0xe | shifted & 0x380 | dirtyAll >> 12 & 0xe000 | shifted & 0x380000, 32);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
            resultVariant = variant;
            resultInteraction = interactionSource;
            resultTag = testTag;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.d = new ButtonWithIconLambda(onClick, currentModifier, resultVariant, currentColors, enabled, loading,
                    resultTag, resultInteraction, content, changed, defaults);
        }
    }

    /**
     * Round icon button: the modifier gets a circular background, then padding, then n0_2.r with a
     * remembered wrapper around onClick, and a box centres the icon inside at iconSize tinted by
     * tint. Every argument after icon can fall back to a theme value, and a defaulted onClick
     * becomes a remembered noop.CallbackLambda.
     */
    public static final void buttonIconBox(Modifier modifier, app.claims.ClaimsCategory icon, float iconSize, long tint,
            float padding, long background, Function0 onClick, Composer composer, int changed, int defaults) {
        icon.getClass();
        composer.startRestartGroup(-1007428238);
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else {
            currentModifier = modifier;
            dirty = changed | (composer.changedInstance(modifier) ? 4 : 2);
        }
        // Defaulted float and colour arguments skip comparison because the && short-circuits,
        // leaving only the slot's low bit. A defaulted iconSize, for example, adds 128 to slot 2
        // without calling changed.
        int dirty2 = ((changed & 0x30) == 0 ? dirty | (composer.changed(icon.ordinal()) ? 32 : 16) : dirty)
                | ((defaults & 4) == 0 && composer.changed(iconSize) ? 256 : 128);
        int tintBits;
        if ((defaults & 8) == 0 && composer.changed(tint)) {
            tintBits = 2048;
        } else {
            tintBits = 1024;
        }
        int dirty3 = dirty2 | tintBits;
        int paddingBits;
        if ((defaults & 0x10) == 0 && composer.changed(padding)) {
            paddingBits = 16384;
        } else {
            paddingBits = 8192;
        }
        int dirty4 = dirty3 | paddingBits;
        int backgroundBits;
        if ((defaults & 0x20) == 0 && composer.changed(background)) {
            backgroundBits = 131072;
        } else {
            backgroundBits = 65536;
        }
        int dirty5 = dirty4 | backgroundBits;
        int clickDefault = defaults & 0x40;
        int dirtyAll;
        Function0 currentClick;
        if (clickDefault != 0) {
            dirtyAll = dirty5 | 0x180000;
            currentClick = onClick;
        } else {
            currentClick = onClick;
            dirtyAll = dirty5 | (composer.changed(onClick) ? 1048576 : 524288);
        }
        // 0x92493 spans bit 0 and slots 0–6; 599186 (0x92492) means all seven report no change.
        if (composer.shouldExecute((0x92493 & dirtyAll) != 599186, dirtyAll & 1)) {
            composer.startDefaults();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Object empty = Composer.Companion.getEmpty();
            // After a skipped defaults group, the slots of defaulted arguments are cleared
            // (iconSize 0x380, tint 0x1c00, padding 0xe000, background 0x70000), so the caller's
            // verdict is not applied to values that came from defaults.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    dirtyAll &= ~0x380;
                }
                if ((defaults & 8) != 0) {
                    dirtyAll &= ~0x1c00;
                }
                if ((defaults & 0x10) != 0) {
                    dirtyAll &= ~0xe000;
                }
                if ((defaults & 0x20) != 0) {
                    dirtyAll &= ~0x70000;
                }
            } else {
                // Defaults: Modifier.Companion, Dimens.iconSize, the primary tint,
                // Dimens.paddingIconBox and the iconBoxBackground colour, each clearing its slot
                // the same way as the skip branch.
                if (modifierDefault != 0) {
                    currentModifier = modifierCompanion;
                }
                if ((defaults & 4) != 0) {
                    iconSize = app.platform.Dimens.iconSize;
                    dirtyAll &= ~0x380;
                }
                if ((defaults & 8) != 0) {
                    tint = ((theme.ThemeColors) composer.consume(app.platform.ThemeSetup.localColors)).primary();
                    dirtyAll &= ~0x1c00;
                }
                if ((defaults & 0x10) != 0) {
                    padding = app.platform.Dimens.paddingIconBox;
                    dirtyAll &= ~0xe000;
                }
                if ((defaults & 0x20) != 0) {
                    background = ((theme.ThemeColors) composer.consume(app.platform.ThemeSetup.localColors)).iconBoxBackground();
                    dirtyAll &= ~0x70000;
                }
                // A defaulted click is remembered in its own slot inside the defaults group, so it
                // stays the same instance across passes.
                if (clickDefault != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new noop.CallbackLambda(2);
                        composer.updateRememberedValue(remembered);
                    }
                    currentClick = (Function0) remembered;
                }
            }
            composer.endDefaults();
            // The circular background is drawn at the outer size and the padding then shrinks the
            // area for the icon, so the circle extends padding past the icon on every side.
            Modifier paddedBackground = LayoutFacade.padding(BackgroundModifiers.background(currentModifier, background, RoundedCornerShapeKt.getCircleShape()), padding);
            // The wrapper is rebuilt when slot 6 equals 1048576 (0x100000), meaning onClick was
            // compared and changed. A defaulted onClick presets 0x180000, which never matches, so
            // the first wrapper is kept.
            int clickChanged = (0x380000 & dirtyAll) == 1048576 ? 1 : 0;
            Object remembered = composer.rememberedValue();
            if (clickChanged != 0 || remembered == empty) {
                remembered = new callbacks.ClickWrapperLambda(21, currentClick);
                composer.updateRememberedValue(remembered);
            }
            Modifier clickableModifier = n0_2.r(paddedBackground, (Function0) remembered);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, clickableModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer boxedHash = keyHash;
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedHash);
            ComposerUpdater.b(composer, NodeFields.init);
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            // The icon's own modifier starts from Modifier.Companion, not the caller's. Icon's
            // slot 1 bits shift right by 3 into the callee's slot 0, and 120 is its default mask.
            IconsKt.icon(icon, LayoutFacade.size(modifierCompanion, iconSize), new b4.p_2(tint, 5), 0L, null, composer,
                    dirtyAll >> 3 & 0xe, 120);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.d = new ButtonIconBoxLambda(currentModifier, icon, iconSize, tint, padding, background, currentClick,
                    changed, defaults);
        }
    }

    /**
     * Link-style chip: a full-width box 52 high, clipped to Dimens.cornerLarge corners, filled
     * with the background colour and padded by 4, holding a ChipLambda aligned centre start. Four
     * colours come from the style mapping, and a remembered coroutineScope and a float state
     * starting at 0 are handed to the chip with onClick.
     */
    public static final void linkButton(Function0 onClick, String title, String subtitle, controls.ButtonColorStyle style,
            boolean enabled, Modifier modifier, Composer composer, int changed) {
        onClick.getClass();
        title.getClass();
        composer.startRestartGroup(-2019901715);
        // Only onClick, title, subtitle and enabled are compared, into slots 0, 1, 2 and 4; style
        // and modifier get no bits in this word.
        int dirty = changed | (composer.changed(onClick) ? 4 : 2) | (composer.changedInstance(title) ? 32 : 16) | (composer.changedInstance(subtitle) ? 256 : 128)
                | (composer.changed(enabled) ? 16384 : 8192);
        // 0x12493 is bit 0 plus the low bits of slots 0, 1, 2 and 4; 74898 (0x12492) means all
        // four report no change.
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            // styleOrdinals turns style's ordinal into a branch number. Branch 1 and the default
            // pick the same colours in all four tables: fillPrimary, linkText, contentOnPrimary
            // and primary. Only branch 2 differs, with dangerBackground, danger, textDanger and
            // onPrimary.
            int[] styleOrdinals = LinkStyleMapping.styleOrdinals;
            long backgroundColor;
            switch (styleOrdinals[style.ordinal()]) {
                case 1:
                    composer.startReplaceGroup(199680323);
                    backgroundColor = ((theme.ThemeColors) composer.consume(app.platform.ThemeSetup.localColors)).fillPrimary();
                    composer.endReplaceGroup();
                    break;
                case 2:
                    composer.startReplaceGroup(199682689);
                    backgroundColor = ((theme.ThemeColors) composer.consume(app.platform.ThemeSetup.localColors)).dangerBackground();
                    composer.endReplaceGroup();
                    break;
                default:
                    composer.startReplaceGroup(199684355);
                    backgroundColor = ((theme.ThemeColors) composer.consume(app.platform.ThemeSetup.localColors)).fillPrimary();
                    composer.endReplaceGroup();
                    break;
            }
            long titleColor;
            switch (styleOrdinals[style.ordinal()]) {
                case 1:
                    composer.startReplaceGroup(199687865);
                    titleColor = ((theme.ThemeColors) composer.consume(app.platform.ThemeSetup.localColors)).linkText();
                    composer.endReplaceGroup();
                    break;
                case 2:
                    composer.startReplaceGroup(199689911);
                    titleColor = ((theme.ThemeColors) composer.consume(app.platform.ThemeSetup.localColors)).danger();
                    composer.endReplaceGroup();
                    break;
                default:
                    composer.startReplaceGroup(199691257);
                    titleColor = ((theme.ThemeColors) composer.consume(app.platform.ThemeSetup.localColors)).linkText();
                    composer.endReplaceGroup();
                    break;
            }
            long subtitleColor;
            switch (styleOrdinals[style.ordinal()]) {
                case 1:
                    composer.startReplaceGroup(199694831);
                    subtitleColor = ((theme.ThemeColors) composer.consume(app.platform.ThemeSetup.localColors)).contentOnPrimary();
                    composer.endReplaceGroup();
                    break;
                case 2:
                    composer.startReplaceGroup(199697559);
                    subtitleColor = ((theme.ThemeColors) composer.consume(app.platform.ThemeSetup.localColors)).textDanger();
                    composer.endReplaceGroup();
                    break;
                default:
                    composer.startReplaceGroup(199698927);
                    subtitleColor = ((theme.ThemeColors) composer.consume(app.platform.ThemeSetup.localColors)).contentOnPrimary();
                    composer.endReplaceGroup();
                    break;
            }
            long accentColor;
            switch (styleOrdinals[style.ordinal()]) {
                case 1:
                    composer.startReplaceGroup(199703032);
                    accentColor = ((theme.ThemeColors) composer.consume(app.platform.ThemeSetup.localColors)).primary();
                    composer.endReplaceGroup();
                    break;
                case 2:
                    composer.startReplaceGroup(199705057);
                    accentColor = ((theme.ThemeColors) composer.consume(app.platform.ThemeSetup.localColors)).onPrimary();
                    composer.endReplaceGroup();
                    break;
                default:
                    composer.startReplaceGroup(199706712);
                    accentColor = ((theme.ThemeColors) composer.consume(app.platform.ThemeSetup.localColors)).primary();
                    composer.endReplaceGroup();
                    break;
            }
            // The two remembered values sit in consecutive slots: first the result of e3.h_2.p,
            // then a MutableState starting at 0f. Each is created only while its slot is empty, so
            // the chip keeps the same coroutineScope and state across passes.
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = e3.h_2.p(composer);
                composer.updateRememberedValue(remembered);
            }
            is.a0_2 coroutineScope = (is.a0_2) remembered;
            Object rememberedOffset = composer.rememberedValue();
            if (rememberedOffset == empty) {
                rememberedOffset = ComposerHelper.mutableStateOf(0.0F);
                composer.updateRememberedValue(rememberedOffset);
            }
            MutableState offsetState = (MutableState) rememberedOffset;
            // 3120 and the final 4 are the changed and default words for the box call. Its content
            // is aligned by Alignment.Companion.getCenterStart().
            c2.d_2.a(LayoutFacade.padding(BackgroundModifiers.background(ClipKt.clip(LayoutFacade.height(LayoutFacade.fillMaxWidth(modifier, 1.0F), 52), RoundedShapes.rounded(app.platform.Dimens.cornerLarge)),
                    backgroundColor, RectangleShapeKt.getRectangleShape()), 4),
                    Alignment.Companion.getCenterStart(),
                    ComposableLambdaFactory.create(-814007357, true, new ChipLambda(enabled, title, titleColor, subtitle, backgroundColor,
                            subtitleColor, coroutineScope, onClick, offsetState, accentColor), composer),
                    composer, 3120, 4);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.d = new ButtonLambda(onClick, title, subtitle, style, enabled, modifier, changed);
        }
    }

    /**
     * Reads the state's current value as a Number and converts it to float; a value that is not a
     * Number throws ClassCastException. A read during composition subscribes the reader to later
     * changes of the state.
     */
    public static final float getFloatValue(MutableState state) {
        return ((Number) state.getValue()).floatValue();
    }

    /**
     * Fill colour for a style and state: FILL_PRIMARY fillPrimary or fillDisabled,
     * DISABLE_COLOR_BUT_WORK_BUTTON fillDisabled in both states, FILL_SECONDARY and FILL_ERROR
     * fillSecondary or fillSecondaryDisabled. All outline and transparent styles return b4.y_2.i
     * with no theme read, inside an empty group so each branch still opens one group.
     */
    public static final long getFillColor(ButtonStyle style, boolean enabled, Composer composer) {
        switch (style) {
            case FILL_PRIMARY:
                {
                    composer.startReplaceGroup(-921122704);
                    long fillColor;
                    if (enabled) {
                        composer.startReplaceGroup(-921121893);
                        fillColor = ((theme.ThemeColors) composer.consume(app.platform.ThemeSetup.localColors)).fillPrimary();
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-921120100);
                        fillColor = ((theme.ThemeColors) composer.consume(app.platform.ThemeSetup.localColors)).fillDisabled();
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                    return fillColor;
                }
            case DISABLE_COLOR_BUT_WORK_BUTTON:
                {
                    composer.startReplaceGroup(-921099172);
                    long fillColor = ((theme.ThemeColors) composer.consume(app.platform.ThemeSetup.localColors)).fillDisabled();
                    composer.endReplaceGroup();
                    return fillColor;
                }
            case FILL_SECONDARY:
            case FILL_ERROR:
                {
                    composer.startReplaceGroup(-921116172);
                    long fillColor;
                    if (enabled) {
                        composer.startReplaceGroup(-921115363);
                        fillColor = ((theme.ThemeColors) composer.consume(app.platform.ThemeSetup.localColors)).fillSecondary();
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-921113506);
                        fillColor = ((theme.ThemeColors) composer.consume(app.platform.ThemeSetup.localColors)).fillSecondaryDisabled();
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                    return fillColor;
                }
            case OUTLINE_DEFAULT:
            case OUTLINE_PRIMARY:
            case OUTLINE_SECONDARY:
            case TRANSPARENT_PRIMARY:
            case TRANSPARENT_DEFAULT:
            case TRANSPARENT_SECONDARY:
            case TRANSPARENT_ERROR:
                composer.startReplaceGroup(-921101968);
                composer.endReplaceGroup();
                return b4.y_2.i;
            default:
                throw claims.AdapterFactories.noBranch(-921124183, composer, false);
        }
    }

    /**
     * Returns a rounded shape whose corner radius follows the size: LARGE cornerLarge, MEDIUM
     * cornerMedium, SMALL cornerSmall. A null size throws NullPointerException at the switch, and
     * the default branch calls y2.t_2.f() and returns null.
     */
    public static final k2.e_2 getPaddingForSize(ButtonSize size) {
        switch (size) {
            case LARGE:
                return RoundedShapes.rounded(app.platform.Dimens.cornerLarge);
            case MEDIUM:
                return RoundedShapes.rounded(app.platform.Dimens.cornerMedium);
            case SMALL:
                return RoundedShapes.rounded(app.platform.Dimens.cornerSmall);
            default:
                y2.t_2.f();
                return null;
        }
    }

    /**
     * Container colour for an appearance, tested by instanceof in a fixed order so the first
     * matching type wins. DeliveryInfo gives fillPrimary or fillDisabled, ApiCallContext and
     * ZentaDorRefStoreModel fillSecondary or fillSecondaryDisabled, BasketSession fillTertiary or
     * borderDisabled, HeaderBuilder b4.y_2.i or borderDisabled. Any other type, and a null
     * appearance which fails every instanceof, throws the noBranch exception.
     */
    public static final long getStateColor(ButtonAppearance appearance, boolean enabled, Composer composer) {
        if (appearance instanceof DeliveryInfo) {
            composer.startReplaceGroup(-922462730);
            long stateColor;
            if (enabled) {
                composer.startReplaceGroup(1141840743);
                stateColor = ((theme.ThemeColors) composer.consume(app.platform.ThemeSetup.localColors)).fillPrimary();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1141842248);
                stateColor = ((theme.ThemeColors) composer.consume(app.platform.ThemeSetup.localColors)).fillDisabled();
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
            return stateColor;
        }
        if (appearance instanceof ApiCallContext) {
            composer.startReplaceGroup(-922458250);
            long stateColor;
            if (enabled) {
                composer.startReplaceGroup(-368323692);
                stateColor = ((theme.ThemeColors) composer.consume(app.platform.ThemeSetup.localColors)).fillSecondary();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-368322123);
                stateColor = ((theme.ThemeColors) composer.consume(app.platform.ThemeSetup.localColors)).fillSecondaryDisabled();
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
            return stateColor;
        }
        if (appearance instanceof ZentaDorRefStoreModel) {
            composer.startReplaceGroup(-922455914);
            long stateColor;
            if (enabled) {
                composer.startReplaceGroup(321370040);
                stateColor = ((theme.ThemeColors) composer.consume(app.platform.ThemeSetup.localColors)).fillSecondary();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(321371609);
                stateColor = ((theme.ThemeColors) composer.consume(app.platform.ThemeSetup.localColors)).fillSecondaryDisabled();
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
            return stateColor;
        }
        if (appearance instanceof BasketSession) {
            composer.startReplaceGroup(-922451498);
            long stateColor;
            if (enabled) {
                composer.startReplaceGroup(1253016121);
                stateColor = ((theme.ThemeColors) composer.consume(app.platform.ThemeSetup.localColors)).fillTertiary();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1253017658);
                stateColor = ((theme.ThemeColors) composer.consume(app.platform.ThemeSetup.localColors)).borderDisabled();
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
            return stateColor;
        }
        if (!(appearance instanceof HeaderBuilder)) {
            throw claims.AdapterFactories.noBranch(-922463858, composer, false);
        }
        composer.startReplaceGroup(-922449514);
        long stateColor;
        if (enabled) {
            composer.startReplaceGroup(1557763893);
            composer.endReplaceGroup();
            stateColor = b4.y_2.i;
        } else {
            composer.startReplaceGroup(1557765058);
            stateColor = ((theme.ThemeColors) composer.consume(app.platform.ThemeSetup.localColors)).borderDisabled();
            composer.endReplaceGroup();
        }
        composer.endReplaceGroup();
        return stateColor;
    }

    /**
     * Content colour with the same instanceof order and the same throw for unmatched or null
     * appearances as getStateColor. DeliveryInfo gives contentOnPrimary or textOnDisabled,
     * ApiCallContext contentOnSecondary or contentSecondaryDisabled, ZentaDorRefStoreModel
     * contentOnSecondaryVariant or contentSecondaryDisabled, BasketSession contentOnFillTertiary
     * or contentDisabled, HeaderBuilder contentGhost or contentDisabled.
     */
    public static final long getStateContentColor(ButtonAppearance appearance, boolean enabled, Composer composer) {
        if (appearance instanceof DeliveryInfo) {
            composer.startReplaceGroup(468304641);
            long contentColor;
            if (enabled) {
                composer.startReplaceGroup(851859592);
                contentColor = ((theme.ThemeColors) composer.consume(app.platform.ThemeSetup.localColors)).contentOnPrimary();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(851861474);
                contentColor = ((theme.ThemeColors) composer.consume(app.platform.ThemeSetup.localColors)).textOnDisabled();
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
            return contentColor;
        }
        if (appearance instanceof ApiCallContext) {
            composer.startReplaceGroup(468309121);
            long contentColor;
            if (enabled) {
                composer.startReplaceGroup(-658304852);
                contentColor = ((theme.ThemeColors) composer.consume(app.platform.ThemeSetup.localColors)).contentOnSecondary();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-658303178);
                contentColor = ((theme.ThemeColors) composer.consume(app.platform.ThemeSetup.localColors)).contentSecondaryDisabled();
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
            return contentColor;
        }
        if (appearance instanceof ZentaDorRefStoreModel) {
            composer.startReplaceGroup(468311457);
            long contentColor;
            if (enabled) {
                composer.startReplaceGroup(31388889);
                contentColor = ((theme.ThemeColors) composer.consume(app.platform.ThemeSetup.localColors)).contentOnSecondaryVariant();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(31390842);
                contentColor = ((theme.ThemeColors) composer.consume(app.platform.ThemeSetup.localColors)).contentSecondaryDisabled();
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
            return contentColor;
        }
        if (appearance instanceof BasketSession) {
            composer.startReplaceGroup(468315873);
            long contentColor;
            if (enabled) {
                composer.startReplaceGroup(963034961);
                contentColor = ((theme.ThemeColors) composer.consume(app.platform.ThemeSetup.localColors)).contentOnFillTertiary();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(963036603);
                contentColor = ((theme.ThemeColors) composer.consume(app.platform.ThemeSetup.localColors)).contentDisabled();
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
            return contentColor;
        }
        if (!(appearance instanceof HeaderBuilder)) {
            throw claims.AdapterFactories.noBranch(468303520, composer, false);
        }
        composer.startReplaceGroup(468317857);
        long contentColor;
        if (enabled) {
            composer.startReplaceGroup(1267783042);
            contentColor = ((theme.ThemeColors) composer.consume(app.platform.ThemeSetup.localColors)).contentGhost();
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(1267784963);
            contentColor = ((theme.ThemeColors) composer.consume(app.platform.ThemeSetup.localColors)).contentDisabled();
            composer.endReplaceGroup();
        }
        composer.endReplaceGroup();
        return contentColor;
    }

    /**
     * Height per icon size, which buttonSurface uses as the height, or for SECONDARY_SMALL_20 as
     * the side of a square. ULTRA_SMALL_8 gives heightUltraSmall, SECONDARY_SMALL_20 and
     * SECONDARY_SMALL_12 heightSmall, SECONDARY_NORMAL_12 heightSecondaryNormal, NORMAL_12 and
     * NORMAL_16 heightNormal. The default branch calls y2.t_2.f() and returns 0.
     */
    public static final float getIconSpacing(ButtonIconSize size) {
        switch (size) {
            case ULTRA_SMALL_8:
                return app.platform.Dimens.heightUltraSmall;
            case SECONDARY_SMALL_20:
            case SECONDARY_SMALL_12:
                return app.platform.Dimens.heightSmall;
            case SECONDARY_NORMAL_12:
                return app.platform.Dimens.heightSecondaryNormal;
            case NORMAL_12:
                return app.platform.Dimens.heightNormal;
            case NORMAL_16:
                return app.platform.Dimens.heightNormal;
            default:
                y2.t_2.f();
                return 0.0F;
        }
    }

    /**
     * Text colour for a style and state: FILL_PRIMARY onPrimary or textSecondary,
     * DISABLE_COLOR_BUT_WORK_BUTTON textOnDisabled in both states. FILL_SECONDARY, OUTLINE_PRIMARY
     * and TRANSPARENT_PRIMARY give textAccent; the error styles textDanger; OUTLINE_DEFAULT,
     * OUTLINE_SECONDARY and TRANSPARENT_DEFAULT iconDefault; TRANSPARENT_SECONDARY textSecondary.
     * All of these use textDisabled when disabled.
     */
    public static final long getContentColor(ButtonStyle style, boolean enabled, Composer composer) {
        switch (style) {
            case FILL_PRIMARY:
                {
                    composer.startReplaceGroup(-238749566);
                    long contentColor;
                    if (enabled) {
                        composer.startReplaceGroup(-238748713);
                        contentColor = ((theme.ThemeColors) composer.consume(app.platform.ThemeSetup.localColors)).onPrimary();
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-238747024);
                        contentColor = ((theme.ThemeColors) composer.consume(app.platform.ThemeSetup.localColors)).textSecondary();
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                    return contentColor;
                }
            case DISABLE_COLOR_BUT_WORK_BUTTON:
                {
                    composer.startReplaceGroup(-238718369);
                    long contentColor = ((theme.ThemeColors) composer.consume(app.platform.ThemeSetup.localColors)).textOnDisabled();
                    composer.endReplaceGroup();
                    return contentColor;
                }
            case FILL_SECONDARY:
            case OUTLINE_PRIMARY:
            case TRANSPARENT_PRIMARY:
                {
                    composer.startReplaceGroup(-238741708);
                    long contentColor;
                    if (enabled) {
                        composer.startReplaceGroup(-238740885);
                        contentColor = ((theme.ThemeColors) composer.consume(app.platform.ThemeSetup.localColors)).textAccent();
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-238739569);
                        contentColor = ((theme.ThemeColors) composer.consume(app.platform.ThemeSetup.localColors)).textDisabled();
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                    return contentColor;
                }
            case FILL_ERROR:
            case TRANSPARENT_ERROR:
                {
                    composer.startReplaceGroup(-238723402);
                    long contentColor;
                    if (enabled) {
                        composer.startReplaceGroup(-238722579);
                        contentColor = ((theme.ThemeColors) composer.consume(app.platform.ThemeSetup.localColors)).textDanger();
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-238721201);
                        contentColor = ((theme.ThemeColors) composer.consume(app.platform.ThemeSetup.localColors)).textDisabled();
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                    return contentColor;
                }
            case OUTLINE_DEFAULT:
            case OUTLINE_SECONDARY:
            case TRANSPARENT_DEFAULT:
                {
                    composer.startReplaceGroup(-238734185);
                    long contentColor;
                    if (enabled) {
                        composer.startReplaceGroup(-238733362);
                        contentColor = ((theme.ThemeColors) composer.consume(app.platform.ThemeSetup.localColors)).iconDefault();
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-238731953);
                        contentColor = ((theme.ThemeColors) composer.consume(app.platform.ThemeSetup.localColors)).textDisabled();
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                    return contentColor;
                }
            case TRANSPARENT_SECONDARY:
                {
                    composer.startReplaceGroup(-238729383);
                    long contentColor;
                    if (enabled) {
                        composer.startReplaceGroup(-238728560);
                        contentColor = ((theme.ThemeColors) composer.consume(app.platform.ThemeSetup.localColors)).textSecondary();
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-238727089);
                        contentColor = ((theme.ThemeColors) composer.consume(app.platform.ThemeSetup.localColors)).textDisabled();
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                    return contentColor;
                }
            default:
                throw claims.AdapterFactories.noBranch(-238750789, composer, false);
        }
    }

    /**
     * Typography entry per size: ULTRA_SMALL_8 and SECONDARY_SMALL_12 descriptionAccent,
     * SECONDARY_SMALL_20 and SECONDARY_NORMAL_12 action, NORMAL_12 and NORMAL_16 actionAccent. A
     * null size throws NullPointerException at the switch.
     */
    public static final TextStyle textStyle(ButtonIconSize size, Composer composer) {
        switch (size) {
            case ULTRA_SMALL_8:
                {
                    composer.startReplaceGroup(-1465116288);
                    TextStyle style = ((app.typography.ThemeHolder) composer.consume(app.platform.ThemeSetup.localTypography)).descriptionAccent;
                    composer.endReplaceGroup();
                    return style;
                }
            case SECONDARY_SMALL_20:
            case SECONDARY_NORMAL_12:
                {
                    composer.startReplaceGroup(-1465112327);
                    TextStyle style = ((app.typography.ThemeHolder) composer.consume(app.platform.ThemeSetup.localTypography)).action;
                    composer.endReplaceGroup();
                    return style;
                }
            case SECONDARY_SMALL_12:
                {
                    composer.startReplaceGroup(-1465106949);
                    TextStyle style = ((app.typography.ThemeHolder) composer.consume(app.platform.ThemeSetup.localTypography)).descriptionAccent;
                    composer.endReplaceGroup();
                    return style;
                }
            case NORMAL_12:
            case NORMAL_16:
                {
                    composer.startReplaceGroup(-1465109195);
                    TextStyle style = ((app.typography.ThemeHolder) composer.consume(app.platform.ThemeSetup.localTypography)).actionAccent;
                    composer.endReplaceGroup();
                    return style;
                }
            default:
                throw claims.AdapterFactories.noBranch(-1465118227, composer, false);
        }
    }
}
