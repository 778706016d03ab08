package app.ui.button;


import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import app.map3.AnimationSpecs;
import app.map3.ProgressIndicators;
import app.navigation3.IconLibrary;
import app.platform.Dimens;
import app.platform.ThemeSetup;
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
import filters.Alignments;
import filters.LayoutModifiers;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.Arrangement;
import layout.Arrangements;
import layout.Box;
import androidx.compose.foundation.layout.BoxKt;
import layout.ButtonComponent;
import foundation.FillModifier;
import androidx.compose.ui.text.font.FontFamily.Resolver;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import foundation.SizeModifiers;
import foundation.WeightModifier;
import graphics.ContentNode;
import helpers.AdapterFactories;
import node.NodeFields;
import node.NodeInitializer;
import node.UiNode;
import androidx.compose.runtime.Composer;
import runtime.ComposerUpdater;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import shapes.Colors;
import androidx.compose.ui.text.TextStyle;
import theme.ThemeColors;
import typography.ThemeHolder;

public abstract class ChipsKt {

    public static final ComposableLambda ChipStyle;
    public static final ComposableLambda LeadingIconLambda;

    public static final long variantColor(ButtonVariant variant, Composer composer) {
        long color;
        switch (variant) {
            case Primary:
                composer.startReplaceGroup(-1960025200);
                color = ((ThemeColors) composer.consume(ThemeSetup.LocalColors)).primary();
                composer.endReplaceGroup();
                break;
            case Secondary:
                composer.startReplaceGroup(-1960022606);
                color = ((ThemeColors) composer.consume(ThemeSetup.LocalColors)).secondary();
                composer.endReplaceGroup();
                break;
            case Success:
                composer.startReplaceGroup(-1960020016);
                color = ((ThemeColors) composer.consume(ThemeSetup.LocalColors)).success();
                composer.endReplaceGroup();
                break;
            case Warning:
                composer.startReplaceGroup(-1960017488);
                color = ((ThemeColors) composer.consume(ThemeSetup.LocalColors)).warning();
                composer.endReplaceGroup();
                break;
            case Danger:
                composer.startReplaceGroup(-1960014992);
                color = ((ThemeColors) composer.consume(ThemeSetup.LocalColors)).warning();
                composer.endReplaceGroup();
                break;
            case WhiteConst:
                composer.startReplaceGroup(-1960012370);
                color = ((ThemeColors) composer.consume(ThemeSetup.LocalColors)).white();
                composer.endReplaceGroup();
                break;
            case Custom:
                composer.startReplaceGroup(-1960009936);
                color = ((ThemeColors) composer.consume(ThemeSetup.LocalColors)).success();
                composer.endReplaceGroup();
                break;
            default:
                throw AdapterFactories.invalidBranch(-1960026732, composer, false);
        }
        return color;
    }

    public static final long variantAltColor(ButtonVariant variant, Composer composer) {
        long color;
        switch (variant) {
            case Primary:
                composer.startReplaceGroup(-363803406);
                color = ((ThemeColors) composer.consume(ThemeSetup.LocalColors)).primaryAlt();
                composer.endReplaceGroup();
                break;
            case Secondary:
                composer.startReplaceGroup(-363800844);
                color = ((ThemeColors) composer.consume(ThemeSetup.LocalColors)).secondaryAlt();
                composer.endReplaceGroup();
                break;
            case Success:
                composer.startReplaceGroup(-363798286);
                color = ((ThemeColors) composer.consume(ThemeSetup.LocalColors)).successAlt();
                composer.endReplaceGroup();
                break;
            case Warning:
                composer.startReplaceGroup(-363795790);
                color = ((ThemeColors) composer.consume(ThemeSetup.LocalColors)).warningAlt();
                composer.endReplaceGroup();
                break;
            case Danger:
                composer.startReplaceGroup(-363793327);
                color = ((ThemeColors) composer.consume(ThemeSetup.LocalColors)).dangerAlt();
                composer.endReplaceGroup();
                break;
            case WhiteConst:
                composer.startReplaceGroup(-363790763);
                color = ((ThemeColors) composer.consume(ThemeSetup.LocalColors)).whiteAlt();
                composer.endReplaceGroup();
                break;
            case Custom:
                composer.startReplaceGroup(-363788208);
                color = ((ThemeColors) composer.consume(ThemeSetup.LocalColors)).customAlt();
                composer.endReplaceGroup();
                break;
            default:
                throw AdapterFactories.invalidBranch(-363804942, composer, false);
        }
        return color;
    }

