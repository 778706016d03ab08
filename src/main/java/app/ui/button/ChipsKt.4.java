package app.ui.button;


import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import animation.ColorAnimations;
import callbacks.ActionInvoker;
import callbacks.ToggleCallback;
import colors.ColorGroups;
import common.SharedKey;
import composition.ComposableBlock;
import composition.ComposableBlocks;
import composition.LocalsMap;
import dialog.Dialogs;
import draw.Clipping;
import effects.Placeholders;
import foundation.Foundation;
import functions.Action;
import functions.Callback;
import glyphs.Glyphs;
import graphics.ColorValue;
import graphics.GraphicsDefaults;
import graphics.SolidBrush;
import graphics.TintFilter;
import icons.IconCache;
import input.PointerInput;
import layout.Arrangements;
import layout.BoxLayout;
import layout.LayoutHelpers;
import layout.RowLayout;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import layout.SizeModifiers;
import measure.LayoutPolicy;
import filters.Alignments;
import modifier.EmptyModifier;
import modifier.Materializer;
import modifier.ModifierChain;
import modifier.VerticalAlignment;
import kotlin.jvm.functions.Function0;
import node.NodeFields;
import palette.ThemeColors;
import runtime.ComposerUpdater;
import runtime.EmptySlot;
import androidx.compose.runtime.MutableState;
import runtime.ObservedValue;
import runtime.RestartScope;
import runtime.Slots;
import runtime.States;
import androidx.compose.runtime.Composer;
import shapes.RoundedShape;
import shapes.RoundedShapes;
import shortcuts.ComposeShortcuts;
import app.platform.ThemeSetup;
import typography.TypeScale;
import androidx.compose.ui.graphics.vector.VectorPath;
import vector.VectorBuilder;
import vector.VectorImage;
import window.DialogOptions;

public abstract class ChipsKt {
    public static final ComposableBlock content;

