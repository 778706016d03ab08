/*
 * Composable building blocks for one screen: an alert banner colored by variant, a remote image
 * with placeholder and fallback states, a Code128 barcode box, a confirmation dialog, a
 * collapsible titled list, two clickable card layouts, a padded column container and an animated
 * switch, plus image entry points for bitmaps, vectors, painters, URLs and byte arrays. Each
 * composable opens a restart group, folds per-argument change states into dirty masks, skips its
 * body when every tracked argument reads as unchanged, resolves defaults where it has any, emits
 * layout nodes, and stores a lambda in the restart scope so the runtime can call it again with the
 * same arguments. bitmapImage, vectorImage and painterImage hand their work to modelImage, while
 * urlImage and bytesImage hand theirs to asyncImage, shifting dirty bits so the callee can skip
 * too. Theme colors, typography and shapes come from composition locals read with
 * composer.consume.
 */
package app.ui.button;

// The rest of the facade ChipsKt (ChipsKt.java): its composable singletons and the badge, banner, image,
// checkbox, chip, dialog and switch composables, kept out of the build.
import androidx.compose.runtime.CompositionLocalMap;
import runtime.ComposerUpdater;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import theme.ThemeColors;
import app.factories.ServiceFactories;
import app.cargo.shipment.ShipmentMappingKt;
import app.platform.ThemeSetup;
import app.typography.ThemeHolder;
import app.ui.ComposeContent;
import util.HashUtils;
import c2.d2_2;
import c2.i2_2;
import c2.k2_2;
import c2.m2_2;
import c2.o2_2;
import androidx.compose.foundation.layout.PaddingValues;
import e3.t2_2;
import kotlin.jvm.functions.Function1;
import app.map3.AnimationSpecs;
import app.map3.ProgressIndicators;
import app.navigation3.IconLibrary;
import app.platform.Dimens;
import app.route.ui.StringUtils2;
import app.ui.ValueChangeCallback;
import app.ui.icons3.IconUtils;
import androidx.compose.ui.Alignment;
import app.ui.modifier.BackgroundModifiers;
import app.ui.util.AppHelpers;
import util.preconditions.Preconditions;
import compose.KeyHashHelper;
import composition.Bundle2;
import androidx.compose.runtime.internal.ComposableLambda;
import draw.Brushes;
import errors.ErrorReporter;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.Arrangement;
import layout.LayoutValues;
import androidx.compose.foundation.layout.BoxKt;
import foundation.FillModifier;
import androidx.compose.ui.text.font.FontFamily.Resolver;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import layout.SizeModifiers;
import foundation.WeightModifier;
import graphics.ContentNode;
import helpers.AdapterFactories;
import node.NodeFields;
import node.NodeInitializer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;
import shapes.Colors;
import androidx.compose.runtime.MutableState;
import android.content.Context;
import app.data.entities.LazySerializerFactory;
import app.effects.ShimmerKt;
import app.platform.ThemeShapes;
import app.text.CaptionContent;
import app.ui.StateUpdateLambda;
import java.util.Locale;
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
import layout.LayoutFacade;
import measure.LayoutPolicy;
import modifier.EmptyModifier;
import modifier.Materializer;
import modifier.ModifierChain;
import modifier.VerticalAlignment;
import runtime.EmptySlot;
import runtime.ObservedValue;
import runtime.RestartScope;
import runtime.Slots;
import runtime.States;
import shapes.RoundedShape;
import shapes.RoundedShapes;
import shortcuts.ComposeShortcuts;
import typography.TypeScale;
import androidx.compose.ui.graphics.vector.VectorPath;
import vector.VectorBuilder;
import vector.VectorImage;
import window.DialogOptions;
import actions.ToggleAction;
import animation.FloatAnimations;
import composition.ComposableLambdaFactory;
import draw.DrawModifiers;
import graphics.Shapes;
import helpers.InteractionHelpers;
import app.ui.icons.AppIcons;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;
import node.NodeConstructor;
import runtime.ComposerCompanion;
import androidx.compose.runtime.CompositionLocal;
import saveable.Saveables;
import androidx.compose.ui.semantics.Role;
import strings.Strings;
import app.coroutines.ValueSupplier;
import androidx.compose.animation.AnimatedVisibilityKt;
import transitions.TransitionsKt;
import androidx.compose.material3.Typography;
import androidx.compose.ui.unit.Dp;
import updates.NodeUpdates;
import java.util.List;
import app.cargo.shipment.k3_2;
import androidx.compose.foundation.layout.ColumnScope;
import actions.SharedLambda;
import app.platform.ComposeLambda;
import app.ui.compose.StyledLambda;
import animation.ColorAnimator;
import androidx.compose.animation.core.TransitionState;
import androidx.compose.animation.core.Transition.Segment;
import androidx.compose.animation.core.Transition;
import app.map3.TransitionAnimation;
import app.map3.TransitionSpec;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotKt;
import filters.ModifierMaterializer;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.material3.ShapeDefaults;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import interactionsource.InteractionSources;
import layout.OffsetModifiers;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.shape.CornerSize;

/**
 * Holds only static members: composable functions and the prebuilt content slots they pass to box
 * and card layouts.
 */
public abstract class ChipsKt {

    /**
     * Content slots built once in the static block below, each wrapping a lambda object with its
     * own fixed integer key and a false flag. Because they are static final, every composition
     * reuses the same instance.
     */
    public static final o3.g_2 serviceFactoryContent28;
    public static final o3.g_2 composeContent3;
    public static final o3.g_2 composeContent5;
    public static final o3.g_2 composeContent7;
    public static final o3.g_2 serviceFactoryContent29;

    static {
        serviceFactoryContent28 = new o3.g_2(new ServiceFactories(28), false, 2020590041);
        composeContent3 = new o3.g_2(new ComposeContent(3), false, -1535663999);
        new o3.g_2(new ComposeContent(4), false, 87171854);
        composeContent5 = new o3.g_2(new ComposeContent(5), false, -1855006611);
        new o3.g_2(new ComposeContent(6), false, 1301424570);
        composeContent7 = new o3.g_2(new ComposeContent(7), false, -1208496519);
        serviceFactoryContent29 = new o3.g_2(new ServiceFactories(29), false, -1347936590);
    }


    public static final ComposableLambda ChipStyle;
    public static final ComposableLambda LeadingIconLambda;