    /**
     * Draws a progress fill over the whole box and then renders the optional content centred on
     * top. The draw color always comes from the theme's progressColor unless the defaults block is
     * skipped.
     */
    public static final void ProgressBar(Modifier modifier, long max, long progress, long color, Function2 content, Composer composer, int changedMask) {
        composer.startRestartGroup(658557734);
        int dirty;
        // changedMask packs three bits per parameter after bit 0: 6 for modifier, 48 for max, 384
        // for progress, 3072 for color and 24576 for content. A zero slot means the caller gave no
        // stability info, so the composer compares the value itself: 4 means changed, 2 means the
        // same.
        if ((changedMask & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changedMask;
        } else {
            dirty = changedMask;
        }
        if ((changedMask & 48) == 0) {
            dirty |= composer.changedLong(max) ? 32 : 16;
        }
        if ((changedMask & 384) == 0) {
            dirty |= composer.changedLong(progress) ? 256 : 128;
        }
        if ((changedMask & 3072) == 0) {
            // color is never compared here. Its slot is marked as the same, and the real value is
            // read from the theme inside the defaults block.
            dirty |= 1024;
        }
        if ((changedMask & 24576) == 0) {
            dirty |= composer.changedInstance(content) ? 16384 : 8192;
        }
        // Skipping needs bit 0 clear and every slot reporting "same". 9363 selects bit 0 plus the
        // low bit of each slot, and 9362 is that pattern without bit 0.
        if (composer.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            composer.startDefaults();
            int dirtyUsed;
            // When the caller's defaults are still valid, the theme lookup is skipped and the
            // color passed in is kept.
            if ((changedMask & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // -7169 clears bits 10 to 12, the color slot, because color may have been replaced
                // by the default.
                dirtyUsed = dirty & -7169;
            } else {
                color = ((ThemeColors) composer.consume(ThemeSetup.LocalColors)).progressColor();
                dirtyUsed = dirty & -7169;
            }
            composer.endDefaults();
            // A non-positive max gives 0 instead of dividing by zero. The ratio is not clamped, so
            // progress 30 of max 120 animates to 0.25, and progress 150 of max 100 gives 1.5.
            // Changes tween over 500 ms.
            State fraction = ProgressIndicators.animateFloat(max > 0L ? (float) progress / max : 0.0f, AnimationSpecs.tween(500, 0, null, 6), null, composer, 48, 28);
            Alignment measurePolicy = Box.boxMeasurePolicy(Alignments.Center, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            Bundle2 locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = LayoutModifiers.materialize(composer, modifier);
            UiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // A new node is created only while inserting. On recomposition the existing node is
            // reused and only its setters run.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Integer keyHashBoxed = keyHash;
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashBoxed);
            ComposerUpdater.reconcile(composer, NodeFields.init);
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            FillModifier fillMaxSize = SizeModifiers.fillMaxSize;
            // The draw callback is rebuilt only when the color or the animated state object
            // changes. Otherwise the remembered instance is reused, so the canvas is not
            // invalidated for nothing.
            boolean invalid = composer.changedLong(color) | composer.changed(fraction);
            Object onDraw = composer.rememberedValue();
            if (invalid || onDraw == Composer.Companion.getEmpty()) {
                onDraw = new ValueChangeCallback(color, fraction, 1);
                composer.updateRememberedValue(onDraw);
            }
            BackgroundModifiers.canvas(fillMaxSize, (Function1) onDraw, composer, 6);
            // Both branches open a replace group so the group structure stays the same whether or
            // not content is present.
            if (content == null) {
                composer.startReplaceGroup(-424303911);
            } else {
                composer.startReplaceGroup(-1122065880);
                // Shifting the content slot (bits 12 to 14) down by 12 passes its changed bits to
                // the content lambda as its first slot.
                content.invoke(composer, (dirtyUsed >> 12) & 14);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // The restart scope captures the original arguments and mask, so a recomposition of this
        // scope replays the same call.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ProgressArgs(modifier, max, progress, color, content, changedMask);
        }
    }

    /**
     * A full-width rounded banner with a 24 dp leading icon, a column holding the optional title,
     * the message and an optional action link, and an optional close button. defaultMask bits mark
     * parameters that were omitted: 1 modifier, 2 title, 8 icon, 32 actionText, 128 onAction, 256
     * onClose.
     */
    public static final void AlertBanner(Modifier modifier, String title, String message, ContentNode icon, BadgeVariant variant, String actionText,
            long backgroundColor, Function0 onAction, Function0 onClose, Composer composer, int changedMask, int defaultMask) {
        // A null message throws NullPointerException here, before any group is started.
        message.getClass();
        composer.startRestartGroup(-1067518651);
        int modifierDefault = defaultMask & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changedMask | 6;
        } else if ((changedMask & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changedMask;
        } else {
            dirty = changedMask;
        }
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
            // variant is compared by ordinal, with -1 standing for null. A null variant still
            // throws later, when its ordinal is read in the colour switches.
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
            // The backgroundColor slot is marked as the same without comparison, because the value
            // is read from the theme in the defaults block.
            dirty |= 524288;
        }
        int onActionDefault = defaultMask & 128;
        if (onActionDefault != 0) {
            dirty |= 12582912;
        } else if ((changedMask & 12582912) == 0) {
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
        if (composer.shouldExecute((dirty & 38347923) != 38347922, dirty & 1)) {
            composer.startDefaults();
            Modifier.Companion companion = Modifier.Companion;
            int dirtyUsed;
            // When the caller's defaults are valid, every argument is kept as given, including
            // nulls for the action and close callbacks.
            if ((changedMask & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                actionClick = onAction;
                closeClick = onClose;
                // -3670017 clears bits 19 to 21, the backgroundColor slot, because that value may
                // have been replaced.
                dirtyUsed = dirty & -3670017;
                modifierValue = modifier;
            } else {
                // Omitted parameters fall back to: the empty modifier, no title, no custom icon,
                // no action text, no action callback and no close callback.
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
                backgroundColor = ((ThemeColors) composer.consume(ThemeSetup.LocalColors)).infoBackground();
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
            // The switches assume ordinals 0 to 5. Only ordinal 5 uses the backgroundColor
            // variable instead of a theme background.
            switch (variant.ordinal()) {
                case 0:
                    composer.startReplaceGroup(611773523);
                    background = ((ThemeColors) composer.consume(ThemeSetup.LocalColors)).infoBackground();
                    composer.endReplaceGroup();
                    break;
                case 1:
                    composer.startReplaceGroup(611775024);
                    background = ((ThemeColors) composer.consume(ThemeSetup.LocalColors)).neutralBackground();
                    composer.endReplaceGroup();
                    break;
                case 2:
                    composer.startReplaceGroup(611776499);
                    background = ((ThemeColors) composer.consume(ThemeSetup.LocalColors)).successBackground();
                    composer.endReplaceGroup();
                    break;
                case 3:
                    composer.startReplaceGroup(611778067);
                    background = ((ThemeColors) composer.consume(ThemeSetup.LocalColors)).warningBackground();
                    composer.endReplaceGroup();
                    break;
                case 4:
                    composer.startReplaceGroup(611779601);
                    background = ((ThemeColors) composer.consume(ThemeSetup.LocalColors)).errorBackground();
                    composer.endReplaceGroup();
                    break;
                case 5:
                    composer.startReplaceGroup(611780602);
                    composer.endReplaceGroup();
                    background = backgroundColor;
                    break;
                default:
                    throw AdapterFactories.invalidBranch(611772269, composer, false);
            }
            long actionColor;
            switch (variant.ordinal()) {
                case 0:
                    composer.startReplaceGroup(611783867);
                    actionColor = ((ThemeColors) composer.consume(ThemeSetup.LocalColors)).linkColor();
                    composer.endReplaceGroup();
                    break;
                case 1:
                    composer.startReplaceGroup(611785627);
                    actionColor = ((ThemeColors) composer.consume(ThemeSetup.LocalColors)).linkColor();
                    composer.endReplaceGroup();
                    break;
                case 2:
                    composer.startReplaceGroup(611787449);
                    actionColor = ((ThemeColors) composer.consume(ThemeSetup.LocalColors)).successLink();
                    composer.endReplaceGroup();
                    break;
                case 3:
                    composer.startReplaceGroup(611789215);
                    actionColor = ((ThemeColors) composer.consume(ThemeSetup.LocalColors)).warningAlt();
                    composer.endReplaceGroup();
                    break;
                case 4:
                    composer.startReplaceGroup(611791128);
                    actionColor = ((ThemeColors) composer.consume(ThemeSetup.LocalColors)).errorLink();
                    composer.endReplaceGroup();
                    break;
                case 5:
                    composer.startReplaceGroup(611792827);
                    actionColor = ((ThemeColors) composer.consume(ThemeSetup.LocalColors)).linkColor();
                    composer.endReplaceGroup();
                    break;
                default:
                    throw AdapterFactories.invalidBranch(611782665, composer, false);
            }
            ContentNode iconImage;
            // The icon passed in wins. Without one, each variant picks its own default icon.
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
            switch (variant.ordinal()) {
                case 0:
                    composer.startReplaceGroup(611804082);
                    iconTint = ((ThemeColors) composer.consume(ThemeSetup.LocalColors)).infoIconTint();
                    composer.endReplaceGroup();
                    break;
                case 1:
                    composer.startReplaceGroup(611805552);
                    iconTint = ((ThemeColors) composer.consume(ThemeSetup.LocalColors)).neutralIconTint();
                    composer.endReplaceGroup();
                    break;
                case 2:
                    composer.startReplaceGroup(611807024);
                    iconTint = ((ThemeColors) composer.consume(ThemeSetup.LocalColors)).successIconTint();
                    composer.endReplaceGroup();
                    break;
                case 3:
                    composer.startReplaceGroup(611808496);
                    iconTint = ((ThemeColors) composer.consume(ThemeSetup.LocalColors)).warningIconTint();
                    composer.endReplaceGroup();
                    break;
                case 4:
                    composer.startReplaceGroup(611809935);
                    iconTint = ((ThemeColors) composer.consume(ThemeSetup.LocalColors)).errorIconTint();
                    composer.endReplaceGroup();
                    break;
                case 5:
                    composer.startReplaceGroup(611811346);
                    iconTint = ((ThemeColors) composer.consume(ThemeSetup.LocalColors)).infoIconTint();
                    composer.endReplaceGroup();
                    break;
                default:
                    throw AdapterFactories.invalidBranch(611802827, composer, false);
            }
            // Modifier order matters here. The width is filled first, then the rounded 16 dp
            // background is drawn, and only then is the 12 dp padding added, so the padding sits
            // inside the coloured area.
            Modifier backgroundModifier = BackgroundModifiers.background(SizeModifiers.fillMaxWidth(modifierValue, 1.0f), background, Colors.rounded(16));
            float padding = 12;
            Modifier paddedModifier = ButtonComponent.padding(backgroundModifier, padding);
            // The outer row spaces its children 8 dp apart and aligns them to the top, so the icon
            // lines up with the first line of text.
            Resolver rowPolicy = BoxKt.measurePolicy(Arrangement.spacedBy(8), Alignments.Top, composer, 6);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            Bundle2 locals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = LayoutModifiers.materialize(composer, paddedModifier);
            UiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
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
            float iconSize = 24;
            // The trailing 65528 default mask leaves everything except the first three arguments
            // at its default, so the icon is drawn at 24 dp with the variant's tint.
            renderTitledButton(SizeModifiers.size(companion, iconSize), iconImage, iconTint, 0.0f, null, 0.0f, 0L, 0.0f, null, null, false, false, false, null, null, 0.0f,
                    composer, 6, 0, 65528);
            // The weight is the constant 1, so this check always passes. Weight 1 lets the text
            // column take all the width the icon and close button leave over.
            if (!(1.0f > 0.0)) {
                Preconditions.fail("invalid weight; must be greater than zero");
            }
            WeightModifier weight = new WeightModifier(1.0f, true);
            float spacing = 4;
            // The column stacks the title, message and action 4 dp apart, aligned to the start
            // edge.
            RowMeasurePolicy columnPolicy = Arrangements.measurePolicy(Arrangement.spacedBy(spacing), Alignments.Start, composer, 6);
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            Bundle2 columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = LayoutModifiers.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, setMeasurePolicy, columnPolicy);
            ComposerUpdater.set(composer, setLocals, columnLocals);
            KeyHashHelper.updateKeyHash(columnKeyHash, composer, setKeyHash, composer, applyOnInit);
            ComposerUpdater.set(composer, setModifier, columnModifier);
            // Each optional child uses distinct replace group keys for its present and absent
            // branches, so toggling it does not confuse slot reuse.
            if (titleValue == null) {
                composer.startReplaceGroup(1235358288);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1235358289);
                Labeled(titleValue, ((ThemeHolder) composer.consume(ThemeSetup.LocalTypography)).titleStyle, 0L, ((ThemeColors) composer.consume(ThemeSetup.LocalColors)).textColor(), 0, 0, 0, false, null, null,
                        null, 0L, 0L, 0, 0, 0, false, null, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f,
                        0L, null, null, false, false, 0.0f, null, 0.0f, 0.0f, null, null, null, false, composer, 0, 0, 0, 0,
                        0, 2147483636, 2047);
                composer.endReplaceGroup();
            }
            ProvidableCompositionLocal typographyLocal = ThemeSetup.LocalTypography;
            TextStyle bodyStyle = ((ThemeHolder) composer.consume(typographyLocal)).bodyStyle;
            ProvidableCompositionLocal colorsLocal = ThemeSetup.LocalColors;
            Labeled(message, bodyStyle, 0L, ((ThemeColors) composer.consume(colorsLocal)).textColor(), 0, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false, null, null,
                    0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0L, null, null, false, false, 0.0f, null,
                    0.0f, 0.0f, null, null, null, false, composer, (dirtyUsed >> 6) & 14, 0, 0, 0, 0, 2147483636, 2047);
            // The action link is shown only when a callback is present and the text is non-null
            // and not blank. For example, "  " shows nothing.
            if (actionClick != null && actionTextValue != null && !StringUtils2.isBlank(actionTextValue)) {
                composer.startReplaceGroup(1235833643);
                // The link keeps at least the touch target size, and is clipped to a 4 dp rounded
                // shape so the click ripple follows those corners.
                Modifier actionModifier = BackgroundModifiers.clickable(Brushes.clip(SizeModifiers.minSize(companion, Dimens.touchTarget), Colors.rounded(spacing)), false, null, null, actionClick, 15);
                Labeled(actionTextValue, ((ThemeHolder) composer.consume(typographyLocal)).linkStyle, 0L, actionColor, 0, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false, null,
                        null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0L, null, null, false, false, 0.0f,
                        null, 0.0f, 0.0f, actionModifier, null, null, false, composer, (dirtyUsed >> 15) & 14, 0, 0, 0, 0, 2147483636, 1919);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1236228087);
                composer.endReplaceGroup();
            }
            // This closes the text column. The close button below is a child of the outer row.
            composer.endNode();
            if (closeClick == null) {
                composer.startReplaceGroup(1505969557);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1505969558);
                // The close button is offset by the 12 dp padding to the right and 12 dp up, which
                // pulls it into the banner's padded corner.
                renderTitledButton(ButtonComponent.offset(companion, padding, -12), AppHelpers.getCloseIcon(), ((ThemeColors) composer.consume(colorsLocal)).closeIconTint(), iconSize, null, 0.0f, 0L, 0.0f, null, null,
                        false, false, false, null, closeClick, 0.0f, composer, 3078, 0, 49136);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            // When the whole call is skipped, the raw arguments are kept so that the restart
            // lambda replays them unchanged.
            composer.skipToGroupEnd();
            modifierValue = modifier;
            closeClick = onClose;
            actionClick = onAction;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block receives the resolved values, so a later restart sees the defaults
            // already applied. It also receives the original masks.
            scope.block = new BadgeContentLambda(modifierValue, titleValue, message, iconValue, variant, actionTextValue, backgroundColor, actionClick, closeClick, changedMask, defaultMask);
        }
    }
}