    public static final void Checkbox(ModifierChain modifier, boolean checked, Callback onCheckedChange,
            boolean enabled, boolean loading, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-270907961);
        int modifierDefault = defaults & 1;
        int dirtyModifier;
        ModifierChain resolvedModifier;
        if (modifierDefault != 0) {
            // A defaulted modifier is marked static (6), so the modifier is never compared and the
            // default is applied only after the skip check.
            dirtyModifier = changed | 6;
            resolvedModifier = modifier;
        } else if ((changed & 6) == 0) {
            resolvedModifier = modifier;
            dirtyModifier = changed | (composer.changed(modifier) ? 4 : 2);
        } else {
            resolvedModifier = modifier;
            dirtyModifier = changed;
        }
        int dirtyCallback = dirtyModifier | (composer.changed(checked) ? 32 : 16)
                | (composer.changedInstance(onCheckedChange) ? 256 : 128);
        // 0x6c00 marks the two slots between the callback and enabled as static, so shouldExecute
        // sees them as unchanged.
        int dirtyStatic = dirtyCallback | 0x6c00;
        int enabledDefault = defaults & 0x20;
        int dirtyEnabled;
        if (enabledDefault != 0) {
            // When enabled takes its default, its slot is marked static along with the 0x6c00
            // slots, so enabled is never compared.
            dirtyEnabled = dirtyCallback | 0x36c00;
        } else {
            dirtyEnabled = dirtyStatic | (composer.changed(enabled) ? 131072 : 65536);
        }
        int loadingDefault = defaults & 0x40;
        int dirty;
        if (loadingDefault != 0) {
            dirty = dirtyEnabled | 0x180000;
        } else {
            dirty = dirtyEnabled | (composer.changed(loading) ? 1048576 : 524288);
        }
        // Each parameter owns a slot of bits in dirty: modifier bits 0x6, checked 0x70, callback
        // 0x380, enabled 0x70000, loading 0x380000. The group skips only when every slot reads
        // "unchanged" (the 0b01 or 0b10 pattern that 599186 encodes) and bit 0 asks for no forced
        // run.
        if (composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // Defaults are applied only inside the executing branch; on a skip the caller's values
            // are kept and passed to the restart lambda unchanged.
            if (modifierDefault != 0) {
                resolvedModifier = emptyModifier;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (loadingDefault != 0) {
                loading = false;
            }
            long background;
            ColorValue indicatorColor;
            // Every branch opens and closes exactly one replace group with its own key. Changing a
            // key or leaving a group unbalanced would corrupt the slot table on recomposition.
            if (!enabled) {
                composer.startReplaceGroup(1650463920);
                if (checked) {
                    composer.startReplaceGroup(1650464827);
                    background = ((ThemeColors) composer.consume(ThemeSetup.colors)).disabledSelection();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1650465842);
                    composer.endReplaceGroup();
                    background = ColorValue.TRANSPARENT;
                }
                // endGroupAndBox closes the group opened above, so that branch must not call end
                // itself.
                indicatorColor = ColorGroups.endGroupAndBox(composer, false, background);
            } else if (!checked) {
                composer.startReplaceGroup(-375018858);
                composer.endReplaceGroup();
                // A null indicator means an enabled, unchecked box with no fill. It is mapped to
                // transparent below.
                indicatorColor = null;
            } else {
                composer.startReplaceGroup(1650469466);
                background = ((ThemeColors) composer.consume(ThemeSetup.colors)).selection();
                indicatorColor = ColorGroups.endGroupAndBox(composer, false, background);
            }
            long borderColor;
            if (!enabled) {
                composer.startReplaceGroup(1650474779);
                borderColor = ((ThemeColors) composer.consume(ThemeSetup.colors)).disabledOutline();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1650476441);
                borderColor = ((ThemeColors) composer.consume(ThemeSetup.colors)).outline();
                composer.endReplaceGroup();
            }
            // The pressed state is remembered once per call site. The slot is read in a fixed
            // order, so this read must stay before the handler and click slots.
            Object pressedSlot = composer.rememberedValue();
            EmptySlot emptySlot = Slots.EMPTY;
            if (pressedSlot == emptySlot) {
                pressedSlot = States.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(pressedSlot);
            }
            MutableState pressed = (MutableState) pressedSlot;
            RoundedShape shape = RoundedShapes.rounded(6);
            // The loading branch reads no handler or click slots. The two branches sit in separate
            // replace groups, so toggling loading keeps the slot reads consistent.
            if (loading) {
                // Placeholder shown while the value is loading
                composer.startReplaceGroup(-374693450);
                LayoutHelpers.spacer(composer, Placeholders.placeholder(
                        LayoutHelpers.padding(SizeModifiers.size(resolvedModifier, 24), 2), shape));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-374481813);
                ModifierChain sized = SizeModifiers.size(resolvedModifier, 24);
                float borderWidth = 2;
                // Padding comes before the clip, so the 24 unit box draws a 20 by 20 shape inside
                // a 2 unit margin.
                ModifierChain clipped = Clipping.clip(LayoutHelpers.padding(sized, borderWidth), shape);
                long indicator;
                if (indicatorColor != null) {
                    indicator = indicatorColor.value;
                } else {
                    indicator = ColorValue.TRANSPARENT;
                }
                // A checked box shows only its fill. The border width drops to 0 and the border
                // colour becomes transparent.
                ModifierChain bordered = Foundation.border(
                        Foundation.background(clipped, indicator, GraphicsDefaults.RECTANGLE),
                        checked ? 0 : borderWidth, checked ? ColorValue.TRANSPARENT : borderColor, shape);
                Object handlerSlot = composer.rememberedValue();
                // The handler is created once and keeps the same pressed state for the life of the
                // call site.
                if (handlerSlot == emptySlot) {
                    handlerSlot = new PressedStateHandler(pressed, 0);
                    composer.updateRememberedValue(handlerSlot);
                }
                PointerInputEventHandler handler = (PointerInputEventHandler) handlerSlot;
                ModifierChain withPointer = PointerInput.pointerInput(bordered, SharedKey.INSTANCE, handler);
                // The click lambda is rebuilt only when the callback slot (0x380 == 256) or the
                // checked slot (0x70 == 32) reports a change, so a toggle always passes the
                // current checked value.
                int callbackChanged = ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
                Object clickSlot = composer.rememberedValue();
                if (callbackChanged != 0 || clickSlot == emptySlot) {
                    clickSlot = new ToggleCallback(1, onCheckedChange, checked);
                    composer.updateRememberedValue(clickSlot);
                }
                // The flags value 14 leaves the interaction source, indication and role at their
                // defaults, so only enabled and the action are passed.
                ModifierChain clickable = Foundation.clickable(withPointer, enabled, null, null, (Action) clickSlot, 14);
                LayoutPolicy boxPolicy = BoxLayout.boxMeasurePolicy(Alignments.Center, false);
                int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                LocalsMap locals = composer.getCurrentCompositionLocalMap();
                ModifierChain materialized = Materializer.materialize(composer, clickable);
                Function0 factory = ComposeUiNode.Companion.getConstructor();
                // The node is created on first composition and reused afterwards. The setters run
                // in this order so the measure policy and locals are in place before INIT_NODE and
                // the modifier.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
                ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                Integer keyHashValue = keyHash;
                ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashValue);
                ComposerUpdater.init(composer, NodeFields.init);
                ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                composer.startReplaceGroup(-797390819);
                // The check glyph is drawn when the box is checked, and also as a hint while it is
                // pressed and unchecked.
                if (!checked && !(Boolean) pressed.getValue()) {
                    composer.startReplaceGroup(-796924207);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-797347047);
                    long checkColor;
                    if (checked) {
                        composer.startReplaceGroup(1636849481);
                        checkColor = ((ThemeColors) composer.consume(ThemeSetup.colors)).onSelection();
                    } else {
                        composer.startReplaceGroup(1636850922);
                        checkColor = ((ThemeColors) composer.consume(ThemeSetup.colors)).checkHint();
                    }
                    composer.endReplaceGroup();
                    // The checkmark vector is built once and cached
                    VectorImage checkIcon = IconCache.check;
                    // The cached vector lives in static IconCache.check and is shared by every
                    // call. It is built in white so that TintFilter supplies the colour.
                    if (checkIcon == null) {
                        // The viewport and default size are both 11 by 10, so the path coordinates
                        // map one to one.
                        VectorBuilder builder = new VectorBuilder("Vector 30 (stroke)", (float) 11.0, (float) 10.0,
                                11.0F, 10.0F, 0L, 0, false, 224);
                        SolidBrush fill = new SolidBrush(GraphicsDefaults.color(4294967295L));
                        VectorPath path = ComposeShortcuts.pathFrom(10.578F, 0.184F);
                        path.curveTo(11.0287F, 0.5032F, 11.1353F, 1.1273F, 10.816F, 1.578F);
                        path.curveTo(9.1883F, 3.876F, 7.56F, 6.1737F, 5.9327F, 8.4721F);
                        path.curveTo(5.8126F, 8.6418F, 5.6876F, 8.8184F, 5.5684F, 8.9585F);
                        path.curveTo(5.4385F, 9.1112F, 5.2414F, 9.3128F, 4.9477F, 9.4388F);
                        path.curveTo(4.5696F, 9.601F, 4.1449F, 9.6177F, 3.7553F, 9.4856F);
                        path.curveTo(3.4527F, 9.383F, 3.2403F, 9.1974F, 3.0989F, 9.0554F);
                        path.curveTo(2.9691F, 8.9251F, 2.8306F, 8.7588F, 2.6976F, 8.5991F);
                        path.curveTo(1.8758F, 7.6126F, 1.0537F, 6.6265F, 0.2318F, 5.6402F);
                        path.curveTo(-0.1218F, 5.2159F, -0.0644F, 4.5853F, 0.3598F, 4.2318F);
                        path.curveTo(0.7841F, 3.8782F, 1.4147F, 3.9355F, 1.7682F, 4.3598F);
                        path.curveTo(2.6018F, 5.3601F, 3.4345F, 6.3612F, 4.269F, 7.3607F);
                        path.curveTo(5.9094F, 5.0493F, 7.5457F, 2.7349F, 9.184F, 0.422F);
                        path.curveTo(9.5032F, -0.0287F, 10.1274F, -0.1353F, 10.578F, 0.184F);
                        path.close();
                        VectorBuilder.addPath(builder, path.nodes, 1, fill, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F,
                                14336);
                        checkIcon = builder.build();
                        IconCache.check = checkIcon;
                    }
                    Foundation.image(checkIcon, "Checked", emptyModifier, null, 0.0F, new TintFilter(checkColor, 5),
                            composer, 432, 56);
                    composer.endReplaceGroup();
                }
                // This closes the group opened at -797390819, the reusable node and the -374481813
                // group, in that order.
                ComposeShortcuts.endGroups(composer, false, true, false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the original changed and defaults values, so on
            // recomposition defaults are resolved again rather than frozen.
            scope.block = new CheckboxRestart(resolvedModifier, checked, onCheckedChange, enabled, loading, changed,
                    defaults);
        }
    }

    public static final void DropdownChip(String label, ChipStyle style, boolean enabled, boolean selected,
            boolean showDropdownIcon, boolean interactive, Action onClick, Composer composer, int changed,
            int defaults) {
        composer.startRestartGroup(675457132);
        int dirtyLabel = changed | (composer.changed(label) ? 4 : 2);
        // 0x1b0 marks the style slot and the following slot as static, because style is never
        // compared.
        int dirtyStatic = dirtyLabel | 0x1b0;
        int enabledDefault = defaults & 8;
        int dirtyEnabled;
        if (enabledDefault != 0) {
            dirtyEnabled = dirtyLabel | 0xdb0;
        } else {
            dirtyEnabled = dirtyStatic | (composer.changed(enabled) ? 2048 : 1024);
        }
        int dirtySelected = dirtyEnabled | (composer.changed(selected) ? 16384 : 8192);
        // 0x30000 marks showDropdownIcon as static, so changing it alone does not force this group
        // to run again.
        int dirtyInteractive = 0x30000 | dirtySelected;
        int interactiveDefault = defaults & 0x80;
        if (interactiveDefault != 0) {
            dirtyInteractive = 0xc30000 | dirtySelected;
        } else if ((changed & 0xc00000) == 0) {
            // The interactive bit is compared only when the caller did not already supply its
            // state in bits 0xc00000.
            dirtyInteractive |= composer.changed(interactive) ? 8388608 : 4194304;
        }
        // 0x30000000 marks the trailing slot static. The onClick slot sits at 0xe000000.
        int dirty = dirtyInteractive | (composer.changedInstance(onClick) ? 67108864 : 33554432) | 0x30000000;
        ChipStyle resolvedStyle;
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378, dirty & 1)) {
            // The style argument is replaced with PRIMARY whenever the body runs, so the SECONDARY
            // border and text paths below are never reached here. The passed style is kept only on
            // a skip.
            resolvedStyle = ChipStyle.PRIMARY;
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (interactiveDefault != 0) {
                interactive = true;
            }
            long background;
            if (!enabled) {
                composer.startReplaceGroup(574256638);
                background = ((ThemeColors) composer.consume(ThemeSetup.colors)).disabledContainer();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(574258657);
                if (selected) {
                    composer.startReplaceGroup(574259580);
                    background = ((ThemeColors) composer.consume(ThemeSetup.colors)).selectedContainer();
                } else {
                    composer.startReplaceGroup(574260765);
                    background = ((ThemeColors) composer.consume(ThemeSetup.colors)).container();
                }
                composer.endReplaceGroup();
                // Two ends close the inner selected/unselected group and the outer enabled group.
                composer.endReplaceGroup();
            }
            // Each colour goes through its own animation. The labels only name the animations.
            // Flag 384 with mask 10 leaves the animation spec and finish listener at their
            // defaults.
            ObservedValue backgroundColor = ColorAnimations.animateColor(background, null,
                    "Background Color Animation", composer, 384, 10);
            ChipStyle secondary = ChipStyle.SECONDARY;
            long border;
            if (resolvedStyle == secondary && selected) {
                composer.startReplaceGroup(574275780);
                border = ((ThemeColors) composer.consume(ThemeSetup.colors)).selectedBorder();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(574276919);
                composer.endReplaceGroup();
                border = ColorValue.TRANSPARENT;
            }
            ObservedValue borderColor = ColorAnimations.animateColor(border, null, "Border Color Animation",
                    composer, 384, 10);
            long text;
            if (!enabled) {
                composer.startReplaceGroup(574282464);
                text = ((ThemeColors) composer.consume(ThemeSetup.colors)).disabledContent();
                composer.endReplaceGroup();
            } else if (resolvedStyle == secondary) {
                composer.startReplaceGroup(574285023);
                text = ((ThemeColors) composer.consume(ThemeSetup.colors)).content();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(574286373);
                if (selected) {
                    composer.startReplaceGroup(574287294);
                    text = ((ThemeColors) composer.consume(ThemeSetup.colors)).onSelectedContainer();
                } else {
                    composer.startReplaceGroup(574288543);
                    text = ((ThemeColors) composer.consume(ThemeSetup.colors)).content();
                }
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            }
            ObservedValue textColor = ColorAnimations.animateColor(text, null, "Text Color Animation", composer, 384,
                    10);
            long icon;
            if (resolvedStyle != secondary && selected) {
                composer.startReplaceGroup(623330936);
                icon = ((ThemeColors) composer.consume(ThemeSetup.colors)).selectedIcon();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(623265402);
                icon = ((ThemeColors) composer.consume(ThemeSetup.colors)).icon();
                composer.endReplaceGroup();
            }
            ObservedValue iconColor = ColorAnimations.animateColor(icon, null, "Icon Color Animation", composer, 384,
                    10);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            ModifierChain clickModifier;
            // With a null onClick the chip gets no clickable modifier. The enabled flag does not
            // gate clicks here, because clickable is passed false either way.
            if (onClick != null) {
                composer.startReplaceGroup(574302115);
                // The wrapper is rebuilt only when the onClick slot reads "changed" (0x4000000).
                int onClickChanged = (dirty & 0xe000000) == 67108864 ? 1 : 0;
                Object clickSlot = composer.rememberedValue();
                if (onClickChanged != 0 || clickSlot == Slots.EMPTY) {
                    clickSlot = new ActionInvoker(2, onClick);
                    composer.updateRememberedValue(clickSlot);
                }
                clickModifier = Foundation.clickable(emptyModifier, false, null, null, (Action) clickSlot, 15);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(574303028);
                composer.endReplaceGroup();
                clickModifier = emptyModifier;
            }
            // The clip must come before the background, or the fill would spill past the 12 unit
            // corners.
            float cornerRadius = 12;
            ModifierChain filled = Foundation.background(
                    Clipping.clip(emptyModifier, RoundedShapes.rounded(cornerRadius)),
                    ((ColorValue) backgroundColor.getValue()).value, GraphicsDefaults.RECTANGLE);
            float borderWidth = 2;
            // The border is drawn on the same rounded shape, and the click area and padding wrap
            // outside it, so the 8 by 7 padding is included in the tap target.
            ModifierChain container = LayoutHelpers.padding(Foundation.border(filled, borderWidth,
                    ((ColorValue) borderColor.getValue()).value, RoundedShapes.rounded(cornerRadius))
                    .then(clickModifier), 8, 7);
            VerticalAlignment centerVertically = Alignments.CenterVertically;
            RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.Start, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            LocalsMap locals = composer.getCurrentCompositionLocalMap();
            ModifierChain materialized = Materializer.materialize(composer, container);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Integer keyHashValue = keyHash;
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashValue);
            ComposerUpdater.init(composer, NodeFields.init);
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            composer.startReplaceGroup(-2005140078);
            composer.endReplaceGroup();
            ModifierChain labelPadding = LayoutHelpers.padding(emptyModifier, 4, borderWidth);
            // Only the label's change bits (dirty & 0xe) are forwarded. The other arguments are
            // defaults selected by the trailing masks.
            Labeled(label, ((TypeScale) composer.consume(ThemeSetup.typography)).chipLabel, 0L,
                    ((ColorValue) textColor.getValue()).value, 0, 0, 0, false, null, null, null, 0L,
                    0L, 0, 0, 0, false, null, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0L, null,
                    null, false, false, 0.0F, null, 0.0F, 0.0F, labelPadding, null, null, false, composer,
                    dirty & 0xe, 0, 0, 100663296,
                    0, 2147483636, 1919);
            composer.startReplaceGroup(-2004348462);
            composer.endReplaceGroup();
            // The dropdown icon gets a 6 unit gap before it and a 16 unit size.
            if (showDropdownIcon) {
                composer.startReplaceGroup(-2004310611);
                LayoutHelpers.spacer(composer, SizeModifiers.width(emptyModifier, 6));
                VectorImage dropdownIcon = Glyphs.dropdown();
                long iconTint = ((ColorValue) iconColor.getValue()).value;
                TintFilter tint = new TintFilter(iconTint, 5);
                Foundation.image(dropdownIcon, "DropdownIcon", SizeModifiers.size(emptyModifier, 16), null, 0.0F,
                        tint, composer, 432, 56);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2003998286);
                composer.endReplaceGroup();
            }
            composer.startReplaceGroup(-2003586606);
            composer.endReplaceGroup();
            // end(true) closes the reusable row node opened above.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            resolvedStyle = style;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DropdownChipRestart(label, resolvedStyle, enabled, selected, showDropdownIcon,
                    interactive, onClick, changed, defaults);
        }
    }

    public static final void ConfirmDialog(Object icon, long primaryColor, long secondaryColor, String title,
            String message, boolean dismissible, boolean usePlatformWidth, String confirmLabel,
            ButtonStyle confirmStyle, String dismissLabel, ButtonStyle dismissStyle, Action onConfirm,
            Action onDismiss, Action onDismissRequest, Composer composer, int changed) {
        composer.startRestartGroup(-1443275228);
        // The 0x180000 constant marks the dismissible slot static. Dismissible is always
        // overwritten with its default on a fresh run.
        int dirty = changed | (composer.changedInstance(icon) ? 32 : 16)
                | (composer.changedLong(primaryColor) ? 256 : 128)
                | (composer.changedLong(secondaryColor) ? 2048 : 1024)
                | (composer.changed(title) ? 16384 : 8192)
                | (composer.changed(message) ? 131072 : 65536) | 0x180000
                | (composer.changed(usePlatformWidth) ? 8388608 : 4194304)
                | (composer.changed(confirmLabel) ? 67108864 : 33554432)
                | (composer.changed(confirmStyle == null ? -1 : confirmStyle.ordinal()) ? 536870912 : 268435456);
        // The parameters do not fit in one int, so the dismiss label, styles and three callbacks
        // are tracked in a second dirty word.
        int dirtyExtra = (composer.changed(dismissLabel) ? 4 : 2)
                | (composer.changed(dismissStyle != null ? dismissStyle.ordinal() : -1) ? 32 : 16)
                | (composer.changedInstance(onConfirm) ? 256 : 128)
                | (composer.changedInstance(onDismiss) ? 2048 : 1024)
                | (composer.changedInstance(onDismissRequest) ? 16384 : 8192);
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirtyExtra & 0x2493) != 9362, dirty & 1)) {
            composer.startDefaults();
            // On a restart with valid defaults, the previously resolved values are kept. Otherwise
            // dismissible is forced to true, so the caller's value is ignored.
            if ((changed & 1) != 0 && !composer.isDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                dismissible = true;
            }
            composer.endDefaults();
            // Dismissible drives both of the first two dialog flags. The content block is
            // remembered under a fixed key, so its captured values are refreshed rather than
            // recreated.
            Dialogs.show(onDismissRequest, new DialogOptions(dismissible, dismissible, usePlatformWidth),
                    ComposableBlocks.remember(-1347633989, true,
                            new ConfirmDialogContent(usePlatformWidth, icon, title, message, confirmLabel,
                                    dismissLabel, primaryColor, secondaryColor, onConfirm, confirmStyle, onDismiss,
                                    dismissStyle),
                            composer),
                    composer,
                    dirtyExtra >> 12 & 0xe | 0x180);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ConfirmDialogRestart(icon, primaryColor, secondaryColor, title, message, dismissible,
                    usePlatformWidth, confirmLabel, confirmStyle, dismissLabel, dismissStyle, onConfirm, onDismiss,
                    onDismissRequest, changed);
        }
    }
}