    /**
     * Draws a full-width rounded banner: a 24-unit icon, a weighted column with an optional title,
     * the message and an optional clickable action text, then an optional close button. The
     * variant's ordinal, 0 to 5, picks the background, action color, fallback icon and icon tint,
     * and ordinal 5 takes its background from backgroundColor. changedMask carries per-argument
     * change states from the caller, and defaultMask has one bit per argument left to its default.
     */
    public static final void AlertBanner(Modifier modifier, String title, String message, ContentNode icon, BadgeVariant variant, String actionText,
            long backgroundColor, Function0 onAction, Function0 onClose, Composer composer, int changedMask, int defaultMask) {
        // getClass throws a NullPointerException when message is null, before the restart group is
        // opened.
        message.getClass();
        // Opens the restart group that endRestartGroup closes near the end; the key identifies
        // this composable's group in the slot table.
        composer.startRestartGroup(-1067518651);
        // Each argument owns three bits of the mask, starting at bit 1: 2 means the same value as
        // last time, 4 means different, 6 means static. A defaulted modifier is marked static,
        // otherwise composer.changed chooses 4 or 2, unless the caller already filled those bits.
        int modifierDefault = defaultMask & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changedMask | 6;
        } else if ((changedMask & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changedMask;
        } else {
            dirty = changedMask;
        }
        // title follows the same pattern one slot higher, at bits 4 to 6 (16, 32, 48), then
        // message at bits 7 to 9, icon at 10 to 12, and so on, each slot three bits above the
        // last.
        int titleDefault = defaultMask & 2;
        String titleValue;
        if (titleDefault != 0) {
            dirty |= 48;
            titleValue = title;
        } else if ((changedMask & 48) == 0) {
            titleValue = title;
            dirty |= composer.changed(title) ? 32 : 16;
        } else {
            titleValue = title;
        }
        if ((changedMask & 384) == 0) {
            dirty |= composer.changed(message) ? 256 : 128;
        }
        int iconDefault = defaultMask & 8;
        ContentNode iconValue;
        if (iconDefault != 0) {
            dirty |= 3072;
            iconValue = icon;
        } else if ((changedMask & 3072) == 0) {
            iconValue = icon;
            dirty |= composer.changed(icon) ? 2048 : 1024;
        } else {
            iconValue = icon;
        }
        if ((changedMask & 24576) == 0) {
            // The enum is compared by ordinal, with -1 used for null, so the change check runs on
            // an int.
            dirty |= composer.changed(variant == null ? -1 : variant.ordinal()) ? 16384 : 8192;
        }
        int actionTextDefault = defaultMask & 32;
        String actionTextValue;
        if (actionTextDefault != 0) {
            dirty |= 196608;
            actionTextValue = actionText;
        } else if ((196608 & changedMask) == 0) {
            actionTextValue = actionText;
            dirty |= composer.changed(actionText) ? 131072 : 65536;
        } else {
            actionTextValue = actionText;
        }
        if ((1572864 & changedMask) == 0) {
            dirty |= 524288;
        }
        int onActionDefault = defaultMask & 128;
        if (onActionDefault != 0) {
            dirty |= 12582912;
        } else if ((changedMask & 12582912) == 0) {
            // Callbacks are checked with changedInstance, which compares references, so a freshly
            // allocated lambda counts as changed even if it behaves the same.
            dirty |= composer.changedInstance(onAction) ? 8388608 : 4194304;
        }
        int onCloseDefault = defaultMask & 256;
        if (onCloseDefault != 0) {
            dirty |= 100663296;
        } else if ((changedMask & 100663296) == 0) {
            dirty |= composer.changedInstance(onClose) ? 67108864 : 33554432;
        }
        Function0 closeClick;
        Function0 actionClick;
        Modifier modifierValue;
        // 38347923 is 0x2492493: the low bit of each of the nine slots plus bit 0. The body runs
        // unless all nine slots read same or static and no forced pass is asked for. Example: only
        // onClose changed, so bits 25 to 27 hold 4 << 24 = 67108864, bit 25 is clear, the masked
        // value is not 38347922, and the banner recomposes.
        if (composer.shouldExecute((dirty & 38347923) != 38347922, dirty & 1)) {
            // Default values are resolved between startDefaults and endDefaults, which lets the
            // runtime tell on later passes whether they must be worked out again.
            composer.startDefaults();
            Modifier.Companion companion = Modifier.Companion;
            int dirtyUsed;
            // Bit 0 of changedMask with valid defaults means an earlier pass already resolved
            // them, so the group is skipped and the caller's values are kept.
            if ((changedMask & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                actionClick = onAction;
                closeClick = onClose;
                // -3670017 is ~0x380000 and clears backgroundColor's slot (bits 19 to 21), so the
                // mask forwarded below says nothing about that value.
                dirtyUsed = dirty & -3670017;
                modifierValue = modifier;
            } else {
                if (modifierDefault != 0) {
                    modifierValue = companion;
                } else {
                    modifierValue = modifier;
                }
                if (titleDefault != 0) {
                    titleValue = null;
                }
                if (iconDefault != 0) {
                    iconValue = null;
                }
                if (actionTextDefault != 0) {
                    actionTextValue = null;
                }
                backgroundColor = ((ThemeColors) composer.consume(ThemeSetup.localColors)).infoBackground();
                dirtyUsed = dirty & -3670017;
                actionClick = onActionDefault != 0 ? null : onAction;
                if (onCloseDefault != 0) {
                    closeClick = null;
                } else {
                    closeClick = onClose;
                }
            }
            composer.endDefaults();
            long background;
            // The four switches on the ordinal each open a replace group with its own key, so
            // moving between variants swaps a whole group instead of mixing stored state. An
            // ordinal outside 0 to 5 throws through AdapterFactories.invalidBranch.
            switch (variant.ordinal()) {
                case 0:
                    composer.startReplaceGroup(611773523);
                    background = ((ThemeColors) composer.consume(ThemeSetup.localColors)).infoBackground();
                    composer.endReplaceGroup();
                    break;
                case 1:
                    composer.startReplaceGroup(611775024);
                    background = ((ThemeColors) composer.consume(ThemeSetup.localColors)).neutralBackground();
                    composer.endReplaceGroup();
                    break;
                case 2:
                    composer.startReplaceGroup(611776499);
                    background = ((ThemeColors) composer.consume(ThemeSetup.localColors)).successBackground();
                    composer.endReplaceGroup();
                    break;
                case 3:
                    composer.startReplaceGroup(611778067);
                    background = ((ThemeColors) composer.consume(ThemeSetup.localColors)).warningBackground();
                    composer.endReplaceGroup();
                    break;
                case 4:
                    composer.startReplaceGroup(611779601);
                    background = ((ThemeColors) composer.consume(ThemeSetup.localColors)).errorBackground();
                    composer.endReplaceGroup();
                    break;
                case 5:
                    // Ordinal 5 reads no theme color but still opens an empty group, so the group
                    // sequence has the same shape as in the other branches.
                    composer.startReplaceGroup(611780602);
                    composer.endReplaceGroup();
                    background = backgroundColor;
                    break;
                default:
                    throw AdapterFactories.invalidBranch(611772269, composer, false);
            }
            long actionColor;
            // The action text color follows the variant: link color for 0, 1 and 5, and the
            // success, warning or error variant for 2, 3 and 4.
            switch (variant.ordinal()) {
                case 0:
                    composer.startReplaceGroup(611783867);
                    actionColor = ((ThemeColors) composer.consume(ThemeSetup.localColors)).linkColor();
                    composer.endReplaceGroup();
                    break;
                case 1:
                    composer.startReplaceGroup(611785627);
                    actionColor = ((ThemeColors) composer.consume(ThemeSetup.localColors)).linkColor();
                    composer.endReplaceGroup();
                    break;
                case 2:
                    composer.startReplaceGroup(611787449);
                    actionColor = ((ThemeColors) composer.consume(ThemeSetup.localColors)).successLink();
                    composer.endReplaceGroup();
                    break;
                case 3:
                    composer.startReplaceGroup(611789215);
                    actionColor = ((ThemeColors) composer.consume(ThemeSetup.localColors)).warningAlt();
                    composer.endReplaceGroup();
                    break;
                case 4:
                    composer.startReplaceGroup(611791128);
                    actionColor = ((ThemeColors) composer.consume(ThemeSetup.localColors)).errorLink();
                    composer.endReplaceGroup();
                    break;
                case 5:
                    composer.startReplaceGroup(611792827);
                    actionColor = ((ThemeColors) composer.consume(ThemeSetup.localColors)).linkColor();
                    composer.endReplaceGroup();
                    break;
                default:
                    throw AdapterFactories.invalidBranch(611782665, composer, false);
            }
            ContentNode iconImage;
            // A caller-supplied icon wins. Otherwise the fallback depends on the variant, and
            // ordinals 0, 1, 3 and 5 share IconUtils.getWarningFillIcon().
            if (iconValue == null) {
                switch (variant.ordinal()) {
                    case 0:
                        iconImage = IconUtils.getWarningFillIcon();
                        break;
                    case 1:
                        iconImage = IconUtils.getWarningFillIcon();
                        break;
                    case 2:
                        iconImage = org.slf4j.helpers.l_2.x();
                        break;
                    case 3:
                        iconImage = IconUtils.getWarningFillIcon();
                        break;
                    case 4:
                        iconImage = IconLibrary.closeIcon();
                        break;
                    case 5:
                        iconImage = IconUtils.getWarningFillIcon();
                        break;
                    default:
                        ErrorReporter.unreachable();
                        return;
                }
            } else {
                iconImage = iconValue;
            }
            long iconTint;
            // The icon tint follows the variant the same way, and ordinal 5 reuses the info tint.
            switch (variant.ordinal()) {
                case 0:
                    composer.startReplaceGroup(611804082);
                    iconTint = ((ThemeColors) composer.consume(ThemeSetup.localColors)).infoIconTint();
                    composer.endReplaceGroup();
                    break;
                case 1:
                    composer.startReplaceGroup(611805552);
                    iconTint = ((ThemeColors) composer.consume(ThemeSetup.localColors)).neutralIconTint();
                    composer.endReplaceGroup();
                    break;
                case 2:
                    composer.startReplaceGroup(611807024);
                    iconTint = ((ThemeColors) composer.consume(ThemeSetup.localColors)).successIconTint();
                    composer.endReplaceGroup();
                    break;
                case 3:
                    composer.startReplaceGroup(611808496);
                    iconTint = ((ThemeColors) composer.consume(ThemeSetup.localColors)).warningIconTint();
                    composer.endReplaceGroup();
                    break;
                case 4:
                    composer.startReplaceGroup(611809935);
                    iconTint = ((ThemeColors) composer.consume(ThemeSetup.localColors)).errorIconTint();
                    composer.endReplaceGroup();
                    break;
                case 5:
                    composer.startReplaceGroup(611811346);
                    iconTint = ((ThemeColors) composer.consume(ThemeSetup.localColors)).infoIconTint();
                    composer.endReplaceGroup();
                    break;
                default:
                    throw AdapterFactories.invalidBranch(611802827, composer, false);
            }
            // Order matters in this chain: full width first, then the background with the
            // Colors.rounded(16) shape, then 12 of padding, so the padding sits inside the colored
            // area.
            Modifier backgroundModifier = BackgroundModifiers.background(SizeModifiers.fillMaxWidth(modifierValue, 1.0f), background, Colors.rounded(16));
            float padding = 12;
            Modifier paddedModifier = LayoutFacade.padding(backgroundModifier, padding);
            // Children are spaced 8 apart and aligned to the top, which keeps the icon level with
            // the first line of a multi-line message.
            Resolver rowPolicy = BoxKt.measurePolicy(Arrangement.spacedBy(8), Alignment.Companion.getTop(), composer, 6);
            // The composite key hash and current locals are captured before the node is created,
            // so the node gets the values of this exact position in the tree.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            Bundle2 locals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Emits the row node: on first insertion createNode builds it with the factory, on
            // later passes useNode reuses it. ComposerUpdater then pushes the measure policy,
            // locals, key hash and modifier into it. Each startReusableNode needs a matching
            // endNode.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerUpdater.set(composer, setMeasurePolicy, rowPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerUpdater.set(composer, setLocals, locals);
            Integer keyHashBoxed = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerUpdater.set(composer, setKeyHash, keyHashBoxed);
            NodeInitializer applyOnInit = NodeFields.init;
            ComposerUpdater.reconcile(composer, applyOnInit);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerUpdater.set(composer, setModifier, rowModifier);
            // 24 is the leading icon's size here and the size argument of the close button further
            // down.
            float iconSize = 24;
            // 6 marks the first slot static, because the modifier is built from the constant
            // companion on every pass.
            renderTitledButton(SizeModifiers.size(companion, iconSize), iconImage, iconTint, 0.0f, null, 0.0f, 0L, 0.0f, null, null, false, false, false, null, null, 0.0f,
                    composer, 6, 0, 65528);
            if (!(1.0f > 0.0)) {
                Preconditions.fail("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill true makes the text column take all the width left after the icon
            // and, when present, the close button.
            WeightModifier weight = new WeightModifier(1.0f, true);
            float spacing = 4;
            // The column stacks title, message and action 4 apart, and the same 4 is reused as the
            // action text's corner radius.
            RowMeasurePolicy columnPolicy = LayoutFacade.measurePolicy(Arrangement.spacedBy(spacing), Alignment.Companion.getStart(), composer, 6);
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            Bundle2 columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, weight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, setMeasurePolicy, columnPolicy);
            ComposerUpdater.set(composer, setLocals, columnLocals);
            // KeyHashHelper.updateKeyHash does the key-hash and init steps in one call, as the row
            // did with separate set and reconcile calls.
            KeyHashHelper.updateKeyHash(columnKeyHash, composer, setKeyHash, composer, applyOnInit);
            ComposerUpdater.set(composer, setModifier, columnModifier);
            // A null title emits an empty group whose key differs by one from the filled branch,
            // so adding or removing a title later replaces just this group.
            if (titleValue == null) {
                composer.startReplaceGroup(1235358288);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1235358289);
                Labeled(titleValue, ((ThemeHolder) composer.consume(ThemeSetup.localTypography)).title3, 0L, ((ThemeColors) composer.consume(ThemeSetup.localColors)).textColor(), 0, 0, 0, false, null, null,
                        null, 0L, 0L, 0, 0, 0, false, null, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f,
                        0L, null, null, false, false, 0.0f, null, 0.0f, 0.0f, null, null, null, false, composer, 0, 0, 0, 0,
                        0, 2147483636, 2047);
                composer.endReplaceGroup();
            }
            ProvidableCompositionLocal typographyLocal = ThemeSetup.localTypography;
            TextStyle bodyStyle = ((ThemeHolder) composer.consume(typographyLocal)).body;
            ProvidableCompositionLocal colorsLocal = ThemeSetup.localColors;
            // (dirtyUsed >> 6) & 14 moves message's slot (bits 7 to 9) into Labeled's first slot
            // (bits 1 to 3). Example: a changed message sets 256, 256 >> 6 = 4, so Labeled sees
            // its text as different and does not skip.
            Labeled(message, bodyStyle, 0L, ((ThemeColors) composer.consume(colorsLocal)).textColor(), 0, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false, null, null,
                    0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0L, null, null, false, false, 0.0f, null,
                    0.0f, 0.0f, null, null, null, false, composer, (dirtyUsed >> 6) & 14, 0, 0, 0, 0, 2147483636, 2047);
            // The action text is shown only with both a callback and non-blank text; otherwise an
            // empty group keeps the structure stable.
            if (actionClick != null && actionTextValue != null && !StringUtils2.isBlank(actionTextValue)) {
                composer.startReplaceGroup(1235833643);
                // The action area is at least Dimens.touchTarget in size and is clipped to the
                // radius-4 shape before the click handler is added, which keeps the click area
                // within the rounded shape.
                Modifier actionModifier = BackgroundModifiers.clickable(Brushes.clip(SizeModifiers.minSize(companion, Dimens.touchTarget), Colors.rounded(spacing)), false, null, null, actionClick, 15);
                // (dirtyUsed >> 15) & 14 lifts actionText's slot (bits 16 to 18) into Labeled's
                // first slot in the same way.
                Labeled(actionTextValue, ((ThemeHolder) composer.consume(typographyLocal)).bodyAccent, 0L, actionColor, 0, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false, null,
                        null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0L, null, null, false, false, 0.0f,
                        null, 0.0f, 0.0f, actionModifier, null, null, false, composer, (dirtyUsed >> 15) & 14, 0, 0, 0, 0, 2147483636, 1919);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1236228087);
                composer.endReplaceGroup();
            }
            // Closes the text column, so the close button that follows becomes a sibling of the
            // column inside the outer row.
            composer.endNode();
            if (closeClick == null) {
                composer.startReplaceGroup(1505969557);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1505969558);
                // The close button is offset by (12, -12), sized 24, tinted with closeIconTint and
                // calls onClose. 3078 is 0xc06, which marks its first and fourth slots, the
                // modifier and the size, as static.
                renderTitledButton(LayoutFacade.offset(companion, padding, -12), AppHelpers.getCloseIcon(), ((ThemeColors) composer.consume(colorsLocal)).closeIconTint(), iconSize, null, 0.0f, 0L, 0.0f, null, null,
                        false, false, false, null, closeClick, 0.0f, composer, 3078, 0, 49136);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            // When skipped, the nodes composed earlier stay untouched and the raw arguments are
            // carried into the restart lambda.
            composer.skipToGroupEnd();
            modifierValue = modifier;
            closeClick = onClose;
            actionClick = onAction;
        }
        // endRestartGroup returns null when there is no scope to restart; otherwise the stored
        // lambda calls AlertBanner again with the resolved values and the original masks.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new BadgeContentLambda(modifierValue, titleValue, message, iconValue, variant, actionTextValue, backgroundColor, actionClick, closeClick, changedMask, defaultMask);
        }
    }

    /**
     * ImageFallback is the box content RemoteImage shows when its remembered flag is set;
     * DefaultContent is ChipGroup's content when no content is resolved.
     */
    public static final o3.g_2 ImageFallback;
    public static final o3.g_2 ActionLambda;
    public static final o3.g_2 DefaultContent;

    /**
     * Shows an image for any model in one of three states: a shimmering placeholder box when
     * placeholder is true, the ImageFallback content when the remembered flag is true, and
     * otherwise an asynchronous load whose callbacks receive that flag's state. The same alignment
     * value, u3.b_2.e, is used in all three branches.
     */
    public static final void RemoteImage(Modifier modifier, Object model, s4.i_2 contentScale, String contentDescription,
            float alpha, boolean placeholder, Composer composer, int changed) {
        u3.g_2 alignment = u3.b_2.e;
        composer.startRestartGroup(1324923607);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(model) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(contentScale) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(contentDescription) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(alpha) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            // The constant false in slot 5 and the null in slot 7 still take their three bits, so
            // every later slot stays at a fixed position.
            dirty |= composer.changed(false) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(placeholder) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedInstance(null) ? 8388608 : 4194304;
        }
        // 0x492493 covers bit 0 and the low bit of eight slots, and 4793490 is the same pattern
        // without bit 0.
        if (composer.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            Object[] inputs = new Object[0];
            Object initialValue = composer.rememberedValue();
            e3.e_2 empty = Composer.Companion.getEmpty();
            // The state factory is created once and remembered. Later passes get the same instance
            // back from composer.rememberedValue().
            if (initialValue == empty) {
                initialValue = new LazySerializerFactory(15);
                composer.updateRememberedValue(initialValue);
            }
            // The remembered factory and an empty inputs array go to r3.k.c, and the MutableState
            // it returns is read as a Boolean to choose between the fallback and the load.
            MutableState showFallback = (MutableState) r3.k.c(inputs, (Function0) initialValue, composer, 48);
            if (placeholder) {
                composer.startReplaceGroup(50110082);
                // The box behind the shimmer takes the caller's modifier through
                // appendNonBlankSegment with a null segment and uses the theme's placeholderColor
                // as its background.
                Modifier placeholderModifier = w1.n_2.h(ShipmentMappingKt.appendNonBlankSegment(modifier, null),
                        ((ThemeColors) composer.consume(ThemeSetup.localColors)).placeholderColor(), b4.h0_2.b);
                s4.q0_2 measurePolicy = c2.r_2.d(alignment, false);
                int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier materialized = u3.a_2.c(composer, placeholderModifier);
                Function0 factory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                Integer compositeKey = hashCode;
                ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), compositeKey);
                t2_2.b(composer, ComposeUiNode.h);
                ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                // Shimmering spacer that fills the box while the image is a placeholder
                c2.d_2.h(composer, ShimmerKt.shimmer(c2.w_2.a.b(),
                        ((ThemeShapes) composer.consume(ThemeSetup.localShapes)).imageShape));
                composer.endNode();
                composer.endReplaceGroup();
            } else if ((Boolean) showFallback.getValue()) {
                composer.startReplaceGroup(51012895);
                // 3120 is 0xc30: it marks the second and fourth slots (alignment and the static
                // content slot) as static, and 4 sets default bit 2 of that call.
                c2.d_2.a(ShipmentMappingKt.appendNonBlankSegment(modifier, null), alignment, ImageFallback, composer, 3120, 4);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(51406533);
                Modifier imageModifier = ShipmentMappingKt.appendNonBlankSegment(modifier, null);
                // Each callback is remembered again only when the showFallback object changes, so
                // the load call gets the same function objects while the state object stays the
                // same.
                boolean loadingChanged = composer.changedInstance(showFallback);
                Object onLoadingValue = composer.rememberedValue();
                if (loadingChanged || onLoadingValue == empty) {
                    onLoadingValue = new StateUpdateLambda(showFallback, 5);
                    composer.updateRememberedValue(onLoadingValue);
                }
                Function1 onLoading = (Function1) onLoadingValue;
                boolean successChanged = composer.changedInstance(showFallback);
                Object onSuccessValue = composer.rememberedValue();
                if (successChanged || onSuccessValue == empty) {
                    onSuccessValue = new StateUpdateLambda(showFallback, 6);
                    composer.updateRememberedValue(onSuccessValue);
                }
                Function1 onSuccess = (Function1) onSuccessValue;
                boolean errorChanged = composer.changedInstance(showFallback);
                Object onErrorValue = composer.rememberedValue();
                if (errorChanged || onErrorValue == empty) {
                    onErrorValue = new StateUpdateLambda(showFallback, 7);
                    composer.updateRememberedValue(onErrorValue);
                }
                Function1 onError = (Function1) onErrorValue;
                int shifted = dirty >> 6;
                // requestFlags brings model's slot (bits 4 to 6) down to bits 1 to 3 and
                // contentDescription's slot (bits 10 to 12) down to bits 4 to 6. Only the 0x70
                // part is kept below, matching contentDescription as the call's second argument.
                int requestFlags = dirty >> 3 & 0xe | shifted & 0x70;
                vb.p_2 imageLoader = vb.s_2.a((Context) composer.consume(v4.k0_2.b));
                // imageFlags gathers contentScale (dirty bits 7 to 9) and alpha (bits 13 to 15).
                // After the << 15 below they sit at 0x380000 and 0x1c00000, slots 6 and 7, where
                // contentScale and alpha are passed. Example: a changed alpha sets 16384; 16384 >>
                // 9 = 32, 32 << 3 = 256, 256 << 15 = 8388608, the different value of slot 7.
                int imageFlags = (dirty >> 9 & 0x70 | shifted & 0xe) << 3 & 0x3f0;
                xb.a_2 request = new xb.a_2(model, (wb.b_2) composer.consume(wb.r_2.a), imageLoader);
                int defaultFilterQuality = xb.g_2.b;
                // The three callbacks are bundled into a single handler object only when at least
                // one of them is non-null.
                ln0.h_2 onState = onLoading == null && onSuccess == null && onError == null
                        ? null : new ln0.h_2(onLoading, onSuccess, onError, 19);
                int imageFlagsShifted = imageFlags << 15;
                int asyncImageFlags = requestFlags & 0x70 | 0x380000 & imageFlagsShifted | imageFlagsShifted & 0x1c00000;
                wb.k.a(request, contentDescription, imageModifier, wb.i_2.v, onState, alignment, contentScale, alpha,
                        composer, asyncImageFlags, 0);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda gets the caller's original changed mask, not the dirty bits
            // worked out here.
            scope.d = new RemoteImageContent(modifier, model, contentScale, contentDescription, alpha, placeholder, changed);
        }
    }

    /**
     * Draws content as a Code128 barcode at full width inside a padded box, and leaves the box
     * empty when content is null. The painter is built inside remember, keyed on content and
     * brush.
     */
    public static final void Barcode(int changed, Composer composer, String content, Modifier modifier) {
        try {
            u3.g_2 alignment = u3.b_2.e;
            composer.startRestartGroup(-653242615);
            // Slot 1 is forced to 0x30 (static), so only the modifier, the content and bit 0
            // decide whether the body runs; 0x93 tests slots 0 to 2.
            int dirty = (composer.changedInstance(modifier) ? 4 : 2) | changed | 0x30 | (composer.changedInstance(content) ? 256 : 128);
            if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                Modifier boxModifier = c2.d_2.D(w1.n_2.h(modifier, b4.y_2.e, b4.h0_2.b), 16);
                s4.q0_2 measurePolicy = c2.r_2.d(u3.b_2.a, false);
                int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier materialized = u3.a_2.c(composer, boxModifier);
                Function0 factory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                Integer compositeKey = hashCode;
                ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), compositeKey);
                t2_2.b(composer, ComposeUiNode.h);
                ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                composer.startReplaceGroup(1456706068);
                // A null content opens an empty group with a key one below the filled branch's, so
                // the two cases never share stored state.
                if (content == null) {
                    composer.startReplaceGroup(1456706067);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1456706068);
                    hm.e_2 format = hm.e_2.Code128;
                    composer.h0(1006705438);
                    b4.b1_2 brush = new b4.b1_2(b4.y_2.b);
                    // The MutableState from e3.h_2.C is given to the painter through hm.d_2, which
                    // ties painter construction to it.
                    MutableState onErrorState = e3.h_2.C(hm.c_2.a, composer);
                    composer.h0(-1079815821);
                    boolean inputsChanged = composer.changedInstance(content) | composer.changedInstance(brush);
                    Object cached = composer.rememberedValue();
                    if (inputsChanged || cached == Composer.Companion.getEmpty()) {
                        Object result;
                        // Construction is wrapped so any throwable becomes a failure value.
                        // ro.o_2.a pulls it out, and it is thrown before updateRememberedValue, so
                        // no painter is stored and the next pass builds it again.
                        try {
                            result = new hm.b_2(content, format, brush, new hm.d_2(onErrorState, 0));
                        } catch (Throwable failure) {
                            result = new ro.n_2(failure);
                        }
                        Throwable error = ro.o_2.a(result);
                        if (error != null) {
                            throw error;
                        }
                        cached = (g4.b_2) result;
                        composer.updateRememberedValue(cached);
                    }
                    g4.b_2 painter = (g4.b_2) cached;
                    // These two endReplaceGroup calls close the two groups opened with h0 above;
                    // the next one closes the non-null branch.
                    composer.endReplaceGroup();
                    composer.endReplaceGroup();
                    // The painter is drawn at full width, then aligned inside the parent box with
                    // the same alignment.
                    Modifier fillWidth = o2_2.d(Modifier.Companion, 1.0F);
                    w1.n_2.c(painter, null, c2.w_2.a.a(fillWidth, alignment), null, s4.h_2.d, 0.0F, null, composer,
                            24632, 104);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
                composer.endNode();
            } else {
                composer.skipToGroupEnd();
            }
            ScopeUpdateScope scope = composer.endRestartGroup();
            if (scope != null) {
                scope.d = new PainterSupport(modifier, content, changed, 0);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }


    public static final ComposableBlock content;

    /**
     * Shows a dialog whose body ConfirmDialogContent builds from the icon, texts, colors, button
     * labels, styles and the confirm and dismiss callbacks, while onDismissRequest goes to
     * Dialogs.show. Fifteen arguments need two masks: dirty for the first ten slots and dirtyExtra
     * from dismissLabel onward, since one int holds only ten three-bit slots above bit 0.
     */
    public static final void ConfirmDialog(Object icon, long primaryColor, long secondaryColor, String title,
            String message, boolean dismissible, boolean usePlatformWidth, String confirmLabel,
            ButtonStyle confirmStyle, String dismissLabel, ButtonStyle dismissStyle, Action onConfirm,
            Action onDismiss, Action onDismissRequest, Composer composer, int changed) {
        composer.startRestartGroup(-1443275228);
        // icon takes slot 1, and 0x180000 marks dismissible's slot static without asking the
        // composer; both styles are compared by ordinal with -1 for null.
        int dirty = changed | (composer.changedInstance(icon) ? 32 : 16)
                | (composer.changed(primaryColor) ? 256 : 128)
                | (composer.changed(secondaryColor) ? 2048 : 1024)
                | (composer.changed(title) ? 16384 : 8192)
                | (composer.changed(message) ? 131072 : 65536) | 0x180000
                | (composer.changed(usePlatformWidth) ? 8388608 : 4194304)
                | (composer.changed(confirmLabel) ? 67108864 : 33554432)
                | (composer.changed(confirmStyle == null ? -1 : confirmStyle.ordinal()) ? 536870912 : 268435456);
        int dirtyExtra = (composer.changed(dismissLabel) ? 4 : 2)
                | (composer.changed(dismissStyle != null ? dismissStyle.ordinal() : -1) ? 32 : 16)
                | (composer.changedInstance(onConfirm) ? 256 : 128)
                | (composer.changedInstance(onDismiss) ? 2048 : 1024)
                | (composer.changedInstance(onDismissRequest) ? 16384 : 8192);
        // The body is skipped only when both masks report every slot as same or static; 306783378
        // and 9362 are the two masks without bit 0.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirtyExtra & 0x2493) != 9362, dirty & 1)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                dismissible = true;
            }
            composer.endDefaults();
            // dismissible fills the first two DialogOptions fields and usePlatformWidth the third.
            // dirtyExtra >> 12 & 0xe moves onDismissRequest's slot (bits 13 to 15) to show's first
            // slot, and 0x180 marks the remembered content static. Example: a new onDismissRequest
            // gives 16384, and 16384 >> 12 = 4, different.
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


    /**
     * Title row with a rotating chevron that expands an animated list of items below it.
     * The dirty masks record which arguments changed since the last composition.
     */
    public static final void renderItem(Modifier modifier, String title, Alignment horizontalAlignment,
            TextStyle textStyle, long textColor, String subtitle, List items, ContentNode icon, long secondaryColor,
            long chevronTint, int visibleCount, boolean fillWidth, ComposableLambda itemContent, Composer composer,
            int changed, int changed1, int defaults) {
        // items must not be null; getClass throws a NullPointerException otherwise.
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
        // Slot 2 is forced static (0x180). When the caller left bits 10 to 12 empty, 0x400 marks
        // that slot as same too.
        int dirty = dirtyBase | 0x180;
        if ((changed & 0xc00) == 0) {
            dirty = dirtyBase | 0x580;
        }
        TextStyle style;
        if ((changed & 0x6000) == 0) {
            int styleBits;
            // With bit 0x10 set, textStyle comes from the theme, so its slot is marked same
            // without asking the composer.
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
        // Slots past the tenth continue in changed1 and dirty1, with secondaryColor first; 0xd90
        // marks the next three slots same or static, and 0x30000 marks slot 5.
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
        // The body runs unless both masks report no change; 599186 is 0x92492, the low bits of six
        // dirty1 slots.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (0x92493 & dirty1All) != 599186, dirty & 1)) {
            composer.startDefaults();
            int flags1;
            int flags;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // The skip path clears the same bits as the defaults branch (0xe, 0x70, 0x1c00 or
                // 0xfc00, 0x70000), so both paths forward matching masks.
                flags1 = ((defaults & 0x400) != 0 ? dirty1All & ~0xe : dirty1All) & ~0x70;
                iconValue = icon;
                flags = ((defaults & 0x10) != 0 ? dirty & ~0xfc00 : dirty & ~0x1c00) & ~0x70000;
                alignment = horizontalAlignment;
            } else {
                // When a default bit is set, textStyle becomes the theme body style (0x10),
                // subtitle and icon become null (0x40, 0x200), secondaryColor becomes
                // textSecondary (0x400) and fillWidth becomes false (0x4000).
                alignment = Alignment.Companion.getStart();
                int defaultedFlags = dirty & ~0x1c00;
                if ((defaults & 0x10) != 0) {
                    style = ((ThemeHolder) composer.consume(ThemeSetup.localTypography)).body;
                    defaultedFlags = dirty & ~0xfc00;
                }
                CompositionLocal colorsLocal = ThemeSetup.localColors;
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
                visibleCount = 3;
            }
            composer.endDefaults();
            Object[] inputs = new Object[0];
            // A new supplier is remembered only when slot 8 reads different (67108864); otherwise
            // the stored ValueSupplier(14) is reused.
            int invalid = (0xe000000 & flags) == 67108864 ? 1 : 0;
            Object remembered = composer.rememberedValue();
            Object empty = ComposerCompanion.empty;
            if (invalid != 0 || remembered == empty) {
                remembered = new ValueSupplier(14);
                composer.updateRememberedValue(remembered);
            }
            // The expanded flag lives in the MutableState returned by Saveables.rememberSaveable
            // with no inputs, starting from the value the supplier yields.
            MutableState expanded = (MutableState) Saveables.rememberSaveable(inputs, (Function0) remembered,
                    composer, 0);
            // The chevron angle animates to 180 while expanded and back to 0 otherwise, using a
            // 220 ms tween.
            State rotation = FloatAnimations.animateAsState(
                    ((Boolean) expanded.getValue()).booleanValue() ? 180.0F : 0.0F,
                    AnimationSpecs.tween(220, 0, null, 6), null, composer, 48, 28);
            Modifier columnModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            // (flags & 0x380) >> 3 & 0x70 hands the alignment slot's state to the measure-policy
            // call as its second slot.
            ColumnMeasurePolicy columnPolicy = LayoutFacade.measurePolicy(Arrangement.INSTANCE.getTop(), alignment, composer,
                    (flags & 0x380) >> 3 & 0x70);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            Bundle2 localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            NodeConstructor constructor = ComposeUiNode.Companion.getConstructor();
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
            // With fillWidth the header spans the row and SpaceBetween pushes the title and
            // chevron apart; without it the header wraps its content with a fixed gap of 16.
            Modifier rowModifier = fillWidth ? SizeModifiers.fillMaxWidth(emptyModifier, 1.0F) : emptyModifier;
            composer.startReplaceGroup(-1039769019);
            Object rememberedSource = composer.rememberedValue();
            InteractionSource interactionSource = (InteractionSource) (rememberedSource == empty
                    ? InteractionHelpers.newSource(composer) : rememberedSource);
            boolean expandedChanged = composer.changed(expanded);
            Object rememberedToggle = composer.rememberedValue();
            // The toggle is built again only when the expanded state object changes, so clicks
            // always flip the same state that drives the animation and the visibility.
            if (expandedChanged || rememberedToggle == empty) {
                rememberedToggle = new ToggleAction(expanded, 7);
                composer.updateRememberedValue(rememberedToggle);
            }
            Modifier clickModifier = BackgroundModifiers.clickableWithSource(emptyModifier, interactionSource, null,
                    false, null, (Function0) rememberedToggle, 28);
            composer.endReplaceGroup();
            Modifier paddedRow = LayoutKt.padding(rowModifier.then(clickModifier), 0.0F, 8, 1);
            VerticalAlignment centerVertically = Alignment.Companion.getCenterVertically();
            RowMeasurePolicy rowPolicy = LayoutFacade.measurePolicy(
                    fillWidth ? Arrangement.INSTANCE.getSpaceBetween() : LayoutValues.spacedBy(16), centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            Bundle2 rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, paddedRow);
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
            // flags >> 3 & 0xe moves title's slot into Labeled's first slot, and flags >> 9 & 0x70
            // moves the text style's slot (bits 13 to 15) into its second. Example: a changed
            // style sets 16384, and 16384 >> 9 = 32, different in bits 4 to 6.
            Labeled(title, style, 0L, textColor, 0, 0, 0, false, null, subtitleValue, null, 0L, 0L, 0, 0, 0, false,
                    null, iconValue, 0.0F, secondaryColor, null, null, false, false, 0.0F, null, 0.0F, 0L, null, null,
                    false, false, 0.0F, null, 0.0F, 0.0F, null, null, null, false, composer,
                    flags >> 3 & 0xe | flags >> 9 & 0x70, flags >> 18 & 0xe | flags & 0x70000000,
                    flags1 << 3 & 0x70, 0, 48, 2144861156, 1023);
            if (!(1.0F > 0.0)) {
                Preconditions.illegalArgument("invalid weight; must be greater than zero");
            }
            // A weight-1 spacer takes the free space between the title block and the chevron.
            LayoutKt.spacer(composer, new WeightModifier(1.0F, true));
            ContentNode chevron = AppIcons.chevronDown();
            // The chevron is sized 24 and then rotated by the animated angle. The angle is read
            // during composition, so each animation frame recomposes this part.
            renderTitledButton(DrawModifiers.rotate(SizeModifiers.size(emptyModifier, 24),
                    ((Number) rotation.getValue()).floatValue()), chevron, chevronTint, 0.0F, null, 0.0F, 0L, 0.0F,
                    null, null, false, false, false, null, null, 0.0F, composer, 0, 48, 63480);
            // Closes the header row, so the animated list below becomes the column's second child.
            composer.endNode();
            // The list enters by expanding vertically while fading in and leaves by shrinking
            // while fading out, each over 220 ms. DropdownItems receives visibleCount, the items
            // and the per-item content.
            AnimatedVisibilityKt.animatedVisibility((Boolean) expanded.getValue(), null,
                    TransitionsKt.expandVertically(AnimationSpecs.tween(220, 0, null, 6), 2)
                            .plus(TransitionsKt.fadeIn(AnimationSpecs.tween(220, 0, null, 6), 14)),
                    TransitionsKt.shrinkVertically(AnimationSpecs.tween(220, 0, null, 6), 2)
                            .plus(TransitionsKt.fadeOut(AnimationSpecs.tween(220, 0, null, 6), 14)),
                    null,
                    ComposableLambdaFactory.remember(-1540600895, true,
                            new DropdownItems(visibleCount, items, itemContent), composer),
                    composer, 1600518, 18);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            alignment = horizontalAlignment;
            iconValue = icon;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RenderItemRecompose(modifier, title, alignment, style, textColor, subtitleValue, items,
                    iconValue, secondaryColor, chevronTint, visibleCount, fillWidth, itemContent, changed, changed1,
                    defaults);
        }
    }

    /**
     * emptyBytesContent is what bytesImage shows for a zero-length array, and
     * unsupportedModelContent is what modelImage shows for a model of an unhandled type.
     */
    public static final o3.g_2 emptyBytesContent;
    public static final o3.g_2 placeholderContent;
    public static final o3.g_2 unsupportedModelContent;

    /**
     * Forwards a bitmap to modelImage. contentScale defaults to s4.h_2.b under default bit 4, and
     * the alpha passed on is 1.
     */
    public static final void bitmapImage(Modifier modifier, b4.h_2 bitmap, s4.i_2 contentScale, float alpha, Composer composer,
            int changed, int defaults) {
        composer.startRestartGroup(1495761547);
        int dirty = ((changed & 6) == 0 ? (composer.changedInstance(modifier) ? 4 : 2) | changed : changed) | (composer.changed(bitmap) ? 32 : 16);
        int scaleDefault = defaults & 4;
        if (scaleDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(contentScale) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(null) ? 2048 : 1024;
        }
        // 0xdb6000 marks slots 4 to 7 static, because the matching values passed to modelImage are
        // constants.
        int dirtyAll = dirty | 0xdb6000;
        s4.i_2 scale;
        if (composer.shouldExecute((0x492493 & dirtyAll) != 4793490, dirtyAll & 1)) {
            scale = scaleDefault != 0 ? s4.h_2.b : contentScale;
            int shifted = dirtyAll << 3;
            // 260 is 0x104: bit 2 makes modelImage use a null color filter, and bit 8 makes it
            // take the shape from the theme's imageShape. shifted & 0x1c00 moves contentScale's
            // slot from bits 7 to 9 up to 10 to 12, modelImage's fourth slot.
            modelImage(modifier, bitmap, null, scale, null, 1.0F, false, null, composer,
                    dirtyAll & 0x7e | shifted & 0x1c00 | shifted & 0xe000 | 0x30db0000, 260);
            alpha = 1.0F;
        } else {
            composer.skipToGroupEnd();
            scale = contentScale;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.d = new BitmapImageRestart(modifier, bitmap, scale, alpha, changed, defaults);
        }
    }

    /**
     * Forwards a vector to modelImage. Default bits 4, 8 and 0x10 set contentScale,
     * contentDescription and alpha to s4.h_2.b, null and 1.
     */
    public static final void vectorImage(Modifier modifier, g4.b_2 vector, s4.i_2 contentScale, String contentDescription,
            float alpha, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1689437484);
        int dirty = ((changed & 6) == 0 ? (composer.changedInstance(modifier) ? 4 : 2) | changed : changed)
                | (((changed & 0x40) == 0 ? composer.changedInstance(vector) : composer.changed(vector)) ? 32 : 16);
        int scaleDefault = defaults & 4;
        if (scaleDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(contentScale) ? 256 : 128;
        }
        int descriptionDefault = defaults & 8;
        String description;
        if (descriptionDefault != 0) {
            dirty |= 0xc00;
            description = contentDescription;
        } else if ((changed & 0xc00) == 0) {
            description = contentDescription;
            dirty |= composer.changedInstance(contentDescription) ? 2048 : 1024;
        } else {
            description = contentDescription;
        }
        int alphaDefault = defaults & 0x10;
        int dirtyWithAlpha;
        if (alphaDefault != 0) {
            dirtyWithAlpha = dirty | 0x6000;
        } else {
            dirtyWithAlpha = dirty | (composer.changed(alpha) ? 16384 : 8192);
        }
        int dirtyAll = dirtyWithAlpha | 0xdb0000;
        s4.i_2 scale;
        if (composer.shouldExecute((0x492493 & dirtyAll) != 4793490, dirtyAll & 1)) {
            if (scaleDefault != 0) {
                contentScale = s4.h_2.b;
            }
            if (descriptionDefault != 0) {
                description = null;
            }
            if (alphaDefault != 0) {
                alpha = 1.0F;
            }
            int shifted = dirtyAll << 3;
            scale = contentScale;
            // shifted & 0x70000 moves alpha from slot 4 to slot 5, modelImage's alpha position,
            // and the 0x40 passes on the vector slot's stable bit.
            modelImage(modifier, vector, null, scale, description, alpha, false, null, composer,
                    shifted & 0x70000 | (dirtyAll & 0xe | 0x40 | dirtyAll & 0x70 | shifted & 0x1c00 | 0xe000 & shifted) | 0x30d80000, 260);
        } else {
            composer.skipToGroupEnd();
            scale = contentScale;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.d = new VectorImageRestart(modifier, vector, scale, description, alpha, changed, defaults);
        }
    }

    /**
     * Draws a painter through modelImage after passing the modifier and painter.a through k3_2.a.
     * Unset arguments become the plain Modifier, a null filter, s4.h_2.b scale, a null
     * description, alpha 1, placeholder false and the theme imageShape.
     */
    public static final void painterImage(Modifier modifier, i4.f_2 painter, b4.z_2 colorFilter, s4.i_2 contentScale,
            String contentDescription, float alpha, boolean placeholder, b4.y0_2 shape, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-149331549);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(painter) ? 32 : 16;
        }
        int filterDefault = defaults & 4;
        b4.z_2 filter;
        if (filterDefault != 0) {
            dirty |= 0x180;
            filter = colorFilter;
        } else if ((changed & 0x180) == 0) {
            filter = colorFilter;
            dirty |= composer.changedInstance(colorFilter) ? 256 : 128;
        } else {
            filter = colorFilter;
        }
        int scaleDefault = defaults & 8;
        s4.i_2 scale;
        if (scaleDefault != 0) {
            dirty |= 0xc00;
            scale = contentScale;
        } else if ((changed & 0xc00) == 0) {
            scale = contentScale;
            dirty |= composer.changedInstance(contentScale) ? 2048 : 1024;
        } else {
            scale = contentScale;
        }
        int descriptionDefault = defaults & 0x10;
        String description;
        if (descriptionDefault != 0) {
            dirty |= 0x6000;
            description = contentDescription;
        } else if ((changed & 0x6000) == 0) {
            description = contentDescription;
            dirty |= composer.changedInstance(contentDescription) ? 16384 : 8192;
        } else {
            description = contentDescription;
        }
        int alphaDefault = defaults & 0x20;
        if (alphaDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(alpha) ? 131072 : 65536;
        }
        int dirtyWithFlags = 0x180000 | dirty;
        int placeholderDefault = defaults & 0x80;
        if (placeholderDefault != 0) {
            dirtyWithFlags = 0xd80000 | dirty;
        } else if ((0xc00000 & changed) == 0) {
            dirtyWithFlags |= composer.changed(placeholder) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            // With default bit 0x100 the shape slot is marked same, because the value will come
            // from the theme.
            dirtyWithFlags |= (defaults & 0x100) == 0 && composer.changedInstance(shape) ? 67108864 : 33554432;
        }
        int dirtyAll = dirtyWithFlags | 0x30000000;
        boolean placeholderValue = false;
        b4.y0_2 shapeValue;
        Modifier modifierValue;
        if (composer.shouldExecute((dirtyAll & 0x12492493) != 306783378, dirtyAll & 1)) {
            composer.startDefaults();
            // Bit 1 of changed together with !composer.getDefaultsInvalid() means defaults were already resolved on
            // an earlier pass. Re-reading the theme shape is skipped and the stored arguments are
            // reused.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x100) != 0) {
                    // 0xf1ffffff clears shape's slot (bits 25 to 27), because the value comes from
                    // the theme and no change state should be claimed for it.
                    dirtyAll &= 0xf1ffffff;
                }
                modifierValue = modifier;
                shapeValue = shape;
            } else {
                modifierValue = modifierDefault != 0 ? Modifier.Companion : modifier;
                if (filterDefault != 0) {
                    filter = null;
                }
                if (scaleDefault != 0) {
                    scale = s4.h_2.b;
                }
                if (descriptionDefault != 0) {
                    description = null;
                }
                if (alphaDefault != 0) {
                    alpha = 1.0F;
                }
                if (placeholderDefault == 0) {
                    placeholderValue = placeholder;
                }
                if ((defaults & 0x100) != 0) {
                    shapeValue = ((app.platform.ShapeScale) composer.consume(app.platform.ThemeSetup.localShapes)).imageShape;
                    dirtyAll &= 0xf1ffffff;
                } else {
                    shapeValue = shape;
                }
                placeholder = placeholderValue;
            }
            composer.endDefaults();
            // 0xffffff0 drops bits 0 to 3 and the top slot. The first argument is a fresh value
            // from k3_2.a, so its slot stays uncertain. 512 is bit 9, marking modelImage's last
            // argument as defaulted.
            modelImage(k3_2.a(modifierValue, painter.a), painter, filter, scale, description, alpha, placeholder, shapeValue,
                    composer, 0xffffff0 & dirtyAll, 512);
        } else {
            composer.skipToGroupEnd();
            modifierValue = modifier;
            shapeValue = shape;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.d = new ImageRestart(modifierValue, painter, filter, scale, description, alpha, placeholder, shapeValue,
                    changed, defaults, 0);
        }
    }

    /**
     * Shared renderer: a placeholder box when placeholder is true, otherwise a branch on the
     * model's runtime type, with unsupportedModelContent for any other type. Default bit 4 sets a
     * null filter and bit 0x100 the theme imageShape.
     */
    public static final void modelImage(Modifier modifier, Object model, b4.z_2 colorFilter, s4.i_2 contentScale,
            String contentDescription, float alpha, boolean placeholder, b4.y0_2 shape, Composer composer, int changed, int defaults) {
        u3.g_2 alignment = u3.b_2.e;
        composer.startRestartGroup(-1097056111);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(model) ? 32 : 16;
        }
        int filterDefault = defaults & 4;
        b4.z_2 filter;
        if (filterDefault != 0) {
            dirty |= 0x180;
            filter = colorFilter;
        } else if ((changed & 0x180) == 0) {
            filter = colorFilter;
            dirty |= composer.changedInstance(colorFilter) ? 256 : 128;
        } else {
            filter = colorFilter;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(contentScale) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(contentDescription) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(alpha) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(false) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changed(placeholder) ? 8388608 : 4194304;
        }
        b4.y0_2 shapeValue;
        if ((0x6000000 & changed) == 0) {
            int shapeFlag;
            if ((defaults & 0x100) == 0) {
                shapeValue = shape;
                if (composer.changedInstance(shape)) {
                    shapeFlag = 67108864;
                } else {
                    shapeFlag = 33554432;
                }
            } else {
                shapeValue = shape;
                shapeFlag = 33554432;
            }
            dirty |= shapeFlag;
        } else {
            shapeValue = shape;
        }
        if ((defaults & 0x200) != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(null) ? 536870912 : 268435456;
        }
        if (composer.shouldExecute((0x12492493 & dirty) != 306783378, dirty & 1)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x100) != 0) {
                    // The theme-derived shape's slot is cleared here as well, keeping the mask the
                    // same whether or not defaults were recomputed.
                    dirty &= 0xf1ffffff;
                }
            } else {
                if (filterDefault != 0) {
                    filter = null;
                }
                if ((defaults & 0x100) != 0) {
                    shapeValue = ((app.platform.ShapeScale) composer.consume(app.platform.ThemeSetup.localShapes)).imageShape;
                    dirty &= 0xf1ffffff;
                }
            }
            composer.endDefaults();
            if (placeholder) {
                composer.startReplaceGroup(-1992044504);
                // The placeholder box has the theme placeholder color behind it, and its spacer
                // uses shapeValue, which is the theme imageShape when shape was defaulted.
                Modifier boxModifier = w1.n_2.h(k3_2.a(modifier, null),
                        ((theme.ThemeColors) composer.consume(app.platform.ThemeSetup.localColors)).getPlaceholderColor(), b4.h0_2.b);
                s4.q0_2 measurePolicy = c2.r_2.d(alignment, false);
                int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier materialized = u3.a_2.c(composer, boxModifier);
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                Integer compositeKey = compositeKeyHash;
                ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), compositeKey);
                t2_2.b(composer, ComposeUiNode.h);
                ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                c2.d_2.h(composer, b0.c_2.O(c2.w_2.a.b(), shapeValue));
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1991116922);
                // Picks the image overload that matches the model's type.
                if (model instanceof g4.b_2) {
                    composer.startReplaceGroup(-1991107746);
                    // dirty >> 3 & 0xe moves model's slot to the first slot, dirty >> 9 & 0x70
                    // moves contentDescription's (bits 13 to 15) to the second, dirty << 3 &
                    // 0xe000 lifts contentScale from bits 10 to 12 to 13 to 15, and alpha's bits
                    // 16 to 18 stay in place. Example: a changed alpha sets 131072, which passes
                    // through as different.
                    w1.n_2.c((g4.b_2) model, contentDescription, k3_2.a(modifier, null), null, contentScale, alpha, null, composer,
                            dirty >> 3 & 0xe | dirty >> 9 & 0x70 | dirty << 3 & 0xe000 | dirty & 0x70000, 72);
                    composer.endReplaceGroup();
                } else if (model instanceof b4.h_2) {
                    composer.startReplaceGroup(-1990834977);
                    w1.n_2.e((b4.h_2) model, contentDescription, k3_2.a(modifier, null), contentScale, alpha, composer,
                            dirty >> 3 & 0xe | dirty >> 9 & 0x70 | dirty << 3 & 0xe000 | dirty & 0x70000, 200);
                    composer.endReplaceGroup();
                } else if (model instanceof i4.f_2) {
                    composer.startReplaceGroup(-1990561681);
                    w1.n_2.d((i4.f_2) model, contentDescription, k3_2.a(modifier, null), contentScale, alpha, filter, composer,
                            dirty >> 3 & 0xe | dirty >> 9 & 0x70 | dirty << 3 & 0xe000 | dirty & 0x70000 | dirty << 12 & 0x380000, 8);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-2003864276);
                    // A model of any other type is not drawn; the unsupportedModelContent slot
                    // fills the box instead.
                    c2.d_2.a(k3_2.a(modifier, null), alignment, unsupportedModelContent, composer, 3120, 4);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.d = new ImageRestart(modifier, model, filter, contentScale, contentDescription, alpha, placeholder, shapeValue,
                    changed, defaults, 1);
        }
    }

    /**
     * Loads an image from a URL string through asyncImage with alpha 1. Default bits 4, 8 and 0x40
     * set scale, description and placeholder to s4.h_2.b, null and false.
     */
    public static final void urlImage(Modifier modifier, String url, s4.i_2 contentScale, String contentDescription, float alpha,
            boolean placeholder, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(2019884656);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(url) ? 32 : 16;
        }
        int scaleDefault = defaults & 4;
        if (scaleDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(contentScale) ? 256 : 128;
        }
        int descriptionDefault = defaults & 8;
        String description;
        if (descriptionDefault != 0) {
            dirty |= 0xc00;
            description = contentDescription;
        } else if ((changed & 0xc00) == 0) {
            description = contentDescription;
            dirty |= composer.changedInstance(contentDescription) ? 2048 : 1024;
        } else {
            description = contentDescription;
        }
        // 0x36000 marks slots 4 and 5 static; with a defaulted placeholder, 0x1b6000 also marks
        // slot 6.
        int dirtyWithFlags = 0x36000 | dirty;
        int placeholderDefault = defaults & 0x40;
        if (placeholderDefault != 0) {
            dirtyWithFlags = 0x1b6000 | dirty;
        } else if ((0x180000 & changed) == 0) {
            dirtyWithFlags |= composer.changed(placeholder) ? 1048576 : 524288;
        }
        int dirtyAll = dirtyWithFlags | 0xc00000;
        s4.i_2 scale;
        if (composer.shouldExecute((0x492493 & dirtyAll) != 4793490, dirtyAll & 1)) {
            if (scaleDefault != 0) {
                scale = s4.h_2.b;
            } else {
                scale = contentScale;
            }
            if (descriptionDefault != 0) {
                description = null;
            }
            if (placeholderDefault != 0) {
                placeholder = false;
            }
            // 0x1fffffe keeps slots 0 to 7 and drops bit 0, so the force flag is not passed down
            // to asyncImage.
            asyncImage(modifier, url, scale, description, 1.0F, placeholder, composer, dirtyAll & 0x1fffffe);
            alpha = 1.0F;
        } else {
            composer.skipToGroupEnd();
            scale = contentScale;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.d = new UrlImageRestart(modifier, url, scale, description, alpha, placeholder, changed, defaults);
        }
    }

    /**
     * Shows an image from a byte array through asyncImage with no description and placeholder off,
     * or the emptyBytesContent box for a zero-length array. A null array throws when its length is
     * read.
     */
    public static final void bytesImage(Modifier modifier, byte[] bytes, s4.i_2 contentScale, float alpha, Composer composer,
            int changed) {
        composer.startRestartGroup(428619666);
        // 0xdb6c00 marks slots 3 to 7 static, since those values are constants or not tracked
        // here.
        int dirty = ((changed & 6) == 0 ? (composer.changedInstance(modifier) ? 4 : 2) | changed : changed) | (composer.changed(bytes) ? 32 : 16)
                | 0xdb6c00;
        if (composer.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            // An empty array has nothing to decode, so a placeholder box is shown instead.
            if (bytes.length == 0) {
                composer.startReplaceGroup(71091632);
                c2.d_2.a(k3_2.a(modifier, null), u3.b_2.e, emptyBytesContent, composer, 3120, 4);
                composer.endReplaceGroup();
                alpha = 1.0F;
            } else {
                composer.startReplaceGroup(71415024);
                alpha = 1.0F;
                asyncImage(modifier, bytes, contentScale, null, 1.0F, false, composer, dirty & 0x1fffffe);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.d = new BytesImageRestart(modifier, bytes, contentScale, alpha, changed);
        }
    }

    // Chip, card and button composables that lay out labels, icons and indicators.
    public static final o3.g_2 DefaultSlot;


    /**
     * Clickable card with an icon, a title, subtitles and styled descriptions.
     */
    public static final void ChipRow(Modifier modifier, i4.f_2 contentNode, long iconTint, long iconBackground,
            String title, String sub1, String sub2, ButtonStyle buttonStyle, String description,
            ButtonStyle buttonStyle2, Function0 onClick, Function0 onLongClick, Function0 onHeaderClick, o3.g_2 content,
            Composer composer, int changed, int changed1) {
        // title must not be null; getClass throws a NullPointerException otherwise.
        title.getClass();
        composer.startRestartGroup(287094963);
        // Slot 0 is forced static (6), so the modifier is not checked. The nine arguments from
        // contentNode to buttonStyle2 fill slots 1 to 9, and both styles are compared by ordinal
        // with -1 for null.
        int dirty = changed | 6 | (composer.changedInstance(contentNode) ? 32 : 16) | (composer.changed(iconTint) ? 256 : 128)
                | (composer.changed(iconBackground) ? 2048 : 1024) | (composer.changedInstance(title) ? 16384 : 8192)
                | (composer.changedInstance(sub1) ? 131072 : 65536) | (composer.changedInstance(sub2) ? 1048576 : 524288)
                | (composer.changed(buttonStyle == null ? -1 : buttonStyle.ordinal()) ? 8388608 : 4194304)
                | (composer.changedInstance(description) ? 67108864 : 33554432)
                | (composer.changed(buttonStyle2 != null ? buttonStyle2.ordinal() : -1) ? 536870912 : 268435456);
        int dirty1;
        if ((changed1 & 6) == 0) {
            // The three callbacks and content continue in changed1, starting again at bits 1 to 3.
            dirty1 = changed1 | (composer.changed(onClick) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changed(onLongClick) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.changed(onHeaderClick) ? 256 : 128;
        }
        int dirty1Full = (changed1 & 0xc00) == 0 ? dirty1 | (composer.changed(content) ? 2048 : 1024) : dirty1;
        Modifier currentModifier;
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1Full & 0x493) != 1170, dirty & 1)) {
            composer.startDefaults();
            Modifier.Companion companion = Modifier.Companion;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                currentModifier = modifier;
            } else {
                currentModifier = companion;
            }
            composer.endDefaults();
            // The card gets the plain Modifier and onHeaderClick as its own click, and ChipLambda
            // receives the other arguments, onClick and onLongClick included. dirty1Full >> 3 &
            // 0x70 moves onHeaderClick's slot (bits 7 to 9) to the card's second slot, and 6 marks
            // its first as static.
            ScannerViewModel.ClickableCard(companion, onHeaderClick, null, false, null, null, null, false, null, null,
                    0.0F, false, 0.0F, false, null, false, false, 0.0F,
                    o3.l_2.d(1120649698, true, new ChipLambda(currentModifier, sub2, description, contentNode, title,
                            sub1, iconTint, iconBackground, onClick, buttonStyle, onLongClick, buttonStyle2, content),
                            composer),
                    composer, dirty1Full >> 3 & 0x70 | 6, 100663296, 262140);
        } else {
            composer.skipToGroupEnd();
            currentModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.d = new ChipRowRestart(currentModifier, contentNode, iconTint, iconBackground, title, sub1, sub2,
                    buttonStyle, description, buttonStyle2, onClick, onLongClick, onHeaderClick, content, changed,
                    changed1);
        }
    }

    /**
     * Clickable card with an icon, titles and styled labels; the content slot defaults to {@link #DefaultContent}.
     */
    public static final void ChipGroup(Modifier modifier, i4.f_2 contentNode, long iconTint, long iconBackground,
            String title, String sub1, String sub2, String sub3, String text, ButtonStyle buttonStyle,
            ButtonStyle buttonStyle2, Function0 onClick, Function0 onSelect, Function1 onTextChange, Function0 onOpenInput,
            Function2 content, Composer composer, int changed) {
        title.getClass();
        // onTextChange must also be non-null, and the check runs before the restart group opens.
        onTextChange.getClass();
        composer.startRestartGroup(-883664542);
        int dirtyHead = changed | 6 | (composer.changedInstance(contentNode) ? 32 : 16) | (composer.changed(iconTint) ? 256 : 128)
                | (composer.changed(iconBackground) ? 2048 : 1024) | (composer.changedInstance(title) ? 16384 : 8192);
        int dirty = dirtyHead | (composer.changedInstance(sub1) ? 131072 : 65536) | (composer.changedInstance(sub2) ? 1048576 : 524288)
                | (composer.changedInstance(sub3) ? 8388608 : 4194304) | (composer.changedInstance(text) ? 67108864 : 33554432)
                | (composer.changed(buttonStyle == null ? -1 : buttonStyle.ordinal()) ? 536870912 : 268435456);
        // dirty1 starts with a constant null slot, then buttonStyle2, onClick, onSelect,
        // onTextChange and onOpenInput; 0x180000 marks the content slot static.
        int dirty1 = (composer.changedInstance(null) ? 4 : 2)
                | (composer.changed(buttonStyle2 != null ? buttonStyle2.ordinal() : -1) ? 32 : 16)
                | (composer.changed(onClick) ? 256 : 128) | (composer.changed(onSelect) ? 2048 : 1024)
                | (composer.changed(onTextChange) ? 16384 : 8192) | (!composer.changed(onOpenInput) ? 65536 : 131072) | 0x180000;
        Modifier currentModifier;
        Function2 currentContent;
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x92493) != 599186, dirty & 1)) {
            composer.startDefaults();
            Modifier.Companion companion = Modifier.Companion;
            Modifier defaultedModifier;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                defaultedModifier = modifier;
                currentContent = content;
            } else {
                // On a fresh or invalidated pass the content becomes the DefaultContent slot.
                currentContent = DefaultContent;
                defaultedModifier = companion;
            }
            composer.endDefaults();
            currentModifier = defaultedModifier;
            // onOpenInput is the card's own click, and dirty1 >> 12 & 0x70 moves its slot (bits 16
            // to 18) to the card's second slot. Example: a new onOpenInput gives 131072, and
            // 131072 >> 12 = 32, different.
            ScannerViewModel.ClickableCard(companion, onOpenInput, null, false, null, null, null, false, null, null,
                    0.0F, false, 0.0F, false, null, false, false, 0.0F,
                    o3.l_2.d(1372346065, true,
                            new BadgeLayoutContent(currentModifier, text, contentNode, iconTint, iconBackground,
                                    title, sub1, sub2, sub3, onTextChange, onClick, buttonStyle, onSelect,
                                    buttonStyle2, currentContent),
                            composer),
                    composer, dirty1 >> 12 & 0x70 | 6, 100663296, 262140);
        } else {
            composer.skipToGroupEnd();
            currentModifier = modifier;
            currentContent = content;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.d = new BadgeWithIconWrapper(currentModifier, contentNode, iconTint, iconBackground, title, sub1,
                    sub2, sub3, text, buttonStyle, buttonStyle2, onClick, onSelect, onTextChange, onOpenInput,
                    currentContent, changed);
        }
    }

    /**
     * Column container with a rounded shadow, a background and padding around the given content.
     */
    public static final void Avatar(Modifier modifier, boolean isOnline, o3.g_2 content, Composer composer, int changed,
            int changed1) {
        composer.startRestartGroup(1698293196);
        int modifierDefault = changed1 & 1;
        int dirty;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else {
            currentModifier = modifier;
            dirty = changed | (composer.changedInstance(modifier) ? 4 : 2);
        }
        // 0x30 marks isOnline's slot static, so the modifier, the caller's bits for content and
        // bit 0 decide whether the body runs.
        int dirtyAll = dirty | 0x30;
        if (composer.shouldExecute((dirtyAll & 0x93) != 146, dirtyAll & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            if (modifierDefault != 0) {
                currentModifier = companion;
            }
            Modifier containerModifier = c2.d_2.D(o2_2.d(w1.n_2.h(
                    y3.f_2.i(companion, 12, k2.f_2.c(24, 24, 0, 0), 0L, 0L, 28),
                    ((ThemeColors) composer.consume(ThemeSetup.localColors)).cardBackground(), b4.h0_2.b), 1.0F), 8)
                    .e(currentModifier);
            // The column uses c2.k.c for arrangement and u3.b_2.m for alignment; 0 leaves both
            // slots uncertain.
            c2.a0_2 columnPolicy = c2.z_2.a(c2.k.c, u3.b_2.m, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = u3.a_2.c(composer, containerModifier);
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer keyHash = compositeKeyHash;
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
            t2_2.b(composer, ComposeUiNode.h);
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
            // 54 is 6 | 48, which marks the first two slots of the content call static.
            Integer contentChanged = 54;
            content.invoke(ColumnScope.a, composer, contentChanged);
            composer.endNode();
            isOnline = true;
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.d = new ComposeLambda(currentModifier, isOnline, content, changed, changed1);
        }
    }



    /**
     * Animated switch: the track color moves between the theme's on and off track colors, and a
     * round thumb slides inside a 50 by 32 track. Clicking calls onCheckedChange through a
     * remembered ToggleAction built from the current checked value. The switch draws the checked
     * argument and keeps no checked state of its own.
     */
    public static final void Switch(int changed, Composer composer, Function1 onCheckedChange, Modifier modifier, boolean checked) {
        onCheckedChange.getClass();
        composer.startRestartGroup(1340756027);
        // 0x6d80 marks slots 2 to 4 static, so checked (bits 1 to 3) and onCheckedChange (bits 4
        // to 6) drive the skip check.
        int dirty = changed | (composer.changed(checked) ? 4 : 2) | (composer.changedInstance(onCheckedChange) ? 32 : 16) | 0x6d80;
        Modifier usedModifier;
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            // Track color follows the checked state
            long trackColor;
            if (checked) {
                composer.startReplaceGroup(-23630356);
                trackColor = ((ThemeColors) composer.consume(ThemeSetup.localColors)).switchOnTrack();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-23628659);
                trackColor = ((ThemeColors) composer.consume(ThemeSetup.localColors)).switchOffTrack();
                composer.endReplaceGroup();
            }
            // The label string names the animation, and 384 (0x180) marks that third slot static.
            State animatedTrackColor = ColorAnimator.animateColorAsState(trackColor, null, "Switch Background Color", composer, 384, 10);
            float thumbSize = 28;
            float trackWidth = 50;
            float trackHeight = 32;
            Boolean checkedState = checked;
            int checkedBits = dirty & 0xe;
            // checkedBits passes on checked's change state, and 0x30 marks the label slot static.
            Transition transition = AnimationSpecs.updateTransition(checkedState, "Thumb Transition", composer, checkedBits | 0x30, 0);
            TransitionState transitionState = transition.transitionState;
            TwoWayConverter converter = AnimationSpecs.dpConverter;
            boolean seeking = transition.isSeeking();
            Object empty = Composer.Companion.getEmpty();
            Object currentState;
            // When not seeking, the current state is read once per transition and remembered, and
            // the read is not recorded, so a change to it does not recompose this function. While
            // seeking it is read directly on each pass.
            if (!seeking) {
                composer.startReplaceGroup(1666573488);
                boolean transitionChanged = composer.changed(transition);
                currentState = composer.rememberedValue();
                if (transitionChanged || currentState == empty) {
                    // Read the current state without registering a snapshot read
                    Snapshot snapshot = SnapshotKt.currentThreadSnapshot();
                    Function1 readObserver;
                    if (snapshot != null) {
                        readObserver = snapshot.getReadObserver();
                    } else {
                        readObserver = null;
                    }
                    Snapshot previous = SnapshotKt.makeCurrentNonObservable(snapshot);
                    try {
                        currentState = transitionState.getCurrentState();
                    } finally {
                        SnapshotKt.restoreNonObservable(snapshot, previous, readObserver);
                    }
                    composer.updateRememberedValue(currentState);
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1666827533);
                composer.endReplaceGroup();
                currentState = transitionState.getCurrentState();
            }
            boolean currentChecked = (Boolean) currentState;
            composer.startReplaceGroup(512344686);
            // With a 50 track and a 28 thumb, checked gives 50 - 28 - 2 = 20 and unchecked gives
            // 2, leaving a margin of 2 at either end.
            float initialOffset = currentChecked ? trackWidth - thumbSize - 2 : 2;
            composer.endReplaceGroup();
            Dp initialDp = new Dp(initialOffset);
            boolean targetChanged = composer.changed(transition);
            Object targetState = composer.rememberedValue();
            if (targetChanged || targetState == empty) {
                // Target and segment are wrapped in derivedStateOf and remembered per transition,
                // so they are rebuilt only when the transition object changes.
                targetState = RecomposeScopeImplKt.derivedStateOf(new TransitionValueReader(transition, 0));
                composer.updateRememberedValue(targetState);
            }
            boolean targetChecked = (Boolean) ((State) targetState).getValue();
            composer.startReplaceGroup(512344686);
            float targetOffset = targetChecked ? trackWidth - thumbSize - 2 : 2;
            composer.endReplaceGroup();
            Dp targetDp = new Dp(targetOffset);
            boolean segmentChanged = composer.changed(transition);
            Object segmentState = composer.rememberedValue();
            if (segmentChanged || segmentState == empty) {
                segmentState = RecomposeScopeImplKt.derivedStateOf(new TransitionValueReader(transition, 1));
                composer.updateRememberedValue(segmentState);
            }
            ((Segment) ((State) segmentState).getValue()).getClass();
            composer.startReplaceGroup(-734862879);
            TransitionSpec spec = AnimationSpecs.spring(0.0F, 200.0F, null, 5);
            composer.endReplaceGroup();
            // The offset animates between the Dp values for the current and target states using
            // the spring spec; 196608 is 0x30000, marking slot 5 static.
            TransitionAnimation thumbOffset = AnimationSpecs.createTransitionAnimation(transition, initialDp, targetDp, spec, converter, composer, 196608);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The track is sized, clipped to a circle shape and then filled with the animated
            // color, so the color stays inside the rounded outline.
            Modifier clippedTrack = Brushes.clip(SizeModifiers.size(modifierCompanion, trackWidth, trackHeight), Colors.getCircleShape());
            long trackColorValue = ((ColorValue) animatedTrackColor.getValue()).value;
            Shape rectangle = ShapeDefaults.rectangleShape;
            Modifier trackBackground = BackgroundModifiers.background(clippedTrack, trackColorValue, rectangle);
            Object rememberedSource = composer.rememberedValue();
            MutableInteractionSource interactionSource = (MutableInteractionSource) (rememberedSource == empty ? InteractionSources.remember(composer) : rememberedSource);
            // The click action is rebuilt when onCheckedChange reads different (32) or checked
            // reads different (4), so it always carries the current value. Example: going from
            // unchecked to checked, composer.changed(checked) sets 4, and a new ToggleAction
            // captures true.
            int callbackChanged = ((dirty & 0x70) == 32 ? 1 : 0) | (checkedBits == 4 ? 1 : 0);
            Object onClick = composer.rememberedValue();
            if (callbackChanged != 0 || onClick == empty) {
                onClick = new ToggleAction(2, onCheckedChange, checked);
                composer.updateRememberedValue(onClick);
            }
            Modifier clickableTrack = BackgroundModifiers.clickable(trackBackground, interactionSource, null, true, null, (Function0) onClick, 24);
            // Track box
            MeasurePolicy trackPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenterStart(), false);
            int trackKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            Bundle2 trackLocals = composer.getCurrentCompositionLocalMap();
            Modifier trackModifier = ModifierMaterializer.materialize(composer, clickableTrack);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerUpdater.set(composer, setMeasurePolicy, trackPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerUpdater.set(composer, setLocalMap, trackLocals);
            Integer trackKeyHashValue = trackKeyHash;
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerUpdater.set(composer, setCompositeKeyHash, trackKeyHashValue);
            NodeInitializer onAttach = NodeFields.init;
            ComposerUpdater.init(composer, onAttach);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerUpdater.set(composer, setModifier, trackModifier);
            // Thumb box, offset by the animated position
            Modifier offsetThumb = SizeModifiers.size(OffsetModifiers.offset(modifierCompanion, ((Dp) thumbOffset.valueState.getValue()).value, 0.0F, 2), thumbSize);
            CornerSize circle = Colors.circleShape;
            // The thumb is clipped to a circle, filled with getThumbColor and given a 1-wide
            // outline border in that same circle shape.
            Modifier thumbModifier = BackgroundModifiers.border(BackgroundModifiers.background(Brushes.clip(offsetThumb, circle), ((ThemeColors) composer.consume(ThemeSetup.localColors)).getThumbColor(), rectangle), 1, ColorValue.outline, circle);
            MeasurePolicy thumbPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int thumbKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            Bundle2 thumbLocals = composer.getCurrentCompositionLocalMap();
            Modifier thumbMaterialized = ModifierMaterializer.materialize(composer, thumbModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, setMeasurePolicy, thumbPolicy);
            ComposerUpdater.set(composer, setLocalMap, thumbLocals);
            HashUtils.updateCompositeKeyHash(thumbKeyHash, composer, setCompositeKeyHash, composer, onAttach);
            ComposerUpdater.set(composer, setModifier, thumbMaterialized);
            composer.startReplaceGroup(-799587813);
            composer.endReplaceGroup();
            composer.endNode();
            // The two endNode calls close the thumb and then the track, in reverse order of
            // creation.
            composer.endNode();
            usedModifier = modifierCompanion;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SwitchRecomposer(checked, onCheckedChange, usedModifier, changed, 0);
        }
    }
}
