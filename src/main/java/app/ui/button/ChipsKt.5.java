package app.ui.button;


import androidx.compose.ui.node.ComposeUiNode;
import actions.ToggleAction;
import app.map3.AnimationSpecs;
import animation.FloatAnimations;
import util.preconditions.Preconditions;
import colors.ThemeColors;
import composition.Bundle2;
import androidx.compose.runtime.internal.ComposableLambda;
import composition.ComposableLambdaFactory;
import draw.DrawModifiers;
import androidx.compose.ui.Alignment;
import filters.Alignments;
import filters.LayoutModifiers;
import androidx.compose.ui.Modifier;
import filters.VerticalAlignment;
import app.ui.modifier.BackgroundModifiers;
import kotlin.jvm.functions.Function0;
import graphics.Shapes;
import helpers.InteractionHelpers;
import app.ui.icons.AppIcons;
import androidx.compose.foundation.interaction.InteractionSource;
import layout.Arrangements;
import layout.ColumnLayout;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;
import layout.RowLayout;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import layout.SizeModifiers;
import layout.WeightModifier;
import node.NodeConstructor;
import node.NodeFields;
import node.NodeInitializer;
import kotlin.jvm.functions.Function2;
import node.UiNode;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerUpdater;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import saveable.Saveables;
import androidx.compose.ui.semantics.Role;
import shapes.RoundedShapes;
import app.cargo.shipment.ShipmentMappingKt;
import strings.Strings;
import app.coroutines.ValueSupplier;
import androidx.compose.ui.text.TextStyle;
import app.platform.Dimens;
import theme.ThemeLocals;
import androidx.compose.animation.AnimatedVisibilityKt;
import transitions.TransitionsKt;
import androidx.compose.material3.Typography;
import androidx.compose.ui.unit.Dp;
import updates.NodeUpdates;
import vector.ContentNode;

import java.util.List;

public abstract class ChipsKt {
    public static final ComposableLambda ChipStyle;

    /**
     * Title row with a rotating chevron that expands an animated list of items below it.
     * The dirty masks record which arguments changed since the last composition.
     */
    public static final void renderItem(Modifier modifier, String title, Alignment horizontalAlignment,
            TextStyle textStyle, long textColor, String subtitle, List items, ContentNode icon, long secondaryColor,
            long chevronTint, int visibleCount, boolean fillWidth, ComposableLambda itemContent, Composer composer,
            int changed, int changed1, int defaults) {
        // items must be non-null; the call fails immediately on null before any composition group
        // is opened.
        items.getClass();
        composer.startRestartGroup(-1196845361);
        int dirtyBase;
        if ((changed & 6) == 0) {
            dirtyBase = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirtyBase = changed;
        }
        if ((changed & 0x30) == 0) {
            dirtyBase |= composer.changed(title) ? 32 : 16;
        }
        // These bits are forced to "unchanged" for arguments the body does not compare
        // individually.
        int dirty = dirtyBase | 0x180;
        if ((changed & 0xc00) == 0) {
            dirty = dirtyBase | 0x580;
        }
        TextStyle style;
        if ((changed & 0x6000) == 0) {
            int styleBits;
            if ((defaults & 0x10) == 0) {
                style = textStyle;
                if (composer.changed(textStyle)) {
                    styleBits = 16384;
                } else {
                    styleBits = 8192;
                }
            } else {
                style = textStyle;
                styleBits = 8192;
            }
            dirty |= styleBits;
        } else {
            style = textStyle;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= 0x10000;
        }
        int subtitleDefault = defaults & 0x40;
        String subtitleValue;
        if (subtitleDefault != 0) {
            dirty |= 0x180000;
            subtitleValue = subtitle;
        } else {
            subtitleValue = subtitle;
            if ((changed & 0x180000) == 0) {
                dirty |= composer.changed(subtitle) ? 1048576 : 524288;
            }
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(items) ? 8388608 : 4194304;
        }
        if ((defaults & 0x100) != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(false) ? 67108864 : 33554432;
        }
        int iconDefault = defaults & 0x200;
        if (iconDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composer.changed(icon) ? 536870912 : 268435456;
        }
        int dirty1Base = changed1 | ((defaults & 0x400) == 0 && composer.changed(secondaryColor) ? 4 : 2);
        int dirty1 = dirty1Base | 0xd90;
        int fillWidthDefault = defaults & 0x4000;
        if (fillWidthDefault != 0) {
            dirty1 = dirty1Base | 0x6d90;
        } else if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.changed(fillWidth) ? 16384 : 8192;
        }
        int dirty1All = dirty1 | 0x30000;
        Alignment alignment;
        ContentNode iconValue;
        // The body runs unless every tracked argument bit reports "unchanged" (the masked values
        // 306783378 and 599186 are the all-unchanged pattern); otherwise the whole group is
        // skipped.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (0x92493 & dirty1All) != 599186, dirty & 1)) {
            composer.startDefaults();
            int flags1;
            int flags;
            // On a restart with valid defaults, the previous values are kept and the
            // default-computation block is skipped, so theme colors are not re-read.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                flags1 = ((defaults & 0x400) != 0 ? dirty1All & ~0xe : dirty1All) & ~0x70;
                iconValue = icon;
                flags = ((defaults & 0x10) != 0 ? dirty & ~0xfc00 : dirty & ~0x1c00) & ~0x70000;
                alignment = horizontalAlignment;
            } else {
                // Without stored defaults, alignment is always reset to start, text and chevron
                // colors are read from the theme, and visibleCount is forced to 3 even when a
                // caller passed another value.
                alignment = Alignments.Start;
                int defaultedFlags = dirty & ~0x1c00;
                if ((defaults & 0x10) != 0) {
                    style = ((Typography) composer.consume(ThemeLocals.typography)).body;
                    defaultedFlags = dirty & ~0xfc00;
                }
                CompositionLocal colorsLocal = ThemeLocals.colors;
                textColor = ((ThemeColors) composer.consume(colorsLocal)).textPrimary();
                flags = defaultedFlags & ~0x70000;
                if (subtitleDefault != 0) {
                    subtitleValue = null;
                }
                iconValue = iconDefault != 0 ? null : icon;
                if ((defaults & 0x400) != 0) {
                    secondaryColor = ((ThemeColors) composer.consume(colorsLocal)).textSecondary();
                    dirty1All &= ~0xe;
                }
                chevronTint = ((ThemeColors) composer.consume(colorsLocal)).textSecondary();
                flags1 = dirty1All & ~0x70;
                fillWidth = fillWidthDefault != 0 ? false : fillWidth;
                // visibleCount is overwritten here in every non-skipped default path, so the
                // argument only survives through the restart branch above.
                visibleCount = 3;
            }
            composer.endDefaults();
            Object[] inputs = new Object[0];
            // The saveable state's initializer is recreated only when these bits equal 67108864,
            // meaning the boolean passed to composer.changed(false) was reported as changed;
            // otherwise the remembered initializer is reused.
            int invalid = (0xe000000 & flags) == 67108864 ? 1 : 0;
            Object remembered = composer.rememberedValue();
            Object empty = ComposerCompanion.empty;
            if (invalid != 0 || remembered == empty) {
                remembered = new ValueSupplier(14);
                composer.updateRememberedValue(remembered);
            }
            // Expansion state survives configuration changes and process recreation because it is
            // saveable, and the empty inputs array means it is never reset by argument changes.
            MutableState expanded = (MutableState) Saveables.rememberSaveable(inputs, (Function0) remembered,
                    composer, 0);
            // The chevron angle animates between 0 and 180 degrees over 220 ms, so a collapsed row
            // points down and an expanded row points up.
            State rotation = FloatAnimations.animateAsState(
                    ((Boolean) expanded.getValue()).booleanValue() ? 180.0F : 0.0F,
                    AnimationSpecs.tween(220, 0, null, 6), null, composer, 48, 28);
            Modifier columnModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.Top, alignment, composer,
                    (flags & 0x380) >> 3 & 0x70);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            Bundle2 localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = LayoutModifiers.materialize(composer, columnModifier);
            UiNode.companion.getClass();
            NodeConstructor constructor = ComposeUiNode.Companion.getConstructor();
            // Each layout node is either created on first insertion or reused on recomposition;
            // setters below apply to whichever node is current.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerUpdater.set(composer, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerUpdater.set(composer, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerUpdater.set(composer, setKeyHash, keyHashValue);
            NodeInitializer initNode = NodeFields.init;
            ComposerUpdater.init(composer, initNode);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerUpdater.set(composer, setModifier, materialized);
            Modifier emptyModifier = Modifier.Companion;
            // With fillWidth the row stretches and spreads title and chevron apart; otherwise
            // items are packed with 16 dp between them.
            Modifier rowModifier = fillWidth ? SizeModifiers.fillMaxWidth(emptyModifier, 1.0F) : emptyModifier;
            composer.startReplaceGroup(-1039769019);
            Object rememberedSource = composer.rememberedValue();
            // The interaction source is remembered once and reused across recompositions so press
            // state is not lost.
            InteractionSource interactionSource = (InteractionSource) (rememberedSource == empty
                    ? InteractionHelpers.newSource(composer) : rememberedSource);
            boolean expandedChanged = composer.changed(expanded);
            Object rememberedToggle = composer.rememberedValue();
            // The toggle is rebuilt whenever the expanded state object changes, so a click never
            // flips a stale state.
            if (expandedChanged || rememberedToggle == empty) {
                rememberedToggle = new ToggleAction(expanded, 7);
                composer.updateRememberedValue(rememberedToggle);
            }
            Modifier clickModifier = BackgroundModifiers.clickableWithSource(emptyModifier, interactionSource, null,
                    false, null, (Function0) rememberedToggle, 28);
            // This closes the replace group opened for the click modifier; start and end calls
            // must stay balanced or the slot table is corrupted.
            composer.endReplaceGroup();
            // Vertical padding of 8 is added around the combined row and click area so the whole
            // row, not just the text, is tappable.
            Modifier paddedRow = LayoutKt.padding(rowModifier.then(clickModifier), 0.0F, 8, 1);
            VerticalAlignment centerVertically = Alignments.CenterVertically;
            RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(
                    fillWidth ? Arrangements.SpaceBetween : Arrangements.spacedBy(16), centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            Bundle2 rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = LayoutModifiers.materialize(composer, paddedRow);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, setMeasurePolicy, rowPolicy);
            ComposerUpdater.set(composer, setLocalMap, rowLocalMap);
            NodeUpdates.setKeyHash(rowKeyHash, composer, setKeyHash, composer, initNode);
            ComposerUpdater.set(composer, setModifier, rowMaterialized);
            Labeled(title, style, 0L, textColor, 0, 0, 0, false, null, subtitleValue, null, 0L, 0L, 0, 0, 0, false,
                    null, iconValue, 0.0F, secondaryColor, null, null, false, false, 0.0F, null, 0.0F, 0L, null, null,
                    false, false, 0.0F, null, 0.0F, 0.0F, null, null, null, false, composer,
                    flags >> 3 & 0xe | flags >> 9 & 0x70, flags >> 18 & 0xe | flags & 0x70000000,
                    flags1 << 3 & 0x70, 0, 48, 2144861156, 1023);
            // The weight is the constant 1.0, so this check cannot fail; any weight at or below
            // zero would be rejected here before the spacer is built.
            if (!(1.0F > 0.0)) {
                Preconditions.illegalArgument("invalid weight; must be greater than zero");
            }
            // A weighted spacer takes all leftover row width, pushing the chevron to the far end
            // regardless of title length.
            LayoutKt.spacer(composer, new WeightModifier(1.0F, true));
            ContentNode chevron = AppIcons.chevronDown();
            renderTitledButton(DrawModifiers.rotate(SizeModifiers.size(emptyModifier, 24),
                    ((Number) rotation.getValue()).floatValue()), chevron, chevronTint, 0.0F, null, 0.0F, 0L, 0.0F,
                    null, null, false, false, false, null, null, 0.0F, composer, 0, 48, 63480);
            // Closes the row node; the following animated list is a sibling inside the column,
            // below the title row.
            composer.endNode();
            // Expand and fade run together on show, shrink and fade together on hide, all with the
            // same 220 ms timing as the chevron.
            AnimatedVisibilityKt.animatedVisibility((Boolean) expanded.getValue(), null,
                    TransitionsKt.expandVertically(AnimationSpecs.tween(220, 0, null, 6), 2)
                            .plus(TransitionsKt.fadeIn(AnimationSpecs.tween(220, 0, null, 6), 14)),
                    TransitionsKt.shrinkVertically(AnimationSpecs.tween(220, 0, null, 6), 2)
                            .plus(TransitionsKt.fadeOut(AnimationSpecs.tween(220, 0, null, 6), 14)),
                    null,
                    ComposableLambdaFactory.remember(-1540600895, true,
                            new DropdownItems(visibleCount, items, itemContent), composer),
                    composer, 1600518, 18);
            // Closes the column node opened above.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            alignment = horizontalAlignment;
            iconValue = icon;
        }
        // A non-null scope means this call can be recomposed on its own; the stored block replays
        // it with the resolved values.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RenderItemRecompose(modifier, title, alignment, style, textColor, subtitleValue, items,
                    iconValue, secondaryColor, chevronTint, visibleCount, fillWidth, itemContent, changed, changed1,
                    defaults);
        }
    }

    /** Thin horizontal line; nothing is drawn while {@code hidden} is set. */
    public static final void renderDivider(Modifier modifier, boolean hidden, long color, Composer composer,
            int changed, int defaults) {
        composer.startRestartGroup(1517721041);
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier modifierValue;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifierValue = modifier;
        } else if ((changed & 6) == 0) {
            modifierValue = modifier;
            dirty = changed | (composer.changed(modifier) ? 4 : 2);
        } else {
            modifierValue = modifier;
            dirty = changed;
        }
        int hiddenDefault = defaults & 2;
        int dirtyWithHidden;
        if (hiddenDefault != 0) {
            dirtyWithHidden = dirty | 0x30;
        } else {
            dirtyWithHidden = dirty | (composer.changed(hidden) ? 32 : 16);
        }
        int dirtyAll = dirtyWithHidden | 0x80;
        // The divider is skipped entirely when neither modifier nor hidden has changed, compared
        // against the all-unchanged pattern 146.
        if (composer.shouldExecute((dirtyAll & 0x93) != 146, dirtyAll & 1)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                if (modifierDefault != 0) {
                    modifierValue = Modifier.Companion;
                }
                if (hiddenDefault != 0) {
                    hidden = false;
                }
                // The color argument is always replaced by the theme divider color when defaults
                // are computed, so a caller-supplied color takes effect only on restart.
                color = ((ThemeColors) composer.consume(ThemeLocals.colors)).divider();
            }
            composer.endDefaults();
            // Both branches open a replace group with a distinct key so switching between shown
            // and hidden swaps slot content cleanly.
            if (!hidden) {
                composer.startReplaceGroup(-1758954702);
                // The line height comes from the shared divider thickness and fills whatever width
                // the modifier gives.
                LayoutKt.spacer(composer, BackgroundModifiers.background(
                        SizeModifiers.height(modifierValue, Dimens.dividerThickness), color, Shapes.rectangle));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1307103057);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Recomposition reuses the resolved modifier and hidden flag rather than the raw
            // arguments.
            scope.block = new RenderDividerRecompose(modifierValue, hidden, color, changed, defaults);
        }
    }

    /**
     * Icon with an optional click target; the content description falls back to the icon's name
     * when none or a blank one is given.
     */
    public static final void renderTitledButton(Modifier modifier, ContentNode icon, long tint, float size,
            Dp boxSize, float cornerRadius, long backgroundColor, float alpha, String badgeText,
            ButtonVariant2 variant, boolean selected, boolean filled, boolean enabled, String contentDescription,
            Function0 onClick, float padding, Composer composer, int changed, int changed1, int defaults) {
        // icon must be non-null; its name is the fallback content description.
        icon.getClass();
        composer.startRestartGroup(-873585040);
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier modifierValue;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifierValue = modifier;
        } else if ((changed & 6) == 0) {
            modifierValue = modifier;
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            modifierValue = modifier;
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(icon) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(tint) ? 256 : 128;
        }
        int sizeDefault = defaults & 8;
        if (sizeDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(size) ? 2048 : 1024;
        }
        int boxSizeDefault = defaults & 0x10;
        Dp boxSizeValue;
        if (boxSizeDefault != 0) {
            dirty |= 0x6000;
            boxSizeValue = boxSize;
        } else if ((changed & 0x6000) == 0) {
            boxSizeValue = boxSize;
            dirty |= composer.changed(boxSize) ? 16384 : 8192;
        } else {
            boxSizeValue = boxSize;
        }
        int radiusDefault = defaults & 0x20;
        if (radiusDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(cornerRadius) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= (defaults & 0x40) == 0 && composer.changed(backgroundColor) ? 1048576 : 524288;
        }
        int dirtyAll = dirty | 0xc00000;
        int badgeDefault = defaults & 0x100;
        String badgeValue;
        if (badgeDefault != 0) {
            dirtyAll = dirty | 0x6c00000;
            badgeValue = badgeText;
        } else if ((0x6000000 & changed) == 0) {
            badgeValue = badgeText;
            dirtyAll |= composer.changed(badgeText) ? 67108864 : 33554432;
        } else {
            badgeValue = badgeText;
        }
        int variantDefault = defaults & 0x200;
        if (variantDefault != 0) {
            dirtyAll |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            // The variant is compared by ordinal, with null mapped to -1, so a null variant and
            // any real variant always compare as different.
            dirtyAll |= composer.changed(variant == null ? -1 : variant.ordinal()) ? 536870912 : 268435456;
        }
        int selectedDefault = defaults & 0x400;
        int dirty1;
        if (selectedDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changed(selected) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int filledDefault = defaults & 0x800;
        if (filledDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changed(filled) ? 32 : 16;
        }
        int enabledDefault = defaults & 0x1000;
        int dirty1All;
        if (enabledDefault != 0) {
            dirty1All = dirty1 | 0x180;
        } else {
            dirty1All = (changed1 & 0x180) == 0 ? dirty1 | (composer.changed(enabled) ? 256 : 128) : dirty1;
        }
        int descriptionDefault = defaults & 0x2000;
        if (descriptionDefault != 0) {
            dirty1All |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty1All |= composer.changed(contentDescription) ? 2048 : 1024;
        }
        int onClickDefault = defaults & 0x4000;
        if (onClickDefault != 0) {
            dirty1All |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            dirty1All |= composer.changedInstance(onClick) ? 16384 : 8192;
        }
        int paddingDefault = defaults & 0x8000;
        if (paddingDefault != 0) {
            dirty1All |= 0x30000;
        } else if ((changed1 & 0x30000) == 0) {
            dirty1All |= composer.changed(padding) ? 131072 : 65536;
        }
        // enabled starts true so that when its default bit is set the button is enabled.
        boolean enabledValue = true;
        String descriptionValue;
        Function0 onClickValue;
        ButtonVariant2 variantValue;
        if (composer.shouldExecute((dirtyAll & 0x12492493) != 306783378 || (dirty1All & 0x12493) != 74898, dirtyAll & 1)) {
            composer.startDefaults();
            Modifier clickArea = Modifier.Companion;
            String description = null;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                enabledValue = enabled;
                descriptionValue = contentDescription;
                onClickValue = onClick;
                dirtyAll = (defaults & 0x40) != 0 ? dirtyAll & ~0x380000 : dirtyAll;
                variantValue = variant;
            } else {
                if (modifierDefault != 0) {
                    modifierValue = clickArea;
                }
                if (sizeDefault != 0) {
                    size = 24;
                }
                if (boxSizeDefault != 0) {
                    boxSizeValue = null;
                }
                if (radiusDefault != 0) {
                    cornerRadius = Dimens.smallRadius;
                }
                if ((defaults & 0x40) != 0) {
                    backgroundColor = ((ThemeColors) composer.consume(ThemeLocals.colors)).iconTint();
                    dirtyAll &= ~0x380000;
                }
                if (badgeDefault != 0) {
                    badgeValue = null;
                }
                if (variantDefault != 0) {
                    variantValue = ButtonVariant2.Primary;
                } else {
                    variantValue = variant;
                }
                if (selectedDefault != 0) {
                    selected = false;
                }
                if (filledDefault != 0) {
                    filled = false;
                }
                if (enabledDefault == 0) {
                    enabledValue = enabled;
                }
                if (descriptionDefault != 0) {
                    descriptionValue = null;
                } else {
                    descriptionValue = contentDescription;
                }
                if (onClickDefault != 0) {
                    onClickValue = null;
                } else {
                    onClickValue = onClick;
                }
                if (paddingDefault != 0) {
                    // Default padding is 10 and size 24; alpha is always reset to 1.0 here
                    // whatever was passed.
                    padding = 10;
                    alpha = 1.0F;
                } else {
                    alpha = 1.0F;
                }
            }
            composer.endDefaults();
            // A null, empty or whitespace-only description falls back to the icon name, so the
            // icon always gets some description.
            if (descriptionValue != null) {
                if (!Strings.isBlank(descriptionValue)) {
                    description = descriptionValue;
                }
                if (description == null) {
                    description = icon.name;
                }
            } else {
                description = icon.name;
            }
            Modifier described = ShipmentMappingKt.withDescription(modifierValue, description);
            // The click target is clipped to the same corner radius as the background so the
            // ripple matches the shape; with no onClick the icon is not clickable.
            if (onClickValue != null) {
                clickArea = BackgroundModifiers.clickable(
                        DrawModifiers.clip(clickArea, RoundedShapes.rounded(cornerRadius)), enabledValue, null,
                        new Role(0), onClickValue, 10);
            }
            // The description modifier comes first so it applies to the whole clickable area.
            Modifier combined = described.then(clickArea);
            int shiftedRight = dirtyAll >> 9;
            int shiftedLeft = dirtyAll << 6;
            // The dirty bits are shifted and masked to line up with drawStyledContent's parameter
            // order, which differs from this function's; reordering either signature requires
            // recomputing these masks.
            drawStyledContent(combined, icon, tint, size, alpha, badgeValue, boxSizeValue, cornerRadius,
                    backgroundColor, variantValue, selected, filled, padding, composer,
                    dirtyAll & 0x1ff0 | shiftedRight & 0xe000 | shiftedRight & 0x70000 | shiftedLeft & 0x380000
                    | shiftedLeft & 0x1c00000 | shiftedLeft & 0xe000000 | dirtyAll & 0x70000000,
                    dirty1All & 0x7e | dirty1All >> 9 & 0x380);
        } else {
            composer.skipToGroupEnd();
            enabledValue = enabled;
            descriptionValue = contentDescription;
            onClickValue = onClick;
            variantValue = variant;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RenderTitledButtonRecompose(modifierValue, icon, tint, size, boxSizeValue, cornerRadius,
                    backgroundColor, alpha, badgeValue, variantValue, selected, filled, enabledValue,
                    descriptionValue, onClickValue, padding, changed, changed1, defaults);
        }
    }
}
