/*
 * Runs one of thirty branches of a three-argument function, picked by the final kind field. The
 * function is given to callers as a composable slot body, a measure block, a map-entry mapper or a
 * retry predicate. Most branches receive a scope, a Composer and an int of change flags. They pass
 * a flag test to composer.shouldExecute and then either emit UI or call skipToGroupEnd so the
 * earlier output is kept. Vector icons are built on first use and cached in static fields of
 * TimeIcon, ProtectionIcon and WalletIcons. The only per-instance state is kind.
 */
package app.ui;














import app.ui.modifier.BackgroundModifiers;
import helpers.HashUtils;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import layout.LayoutFacade;
import androidx.compose.ui.graphics.ColorKt;
import layout.LayoutValues;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function1;
import node.NodeFields;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.ComposerUpdater;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Pair;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.CancellationException;

import javax.xml.namespace.QName;

import app.ui.j9_2;
import theme.ThemeColors;
import components.Components;
import components.Loaders;
import components.NoticeType;
import iconmap.IconLookup;
import iconset.IconName;
import infoblocks.StepBlocks;
import infoblocks.TipBlocks;
import listitems.ListItem;
import localization.Localizer;
import offers.OfferItem;
import offerui.OfferItems;
import rating.RatingLevel;
import res.Drawables;
import status.StatusLegend;
import strings.CarrierStrings;
import strings.ForwarderStrings;
import strings.StatusStrings;
import strings.VehiclePhotoStrings;
import styles.Styles;
import app.platform.Dimens;
import app.platform.ThemeSetup;
import app.typography.ThemeHolder;
import vacancy.VacancyStrings;
import vacancyui.VacancyIcons;
import vectors.ProtectionIcon;
import vectors.TimeIcon;
import walleticons.WalletIcons;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.ComposedModifierKt;

/**
 * Bodies of composable slots, layout blocks and HTTP retry predicates, chosen by {@code kind}.
 */
public final class ComposeContent implements Function3 {
    /**
     * Set once in the constructor and final, so an instance always runs the same branch of invoke.
     * Values 0 to 28 have their own case. Any other value, such as 29 or -1, runs the default
     * branch, which draws a 44-wide row spacer.
     */
    public final int kind;

    /**
     * Stores the selector with no range check. An out-of-range kind is accepted here and only
     * shows its effect when invoke falls through to the default branch.
     */
    public ComposeContent(int kind) {
        this.kind = kind;
    }

    /**
     * Slot body for kind 25: a Loader sized Dimens.iconSize inside a row. The flag test masks
     * changed with 0x11 and compares the result to 16. For changed = 16 it passes false to
     * shouldExecute. For changed = 0 or 17 it passes true. When shouldExecute returns false,
     * skipToGroupEnd leaves the previously emitted loader in place.
     */
    private final Object loaderRow(Object scopeArg, Object composerArg, Object changedArg) {
        RowScope scope = (RowScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The scope is only dereferenced, so a null scope throws NullPointerException here instead
        // of passing silently. No other line reads it.
        scope.getClass();
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            Loaders.Loader(null, null, Dimens.iconSize, composer, 0, 3);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Slot body for kind 26. It emits a column node holding four legend entries and a bordered
     * disclaimer row, followed by a spacer. The column is opened first and closed last. The row is
     * opened and closed inside it, so the nesting comes only from the order of the
     * startReusableNode and endNode calls.
     */
    private final Object statusLegend(Object scopeArg, Object composerArg, Object changedArg) {
        ColumnScope scope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            Modifier.Companion modifier = Modifier.Companion;
            // Fill width comes first, so the padding added after it is taken out of the full
            // width, not added to it.
            Modifier fillWidth = LayoutFacade.fillMaxWidth(modifier, 1.0F);
            float horizontalPadding = Dimens.paddingLarge;
            // The inner padding applies paddingLarge as the first value. The outer padding has a
            // single non-zero value, taken from hy.m_2.p(composer) on each composition.
            Modifier columnModifier = LayoutFacade.padding(LayoutFacade.padding(fillWidth, horizontalPadding, 0.0F, 2), 0.0F, 0.0F, 0.0F,
                    hy.m_2.p(composer), 7);
            Arrangement.Horizontal startArrangement = Arrangement.INSTANCE.getStart();
            float itemSpacing = Dimens.paddingSmall;
            // spacedBy(paddingSmall) inserts paddingSmall between each pair of children: the four
            // legend entries, the disclaimer row and the trailing spacer.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(LayoutValues.spacedBy(itemSpacing), Alignment.Companion.getStart(), composer, 0);
            // Read before the node starts so the node records the key hash of this position.
            // Long.hashCode folds the long to an int as (int)(x ^ (x >>> 32)). For example,
            // 0x0000000100000002 becomes 3.
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            // Captured at the same point as the hash, so the node stores the composition locals
            // that are visible where it is emitted.
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Opens a node. On the first composition getInserting is true and the node is built
            // from the ComposeUiNode constructor. On later passes the existing node is reused.
            // Every child emitted before the matching endNode becomes a child of this node, so
            // this call and endNode must stay paired.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // The node receives its settings in this order: measure policy, resolved locals, key
            // hash, NodeFields.init, modifier. Every node block in this class uses the same order.
            ComposerUpdater.set(composer, setPolicy, columnPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerUpdater.set(composer, setLocals, locals);
            Integer integer = hashCode;
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerUpdater.set(composer, setHash, integer);
            Function1 applyHash = NodeFields.init;
            ComposerUpdater.b(composer, applyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerUpdater.set(composer, setModifier, materialized);
            // The legend order comes from the call order: HIGH, MEDIUM, LOW, NO_DATA, top to
            // bottom in the column. Each label is looked up with Localizer.localized on every
            // composition.
            StatusLegend.LegendItem(RatingLevel.HIGH, Localizer.localized(StatusStrings.StatusHigh, composer, 6),
                    composer, 6);
            StatusLegend.LegendItem(RatingLevel.MEDIUM, Localizer.localized(StatusStrings.StatusMedium, composer, 6),
                    composer, 6);
            StatusLegend.LegendItem(RatingLevel.LOW, Localizer.localized(StatusStrings.StatusLow, composer, 6),
                    composer, 6);
            StatusLegend.LegendItem(RatingLevel.NO_DATA, Localizer.localized(StatusStrings.StatusNoData, composer, 6),
                    composer, 6);
            // The row reuses the constructor and setter keys captured for the column. This works
            // because both nodes come from the same ComposeUiNode factory.
            Modifier spacedModifier = u20.a_2.o(modifier, Dimens.paddingTiny, composer, modifier, 1.0F);
            ProvidableCompositionLocal colorsLocal = ThemeSetup.localColors;
            // The outline colour is read through composer.consume of localColors. A change of the
            // theme colours reaches this row through that read.
            long outline = ((ThemeColors) composer.consume(colorsLocal)).getOutline();
            Modifier bordered = xi0.u_2.f(Dimens.borderShape, spacedModifier, outline, itemSpacing);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // Start arrangement with vertical centring, so the warning icon sits at the vertical
            // middle of the disclaimer text when the text wraps to several lines.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            // The row takes its own key hash and locals, read after the column node is already
            // open, so they belong to the row's position inside the column.
            int rowHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, bordered);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, setPolicy, rowPolicy);
            ComposerUpdater.set(composer, setLocals, rowLocals);
            // Unlike the column, which calls set and b separately, the row hands its hash, setHash
            // and applyHash to HashUtils.updateCompositeKeyHash in a single call.
            HashUtils.updateCompositeKeyHash(rowHashCode, composer, setHash, composer, applyHash);
            ComposerUpdater.set(composer, setModifier, rowMaterialized);
            // The icon's only non-zero padding is Dimens.iconSpacing, which keeps a gap between
            // the exclamation icon and the text next to it. Its colour is getIconWarning from the
            // same localColors.
            Components.Icon(LayoutFacade.padding(modifier, 0.0F, 0.0F, Dimens.iconSpacing, 0.0F, 11),
                    IconLookup.forName(IconName.EXCLAMATION), ((ThemeColors) composer.consume(colorsLocal)).getIconWarning(),
                    Dimens.iconSize, null, 0.0F, 0L, 0.0F, null, null, false, false, false, null, null, 0.0F, composer,
                    0, 0, 65520);
            if (!(1.0F > 0.0)) {
                d2.a_2.a("invalid weight; must be greater than zero");
            }
            // Weight 1.0 with fill set to true. The text gets all the row width left after the
            // icon and wraps inside the border instead of measuring to its natural width.
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            Components.Text(Localizer.localized(StatusStrings.StatusDisclaimer, composer, 6),
                    ((ThemeHolder) composer.consume(ThemeSetup.localTypography)).caption, 0L,
                    ((ThemeColors) composer.consume(colorsLocal)).getTextSecondary(), 0, 0, 0, false, null, null, null, 0L,
                    0L, 0, 0, 0, false, null, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0L, null,
                    null, false, false, 0.0F, null, 0.0F, 0.0F, weight, null, null, false, composer, 0, 0, 0, 0, 0,
                    2147483636, 1919);
            // Closes the row. The spacer emitted next therefore goes into the column, below the
            // row. The second endNode closes the column. Swapping these steps would put the spacer
            // inside the row.
            composer.endNode();
            LayoutFacade.spacer(composer, LayoutFacade.height(modifier, horizontalPadding));
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Slot body for kind 28. It emits one spacer whose modifier is size(Dimens.spacerWidth), a
     * single value, unlike the width-only 44 spacers of kinds 17, 20, 21 and the default branch.
     */
    private final Object wideSpacer(Object scopeArg, Object composerArg, Object changedArg) {
        RowScope scope = (RowScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            LayoutFacade.spacer(composer, LayoutFacade.size(Modifier.Companion, Dimens.spacerWidth));
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Slot body for kind 9. The first run builds the "Time" vector and stores it in
     * TimeIcon.cachedVector. Later runs find the field non-null and go straight to VectorImage.
     * The cache is a static field, so one built vector serves every instance and every
     * composition.
     */
    private final Object timeIcon(Object scopeArg, Object composerArg, Object changedArg) {
        RowScope scope = (RowScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            // Boxed stop positions. Each gradient below pairs its first colour with 0 and its
            // second with 1.
            Float one = 1.0F;
            Float zero = 0.0F;
            ImageVector icon = TimeIcon.cachedVector;
            if (icon == null) {
                float size;
                // Both width values and both viewport values are 48, so path coordinates map to
                // the icon size one to one.
                i4.e_2 builder = new i4.e_2("Time", size = 48, size, 48.0F, 48.0F, 0L, 0, false, 224);
                // A clip path made of a move to the origin, segments built from 48 and -48, and
                // the shared close segment. It is passed as the last argument of builder.a.
                ArrayList clip = new ArrayList<>(32);
                clip.add(new i4.n_2(0.0F, 0.0F));
                clip.add(new i4.t_2(48.0F));
                clip.add(new i4.z_2(48.0F));
                g50.a_2.p(-48.0F, clip);
                // One close segment instance is added to both the clip and the dial lists.
                i4.j_2 close = i4.j_2.c;
                clip.add(close);
                builder.a("", 0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 0.0F, 0.0F, clip);
                Pair[] dialStops = new Pair[2];
                long dialStart = ColorKt.Color(4289074943L);
                b4.y_2 dialStartColor = new b4.y_2(dialStart);
                dialStops[0] = new Pair(zero, dialStartColor);
                long dialEnd = ColorKt.Color(4290880767L);
                b4.y_2 dialEndColor = new b4.y_2(dialEnd);
                dialStops[1] = new Pair(one, dialEndColor);
                // Each gradient end point is packed as one long: the raw bits of x in the high 32
                // bits and the raw bits of y in the low 32 bits. For example, x = 1.0F
                // (0x3F800000) and y = 2.0F (0x40000000) give 0x3F80000040000000. The mask on y
                // stops a negative y from filling the x half with sign bits.
                b4.l0_2 dialBrush = ih.e_2.p(dialStops,
                        (long) Float.floatToRawIntBits(44.179F) << 32 | Float.floatToRawIntBits(43.776F) & 0xffffffffL,
                        (long) Float.floatToRawIntBits(36.799F) << 32 | Float.floatToRawIntBits(12.628F) & 0xffffffffL,
                        8);
                int defaultFillType = i4.h0_2.a;
                ArrayList dial = new ArrayList<>(32);
                // The dial is a closed loop of four i4.k segments. It starts at (43.009, 32.334)
                // and passes (31.431, 43.912), (19.854, 32.334) and (31.431, 20.757) before
                // returning to the start. Every point lies 11.578 from (31.431, 32.334).
                dial.add(new i4.n_2(43.009F, 32.334F));
                dial.add(new i4.k(43.009F, 38.729F, 37.826F, 43.912F, 31.431F, 43.912F));
                dial.add(new i4.k(25.037F, 43.912F, 19.854F, 38.729F, 19.854F, 32.334F));
                dial.add(new i4.k(19.854F, 25.94F, 25.037F, 20.757F, 31.431F, 20.757F));
                dial.add(new i4.k(37.826F, 20.757F, 43.009F, 25.94F, 43.009F, 32.334F));
                dial.add(close);
                // The dial is the first shape added after the clip, so the face and rim added
                // after it come later in the builder's list.
                i4.e_2.d(builder, dial, 0, dialBrush, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F, 14336);
                Pair[] faceStops = new Pair[2];
                long faceStart = ColorKt.Color(4292324092L);
                b4.y_2 faceStartColor = new b4.y_2(faceStart);
                faceStops[0] = new Pair(zero, faceStartColor);
                long faceEnd = ColorKt.Color(4280287462L);
                b4.y_2 faceEndColor = new b4.y_2(faceEnd);
                faceStops[1] = new Pair(one, faceEndColor);
                b4.l0_2 faceBrush = ih.e_2.p(faceStops,
                        (long) Float.floatToRawIntBits(20.321F) << 32 | Float.floatToRawIntBits(36.327F) & 0xffffffffL,
                        (long) Float.floatToRawIntBits(26.317F) << 32 | Float.floatToRawIntBits(11.613F) & 0xffffffffL,
                        8);
                // The face has two subpaths, each ended by q(). The first ends at its starting
                // point (28.166, 36.104). The second starts at (16.478, 11.384) and also closes
                // back on that point.
                unnamed.b_2 face = pn0.a_2.b(28.166F, 36.104F);
                face.s(36.641F, 32.51F, 40.599F, 22.727F, 37.006F, 14.251F);
                face.s(33.413F, 5.775F, 23.629F, 1.817F, 15.154F, 5.41F);
                face.s(6.678F, 9.003F, 2.72F, 18.787F, 6.313F, 27.263F);
                face.s(9.906F, 35.738F, 19.69F, 39.697F, 28.166F, 36.104F);
                face.q();
                face.E(16.478F, 11.384F);
                face.s(17.184F, 11.084F, 17.999F, 11.414F, 18.298F, 12.12F);
                face.C(21.807F, 20.396F);
                face.C(28.457F, 17.577F);
                face.s(29.163F, 17.278F, 29.978F, 17.608F, 30.278F, 18.314F);
                face.s(30.577F, 19.02F, 30.247F, 19.835F, 29.541F, 20.134F);
                face.C(21.612F, 23.495F);
                face.s(20.906F, 23.795F, 20.091F, 23.465F, 19.792F, 22.759F);
                face.s(19.787F, 22.749F, 19.783F, 22.739F, 19.779F, 22.728F);
                face.C(15.741F, 13.204F);
                face.s(15.442F, 12.498F, 15.772F, 11.683F, 16.478F, 11.384F);
                face.q();
                i4.e_2.d(builder, face.b, 1, faceBrush, 0.2F, null, 1.0F, 0.0F, 0, 0, 4.0F, 14336);
                Pair[] rimStops = new Pair[2];
                long rimStart = b4.y_2.e;
                b4.y_2 rimStartColor = new b4.y_2(rimStart);
                rimStops[0] = new Pair(zero, rimStartColor);
                long rimEnd = ColorKt.Color(4291662079L);
                b4.y_2 rimEndColor = new b4.y_2(rimEnd);
                rimStops[1] = new Pair(one, rimEndColor);
                b4.l0_2 rimBrush = ih.e_2.p(rimStops,
                        (long) Float.floatToRawIntBits(27.4F) << 32 | Float.floatToRawIntBits(2.555F) & 0xffffffffL,
                        (long) Float.floatToRawIntBits(4.828F) << 32 | Float.floatToRawIntBits(41.166F) & 0xffffffffL,
                        8);
                // The rim repeats the pattern of the face: an outer loop and an inner loop, then a
                // third subpath. The third starts at (15.521, 13.297) and is completed through
                // d1.v_2.s and further segments.
                unnamed.b_2 rim = pn0.a_2.b(15.247F, 5.631F);
                rim.s(6.894F, 9.172F, 2.992F, 18.815F, 6.534F, 27.169F);
                rim.s(10.075F, 35.523F, 19.718F, 39.424F, 28.072F, 35.882F);
                rim.s(36.425F, 32.341F, 40.327F, 22.698F, 36.785F, 14.344F);
                rim.s(33.244F, 5.991F, 23.601F, 2.09F, 15.247F, 5.631F);
                rim.q();
                rim.E(6.092F, 27.356F);
                rim.s(2.447F, 18.758F, 6.462F, 8.834F, 15.06F, 5.189F);
                rim.s(23.658F, 1.544F, 33.582F, 5.559F, 37.227F, 14.157F);
                rim.s(40.872F, 22.755F, 36.857F, 32.68F, 28.259F, 36.324F);
                rim.s(19.661F, 39.969F, 9.737F, 35.954F, 6.092F, 27.356F);
                rim.q();
                rim.E(15.521F, 13.297F);
                rim.s(15.169F, 12.469F, 15.556F, 11.514F, 16.384F, 11.163F);
                rim.s(17.212F, 10.812F, 18.168F, 11.198F, 18.519F, 12.026F);
                rim.C(21.934F, 20.082F);
                rim.C(28.364F, 17.356F);
                rim.s(29.191F, 17.005F, 30.147F, 17.392F, 30.498F, 18.22F);
                rim.s(30.85F, 19.048F, 30.463F, 20.004F, 29.635F, 20.355F);
                rim.C(21.706F, 23.716F);
                rim.s(20.878F, 24.067F, 19.922F, 23.681F, 19.571F, 22.852F);
                rim.s(19.566F, 22.841F, 19.562F, 22.83F, 19.557F, 22.819F);
                d1.v_2.s(rim, 15.521F, 13.297F, 16.572F, 11.604F);
                rim.s(15.988F, 11.852F, 15.715F, 12.526F, 15.962F, 13.11F);
                rim.C(20.002F, 22.64F);
                rim.s(20.004F, 22.644F, 20.006F, 22.649F, 20.007F, 22.653F);
                rim.s(20.009F, 22.657F, 20.011F, 22.661F, 20.013F, 22.665F);
                rim.s(20.26F, 23.249F, 20.934F, 23.522F, 21.518F, 23.274F);
                rim.C(29.447F, 19.913F);
                rim.s(30.031F, 19.665F, 30.304F, 18.991F, 30.056F, 18.407F);
                rim.s(29.809F, 17.823F, 29.135F, 17.551F, 28.551F, 17.798F);
                rim.C(21.9F, 20.617F);
                rim.s(21.778F, 20.669F, 21.638F, 20.612F, 21.586F, 20.49F);
                rim.C(18.077F, 12.214F);
                rim.s(17.83F, 11.63F, 17.156F, 11.357F, 16.572F, 11.604F);
                rim.q();
                i4.e_2.d(builder, rim.b, 1, rimBrush, 0.3F, null, 1.0F, 0.0F, 0, 0, 4.0F, 14336);
                // builder.e() is called only after every layer has been added. The static cache is
                // assigned after it returns, so the cache only ever holds a finished vector.
                builder.f();
                icon = builder.e();
                TimeIcon.cachedVector = icon;
            }
            // Draws from the local icon, which holds either the cached vector or the one built
            // just above.
            Components.VectorImage(null, icon, null, null, null, 0.0F, false, null, composer, 0, 1021);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Slot body for kind 10, with the same build-once scheme as timeIcon, cached in
     * ProtectionIcon.cachedVector. Four shapes are added in order: sheet, corner, shield, shield
     * outline.
     */
    private final Object protectionIcon(Object scopeArg, Object composerArg, Object changedArg) {
        RowScope scope = (RowScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            Float one = 1.0F;
            Float zero = 0.0F;
            ImageVector icon = ProtectionIcon.cachedVector;
            if (icon == null) {
                float size;
                i4.e_2 builder = new i4.e_2("Protection", size = 48, size, 48.0F, 48.0F, 0L, 0, false, 224);
                ArrayList clip = new ArrayList<>(32);
                clip.add(new i4.n_2(0.0F, 0.0F));
                clip.add(new i4.t_2(48.0F));
                clip.add(new i4.z_2(48.0F));
                g50.a_2.p(-48.0F, clip);
                clip.add(i4.j_2.c);
                builder.a("", 0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 0.0F, 0.0F, clip);
                Pair[] sheetStops = new Pair[2];
                long sheetStart = ColorKt.Color(4289074943L);
                b4.y_2 sheetStartColor = new b4.y_2(sheetStart);
                sheetStops[0] = new Pair(zero, sheetStartColor);
                long sheetEnd = ColorKt.Color(4290880767L);
                b4.y_2 sheetEndColor = new b4.y_2(sheetEnd);
                sheetStops[1] = new Pair(one, sheetEndColor);
                // The end point's y, -6.365, has its sign bit set, so floatToRawIntBits gives a
                // negative int. Without the 0xffffffffL mask, widening it to long would set all of
                // the high 32 bits and overwrite the packed x.
                b4.l0_2 sheetBrush = ih.e_2.p(sheetStops,
                        (long) Float.floatToRawIntBits(28.033F) << 32 | Float.floatToRawIntBits(22.291F) & 0xffffffffL,
                        (long) Float.floatToRawIntBits(7.966F) << 32 | Float.floatToRawIntBits(-6.365F) & 0xffffffffL,
                        8);
                int defaultFillType = i4.h0_2.a;
                // The sheet has three subpaths. The first outlines the page from (2.372, 5.447)
                // and is joined to two line shapes through d1.v_2.s calls. The line shapes start
                // at (7.77, 24.123) and (7.867, 20.475).
                unnamed.b_2 sheet = pn0.a_2.b(2.372F, 5.447F);
                sheet.s(2.153F, 4.181F, 3.003F, 2.978F, 4.269F, 2.759F);
                sheet.C(12.714F, 1.303F);
                sheet.s(13.016F, 1.251F, 13.302F, 1.454F, 13.355F, 1.756F);
                sheet.C(14.263F, 7.027F);
                sheet.s(14.465F, 8.196F, 15.575F, 8.98F, 16.744F, 8.778F);
                sheet.C(22.015F, 7.87F);
                sheet.s(22.317F, 7.817F, 22.604F, 8.02F, 22.656F, 8.322F);
                sheet.C(24.963F, 21.704F);
                sheet.s(25.181F, 22.969F, 24.332F, 24.173F, 23.066F, 24.391F);
                sheet.C(8.433F, 26.914F);
                sheet.s(7.167F, 27.132F, 5.964F, 26.283F, 5.746F, 25.017F);
                d1.v_2.s(sheet, 2.372F, 5.447F, 7.77F, 24.123F);
                sheet.s(7.703F, 23.734F, 7.964F, 23.363F, 8.354F, 23.296F);
                sheet.C(21.93F, 20.956F);
                sheet.s(22.319F, 20.889F, 22.689F, 21.15F, 22.756F, 21.539F);
                sheet.s(22.823F, 21.929F, 22.562F, 22.299F, 22.173F, 22.366F);
                sheet.C(8.597F, 24.707F);
                sheet.s(8.208F, 24.774F, 7.837F, 24.513F, 7.77F, 24.123F);
                sheet.q();
                sheet.E(7.867F, 20.475F);
                sheet.s(7.478F, 20.542F, 7.217F, 20.913F, 7.284F, 21.302F);
                sheet.s(7.351F, 21.692F, 7.721F, 21.953F, 8.111F, 21.886F);
                sheet.C(21.686F, 19.545F);
                sheet.s(22.076F, 19.478F, 22.337F, 19.108F, 22.27F, 18.719F);
                sheet.s(22.203F, 18.329F, 21.833F, 18.068F, 21.443F, 18.135F);
                d1.v_2.s(sheet, 7.867F, 20.475F, 6.798F, 18.481F);
                sheet.s(6.73F, 18.092F, 6.992F, 17.722F, 7.381F, 17.654F);
                sheet.C(20.957F, 15.314F);
                sheet.s(21.346F, 15.247F, 21.717F, 15.508F, 21.784F, 15.898F);
                sheet.s(21.851F, 16.287F, 21.59F, 16.657F, 21.2F, 16.724F);
                sheet.C(7.624F, 19.065F);
                sheet.s(7.235F, 19.132F, 6.865F, 18.871F, 6.798F, 18.481F);
                sheet.q();
                i4.e_2.d(builder, sheet.b, 1, sheetBrush, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F, 14336);
                Pair[] cornerStops = new Pair[2];
                long cornerStart = ColorKt.Color(4289074943L);
                b4.y_2 cornerStartColor = new b4.y_2(cornerStart);
                cornerStops[0] = new Pair(zero, cornerStartColor);
                long cornerEnd = ColorKt.Color(4290880767L);
                b4.y_2 cornerEndColor = new b4.y_2(cornerEnd);
                cornerStops[1] = new Pair(one, cornerEndColor);
                // The corner gradient uses the same two colours as the sheet but its own end
                // points, one of them with negative y (-1.471).
                b4.l0_2 cornerBrush = ih.e_2.p(cornerStops,
                        (long) Float.floatToRawIntBits(22.439F) << 32 | Float.floatToRawIntBits(6.395F) & 0xffffffffL,
                        (long) Float.floatToRawIntBits(17.836F) << 32 | Float.floatToRawIntBits(-1.471F) & 0xffffffffL,
                        8);
                // A single closed subpath that starts and ends at (14.55, 2.367).
                unnamed.b_2 corner = pn0.a_2.b(14.55F, 2.367F);
                corner.s(14.466F, 1.88F, 15.017F, 1.538F, 15.417F, 1.83F);
                corner.C(18.509F, 4.089F);
                corner.C(21.252F, 5.952F);
                corner.s(21.662F, 6.23F, 21.525F, 6.865F, 21.037F, 6.95F);
                corner.C(17.673F, 7.529F);
                corner.s(16.475F, 7.736F, 15.337F, 6.932F, 15.13F, 5.735F);
                corner.C(14.55F, 2.367F);
                corner.q();
                i4.e_2.d(builder, corner.b, 0, cornerBrush, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F, 14336);
                Pair[] shieldStops = new Pair[2];
                long shieldStart = ColorKt.Color(4292324092L);
                b4.y_2 shieldStartColor = new b4.y_2(shieldStart);
                shieldStops[0] = new Pair(zero, shieldStartColor);
                long shieldEnd = ColorKt.Color(4280287462L);
                b4.y_2 shieldEndColor = new b4.y_2(shieldEnd);
                shieldStops[1] = new Pair(one, shieldEndColor);
                b4.l0_2 shieldBrush = ih.e_2.p(shieldStops,
                        (long) Float.floatToRawIntBits(17.399F) << 32 | Float.floatToRawIntBits(6.6F) & 0xffffffffL,
                        (long) Float.floatToRawIntBits(43.533F) << 32 | Float.floatToRawIntBits(38.504F) & 0xffffffffL,
                        8);
                // Unlike the other shapes, the shield starts through pn0.a_2.c with four numbers:
                // (45.181, 14.593) and (43.543, 14.0).
                unnamed.b_2 shield = pn0.a_2.c(45.181F, 14.593F, 43.543F, 14.0F);
                shield.s(36.833F, 11.574F, 29.801F, 10.155F, 22.676F, 9.789F);
                shield.C(20.936F, 9.7F);
                shield.s(19.549F, 9.628F, 18.318F, 10.585F, 18.042F, 11.949F);
                shield.C(16.484F, 19.669F);
                shield.s(14.513F, 29.438F, 17.825F, 39.522F, 25.203F, 46.208F);
                shield.s(25.714F, 46.672F, 26.438F, 46.818F, 27.089F, 46.589F);
                shield.s(36.482F, 43.287F, 43.446F, 35.277F, 45.417F, 25.508F);
                shield.C(46.976F, 17.788F);
                shield.s(47.251F, 16.424F, 46.487F, 15.065F, 45.181F, 14.593F);
                shield.q();
                i4.e_2.d(builder, shield.b, 0, shieldBrush, 0.2F, null, 1.0F, 0.0F, 0, 0, 4.0F, 14336);
                Pair[] outlineStops = new Pair[2];
                long outlineStart = b4.y_2.e;
                b4.y_2 outlineStartColor = new b4.y_2(outlineStart);
                outlineStops[0] = new Pair(zero, outlineStartColor);
                long outlineEnd = ColorKt.Color(4291662079L);
                b4.y_2 outlineEndColor = new b4.y_2(outlineEnd);
                outlineStops[1] = new Pair(one, outlineEndColor);
                b4.l0_2 outlineBrush = ih.e_2.p(outlineStops,
                        (long) Float.floatToRawIntBits(15.375F) << 32 | Float.floatToRawIntBits(8.625F) & 0xffffffffL,
                        (long) Float.floatToRawIntBits(45.0F) << 32 | Float.floatToRawIntBits(46.875F) & 0xffffffffL, 8);
                // The outline has an inner contour starting at (45.018, 15.044). After t.g_2.z it
                // revisits the shield's own points in reverse order, from (45.181, 14.593) round
                // to (43.543, 14.0), and closes once with q().
                unnamed.b_2 shieldOutline = pn0.a_2.c(45.018F, 15.044F, 43.379F, 14.452F);
                shieldOutline.s(36.714F, 12.042F, 29.729F, 10.632F, 22.651F, 10.269F);
                shieldOutline.C(20.911F, 10.179F);
                shieldOutline.s(19.762F, 10.12F, 18.741F, 10.913F, 18.513F, 12.044F);
                shieldOutline.C(16.955F, 19.764F);
                shieldOutline.s(15.017F, 29.367F, 18.273F, 39.28F, 25.525F, 45.853F);
                shieldOutline.s(25.906F, 46.198F, 26.445F, 46.306F, 26.93F, 46.136F);
                shieldOutline.s(36.163F, 42.89F, 43.009F, 35.017F, 44.947F, 25.414F);
                shieldOutline.C(46.505F, 17.693F);
                shieldOutline.s(46.733F, 16.562F, 46.1F, 15.436F, 45.018F, 15.044F);
                t.g_2.z(shieldOutline, 43.543F, 14.0F, 45.181F, 14.593F);
                shieldOutline.s(46.487F, 15.065F, 47.251F, 16.424F, 46.976F, 17.788F);
                shieldOutline.C(45.417F, 25.508F);
                shieldOutline.s(43.446F, 35.277F, 36.482F, 43.287F, 27.089F, 46.589F);
                shieldOutline.s(26.438F, 46.818F, 25.714F, 46.672F, 25.203F, 46.208F);
                shieldOutline.s(17.825F, 39.522F, 14.513F, 29.438F, 16.484F, 19.669F);
                shieldOutline.C(18.042F, 11.949F);
                shieldOutline.s(18.318F, 10.585F, 19.549F, 9.628F, 20.936F, 9.7F);
                shieldOutline.C(22.676F, 9.789F);
                shieldOutline.s(29.801F, 10.155F, 36.833F, 11.574F, 43.543F, 14.0F);
                shieldOutline.q();
                i4.e_2.d(builder, shieldOutline.b, 1, outlineBrush, 0.3F, null, 1.0F, 0.0F, 0, 0, 4.0F, 14336);
                builder.f();
                icon = builder.e();
                // Assigned only after builder.e() returns, matching the time icon's caching.
                ProtectionIcon.cachedVector = icon;
            }
            Components.VectorImage(null, icon, null, null, null, 0.0F, false, null, composer, 0, 1021);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Slot body for kind 13. It emits a column that scrolls vertically, using a remembered scroll
     * state. The column holds a heading, three tip items and a warning notice.
     */
    private final Object carrierTips(Object scopeArg, Object composerArg, Object changedArg) {
        ColumnScope scope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            Modifier.Companion modifier = Modifier.Companion;
            // The column modifier is wrapped with w1.n_2.B, using state from BackgroundModifiers.rememberScrollState(composer),
            // before padding is applied.
            Modifier columnModifier = LayoutFacade.padding(BackgroundModifiers.verticalScroll(LayoutFacade.fillMaxWidth(modifier, 1.0F), BackgroundModifiers.rememberScrollState(composer), null, 14),
                    Dimens.paddingLarge);
            Arrangement.Horizontal startArrangement = Arrangement.INSTANCE.getStart();
            // spacedBy(Dimens.sectionSpacing) sets the gap between all five children. The children
            // get no vertical padding of their own.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(LayoutValues.spacedBy(Dimens.sectionSpacing), Alignment.Companion.getStart(), composer, 0);
            // The hash, the locals and the materialized modifier are taken before
            // startReusableNode, in the same order as the other node blocks.
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Integer integer = hashCode;
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), integer);
            ComposerUpdater.b(composer, NodeFields.init);
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            // The heading fills the width so the title3 text wraps at the column's inner width.
            Modifier fillWidth = LayoutFacade.fillMaxWidth(modifier, 1.0F);
            Components.Text(Localizer.localized(CarrierStrings.HowToChooseCarrier, composer, 6),
                    ((ThemeHolder) composer.consume(ThemeSetup.localTypography)).title3, 0L,
                    ((ThemeColors) composer.consume(ThemeSetup.localColors)).getTextSecondary(), 0, 0, 0, false, null, null,
                    null, 0L, 0L, 0, 0, 0, false, null, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F,
                    0L, null, null, false, false, 0.0F, null, 0.0F, 0.0F, fillWidth, null, null, false, composer, 0,
                    0, 0, 100663296, 0, 2147483636, 1919);
            // Each tip's painter comes from ev.l_2.c applied to a Drawables value, read on each
            // composition.
            g4.b_2 reputationPainter = ev.l_2.c((ev.f_2) Drawables.reputationIcon.getValue(), composer);
            // One size is shared by all three TipItem calls, so the three icons line up.
            float iconSize = 48;
            // Each TipItem receives a painter, the icon size, a localized title and a localized
            // body text. The three are shown in the order reputation, payment terms, documents.
            TipBlocks.TipItem(reputationPainter, iconSize,
                    Localizer.localized(CarrierStrings.CheckTheReputation, composer, 6),
                    Localizer.localized(CarrierStrings.CheckTheReputationText, composer, 6), composer, 56);
            TipBlocks.TipItem(ev.l_2.c((ev.f_2) Drawables.paymentIcon.getValue(), composer), iconSize,
                    Localizer.localized(CarrierStrings.ClarifyPaymentTerms, composer, 6),
                    Localizer.localized(CarrierStrings.ClarifyPaymentTermsText, composer, 6), composer, 56);
            TipBlocks.TipItem(ev.l_2.c((ev.f_2) Drawables.documentsIcon.getValue(), composer), iconSize,
                    Localizer.localized(CarrierStrings.StudyTheDocuments, composer, 6),
                    Localizer.localized(CarrierStrings.StudyTheDocumentsText, composer, 6), composer, 56);
            // NoticeType.Warning with no modifier of its own. Its spacing above comes only from
            // the column's spacedBy.
            Components.Notice(null, null, Localizer.localized(CarrierStrings.HighRatingNoGuarantee, composer, 6),
                    null, NoticeType.Warning, null, 0L, null, null, composer, 24576, 491);
            // Closes the scrolling column. Everything between startReusableNode and this call is a
            // child of it.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Slot body for kind 14. It emits a centred column with two numbered steps and a
     * secondary-colour note below them.
     */
    private final Object forwarderSteps(Object scopeArg, Object composerArg, Object changedArg) {
        ColumnScope scope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            Modifier.Companion modifier = Modifier.Companion;
            Modifier fillWidth = LayoutFacade.fillMaxWidth(modifier, 1.0F);
            float padding = 16;
            // The four padding values are 16, 4, 16 and 16.
            Modifier columnModifier = LayoutFacade.padding(fillWidth, padding, 4, padding, padding);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            // Top arrangement with centred children. The steps and the note are centred across the
            // column width.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Integer integer = hashCode;
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), integer);
            ComposerUpdater.b(composer, NodeFields.init);
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            // The step labels "1" and "2" are literal strings. Only the descriptions are
            // localized. The two calls differ in their first two numbers (48 and 1, then 54 and 0)
            // and in the modifier.
            StepBlocks.NumberedStep(48, 1, composer, "1",
                    Localizer.localized(ForwarderStrings.YouAgreeWithTheForwarder, composer, 6), null);
            // The second step gets a padding of 8 as its only non-zero value, which sets the gap
            // between the two steps. The column itself adds no spacing.
            Modifier stepModifier = LayoutFacade.padding(modifier, 0.0F, 8, 0.0F, 0.0F, 13);
            StepBlocks.NumberedStep(54, 0, composer, "2",
                    Localizer.localized(ForwarderStrings.TheForwarderReceivesMoney, composer, 6), stepModifier);
            // The note fills the width and gets a padding of 16 as its only non-zero value, which
            // separates it from the second step.
            Modifier noteModifier = LayoutFacade.padding(LayoutFacade.fillMaxWidth(modifier, 1.0F), 0.0F, padding, 0.0F, 0.0F, 13);
            Components.Text(Localizer.localized(ForwarderStrings.MileRoIsNotResponsible, composer, 6),
                    ((ThemeHolder) composer.consume(ThemeSetup.localTypography)).description, 0L,
                    ((ThemeColors) composer.consume(ThemeSetup.localColors)).getTextSecondary(), 0, 0, 0, false, null, null,
                    null, 0L, 0L, 0, 0, 0, false, null, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F,
                    0L, null, null, false, false, 0.0F, null, 0.0F, 0.0F, noteModifier, null, null, false, composer,
                    0, 0, 0, 0, 0, 2147483636, 1919);
            // Closes the column opened above.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Slot body for kind 17. It draws a spacer with a width of 44 and no height modifier. Kinds 20
     * and 21 and the default branch have the same body.
     */
    private final Object rowSpacer(Object scopeArg, Object composerArg, Object changedArg) {
        RowScope scope = (RowScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            LayoutFacade.spacer(composer, LayoutFacade.width(Modifier.Companion, 44));
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Item slot for kind 18, taking an int index instead of a scope. The mask 0x13 adds the index
     * bits to the test. With changed = 18, false goes to shouldExecute. If the index was
     * uncompared and changed is 16, a changed index makes it 20, and 20 & 0x13 = 16, so true is
     * passed.
     */
    private final Object dividerBetweenItems(Object indexArg, Object composerArg, Object changedArg) {
        int index = (Integer) indexArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When bits 1 and 2 are both clear, the index has not been compared yet. It is then marked
        // changed (4) or unchanged (2) based on composer.changed(index).
        if ((changed & 6) == 0) {
            changed |= composer.changed(index) ? 4 : 2;
        }
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            // no divider above the first two items
            if (index > 1) {
                // The divider branch and the empty branch use different replace-group keys. When
                // an index moves across 1, the composer sees a different group and swaps the
                // content. Index 2 gets a divider; indices 0 and 1 get none.
                composer.startReplaceGroup(-1794649175);
                Modifier fillWidth = LayoutFacade.fillMaxWidth(Modifier.Companion, 1.0F);
                float vertical = Dimens.paddingSmall;
                // The first padding value is paddingLarge and the vertical value is paddingSmall.
                // The divider is inset from the list edges and spaced from its neighbours.
                Components.Divider(LayoutFacade.padding(fillWidth, Dimens.paddingLarge, vertical), false, 0L, composer, 0, 6);
                composer.endReplaceGroup();
            } else {
                // The empty group gives the no-divider branch its own key, so every call opens and
                // closes exactly one replace group whichever branch runs.
                composer.startReplaceGroup(200717583);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Item slot for kind 19, with the same flag handling as kind 18. It leaves out only index 0,
     * so index 1 already gets a divider, unlike kind 18, which starts at index 2.
     */
    private final Object dividerBeforeItem(Object indexArg, Object composerArg, Object changedArg) {
        int index = (Integer) indexArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if ((changed & 6) == 0) {
            changed |= composer.changed(index) ? 4 : 2;
        }
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            if (index != 0) {
                composer.startReplaceGroup(-1499330033);
                Modifier fillWidth = LayoutFacade.fillMaxWidth(Modifier.Companion, 1.0F);
                float start = Dimens.dividerInset;
                float end = Dimens.paddingLarge;
                float vertical = Dimens.paddingTiny;
                // Start and end differ here: start is Dimens.dividerInset and end is paddingLarge.
                // Top and bottom are both paddingTiny.
                Components.Divider(LayoutFacade.padding(fillWidth, start, vertical, end, vertical), false, 0L, composer, 0, 6);
                composer.endReplaceGroup();
            } else {
                // Empty replace group with its own key, so index 0 still opens and closes one
                // group.
                composer.startReplaceGroup(-1498864909);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Slot body for kind 20, with the same body as rowSpacer.
     */
    private final Object secondRowSpacer(Object scopeArg, Object composerArg, Object changedArg) {
        RowScope scope = (RowScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            LayoutFacade.spacer(composer, LayoutFacade.width(Modifier.Companion, 44));
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Slot body for kind 21, again the rowSpacer body.
     */
    private final Object thirdRowSpacer(Object scopeArg, Object composerArg, Object changedArg) {
        RowScope scope = (RowScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            LayoutFacade.spacer(composer, LayoutFacade.width(Modifier.Companion, 44));
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Slot body for kind 22. The first argument is a composable Function2, compared with
     * composer.changed so a new content instance forces execution. Its call passes only bits 1 to
     * 3 of the flags. For example, changed = 21 passes 4 and changed = 18 passes 2.
     */
    private final Object invokeContent(Object contentArg, Object composerArg, Object changedArg) {
        Function2 content = (Function2) contentArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if ((changed & 6) == 0) {
            changed |= composer.changed(content) ? 4 : 2;
        }
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            content.invoke(composer, changed & 0xe);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Slot body for kind 23. It has no shouldExecute check or skipToGroupEnd, so each invocation
     * composes the warning notice again. The four padding values are 16, 16, 16 and 0.
     */
    private final Object addPhotosNotice(Object scopeArg, Object composerArg, Object changedArg) {
        t1.y_2 scope = (t1.y_2) scopeArg;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        scope.getClass();
        float padding = 16;
        Modifier noticeModifier = LayoutFacade.padding(Modifier.Companion, padding, padding, padding, 0.0F, 8);
        NoticeType warning = NoticeType.Warning;
        Components.Notice(noticeModifier, null, Localizer.localized(VacancyStrings.AddVehiclePhotos, composer, 6), null,
                warning, null, 0L, null, null, composer, 24576, 490);
        return Unit.INSTANCE;
    }

    /**
     * Slot body for kind 24. It matches addPhotosNotice except that the second padding value is 12
     * instead of 16 and the text is NotEnoughVehiclePhotos.
     */
    private final Object notEnoughPhotosNotice(Object scopeArg, Object composerArg, Object changedArg) {
        t1.y_2 scope = (t1.y_2) scopeArg;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        scope.getClass();
        float padding = 16;
        Modifier noticeModifier = LayoutFacade.padding(Modifier.Companion, padding, 12, padding, 0.0F, 8);
        NoticeType warning = NoticeType.Warning;
        Components.Notice(noticeModifier, null,
                Localizer.localized(VehiclePhotoStrings.NotEnoughVehiclePhotos, composer, 6), null, warning, null, 0L,
                null, null, composer, 24576, 490);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        int selector = kind;
        // Bit value used to mark the scope as unchanged in cases 4, 6 and 7 when changedInstance
        // returns false.
        int unchangedBit = 2;
        Modifier.Companion modifier = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        boolean trueValue = true;
        boolean falseValue = false;
        switch (selector) {
            case 0:
                {
                    s4.s0_2 measureScope = (s4.s0_2) first;
                    s4.g1_2 placeable = ((s4.p0) second).I(((s5.a_2) third).a);
                    int width = placeable.a;
                    int height = placeable.b;
                    unnamed.m_2 rulers = new unnamed.m_2(4);
                    PlaceableContent placement = new PlaceableContent(placeable, 0);
                    return measureScope.o(width, height, so.u_2.a, rulers, placement);
                }
            case 1:
                {
                    ((Integer) first).intValue();
                    String namespace = (String) second;
                    Map.Entry entry = (Map.Entry) third;
                    namespace.getClass();
                    entry.getClass();
                    String key = (String) entry.getKey();
                    // Builds a qualified name from the namespace and the entry's key. For example,
                    // namespace "ns" and an entry with key "id" give QName("ns", "id"). The
                    // entry's value is ignored. A non-String key throws ClassCastException at the
                    // cast above.
                    return new QName(namespace, key);
                }
            case 2:
                {
                    ((Integer) first).intValue();
                    String namespace = (String) second;
                    Map.Entry entry = (Map.Entry) third;
                    namespace.getClass();
                    entry.getClass();
                    // Same checks as case 1, but it returns the entry's value unchanged. The
                    // namespace is null-checked and not used. This pairs with case 1 for turning
                    // map entries into name and value.
                    return entry.getValue();
                }
            case 3:
                {
                    // Slot for kind 3. The icon has a fixed size of 24, so the scope is only
                    // null-checked and the mask 0x11 leaves out its bits.
                    BoxWithConstraintsScope constraintsScope = (BoxWithConstraintsScope) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    constraintsScope.getClass();
                    // Flags 3072 are passed to Icon here, where the scope-sized cases 4, 6 and 7
                    // pass 0.
                    if (composer.shouldExecute((changed & 0x11) != 16 ? true : falseValue, changed & 1)) {
                        Components.Icon(null, com.google.android.gms.internal.measurement.a4_2.o(),
                                ((ThemeColors) composer.consume(ThemeSetup.localColors)).getIconPrimary(), 24, null, 0.0F,
                                0L, 0.0F, null, null, false, false, false, null, null, 0.0F, composer, 3072, 0, 65521);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    // Slot for kind 4. The icon size is the scope's c() divided by 4, so the scope
                    // is compared with changedInstance and its bits are part of the 0x13 test. For
                    // example, changed = 16 with a new scope becomes 20, and true is passed to
                    // shouldExecute.
                    BoxWithConstraintsScope constraintsScope = (BoxWithConstraintsScope) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    constraintsScope.getClass();
                    if ((changed & 6) == 0) {
                        changed |= composer.changedInstance(constraintsScope) ? 4 : unchangedBit;
                    }
                    if (composer.shouldExecute((changed & 0x13) != 18 ? true : falseValue, changed & 1)) {
                        Components.Icon(null, Styles.defaultIcon(),
                                ((ThemeColors) composer.consume(ThemeSetup.localColors)).getIconPrimary(),
                                constraintsScope.c() / 4, null, 0.0F, 0L, 0.0F, null, null, false, false, false, null,
                                null, 0.0F, composer, 0, 0, 65521);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    // Slot for kind 5, with the same body as kind 3: a fixed size of 24, the same
                    // icon source and the same flags.
                    BoxWithConstraintsScope constraintsScope = (BoxWithConstraintsScope) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    constraintsScope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16 ? true : falseValue, changed & 1)) {
                        Components.Icon(null, com.google.android.gms.internal.measurement.a4_2.o(),
                                ((ThemeColors) composer.consume(ThemeSetup.localColors)).getIconPrimary(), 24, null, 0.0F,
                                0L, 0.0F, null, null, false, false, false, null, null, 0.0F, composer, 3072, 0, 65521);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    // Slot for kind 6, with the same body as kind 4: the default icon from Styles,
                    // sized at a quarter of the scope's c().
                    BoxWithConstraintsScope constraintsScope = (BoxWithConstraintsScope) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    constraintsScope.getClass();
                    if ((changed & 6) == 0) {
                        changed |= composer.changedInstance(constraintsScope) ? 4 : unchangedBit;
                    }
                    if (composer.shouldExecute((changed & 0x13) != 18 ? true : falseValue, changed & 1)) {
                        Components.Icon(null, Styles.defaultIcon(),
                                ((ThemeColors) composer.consume(ThemeSetup.localColors)).getIconPrimary(),
                                constraintsScope.c() / 4, null, 0.0F, 0L, 0.0F, null, null, false, false, false, null,
                                null, 0.0F, composer, 0, 0, 65521);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    // Slot for kind 7. Its size and flag handling match kind 4, but the icon comes
                    // from the same source as kinds 3 and 5.
                    BoxWithConstraintsScope constraintsScope = (BoxWithConstraintsScope) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    constraintsScope.getClass();
                    if ((changed & 6) == 0) {
                        changed |= composer.changedInstance(constraintsScope) ? 4 : unchangedBit;
                    }
                    if (composer.shouldExecute((changed & 0x13) != 18 ? true : falseValue, changed & 1)) {
                        Components.Icon(null, com.google.android.gms.internal.measurement.a4_2.o(),
                                ((ThemeColors) composer.consume(ThemeSetup.localColors)).getIconPrimary(),
                                constraintsScope.c() / 4, null, 0.0F, 0L, 0.0F, null, null, false, false, false, null,
                                null, 0.0F, composer, 0, 0, 65521);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    // Slot for kind 8. It builds the "WalletLoad" vector once and caches it in
                    // WalletIcons.walletLoad, using the same check, build, cache and draw pattern
                    // as timeIcon. Five shapes are added in order: coin, arrow, wallet, clasp,
                    // wallet outline.
                    RowScope scope = (RowScope) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    scope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16 ? true : falseValue, changed & 1)) {
                        Float one = 1.0F;
                        Float zero = 0.0F;
                        ImageVector icon = WalletIcons.walletLoad;
                        Composer drawComposer;
                        // drawComposer ends up equal to composer on both branches. It is set early
                        // on the cached path and during the build on the other.
                        if (icon != null) {
                            drawComposer = composer;
                        } else {
                            float size;
                            i4.e_2 builder = new i4.e_2("WalletLoad", size = 48, size, 48.0F, 48.0F, 0L, 0, false,
                                    224);
                            ArrayList clip = new ArrayList<>(32);
                            clip.add(new i4.n_2(0.0F, 0.0F));
                            clip.add(new i4.t_2(48.0F));
                            clip.add(new i4.z_2(48.0F));
                            g50.a_2.p(-48.0F, clip);
                            i4.j_2 close = i4.j_2.c;
                            clip.add(close);
                            builder.a("", 0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 0.0F, 0.0F, clip);
                            Pair[] coinStops = new Pair[2];
                            long coinStart = ColorKt.Color(4289074943L);
                            b4.y_2 coinStartColor = new b4.y_2(coinStart);
                            coinStops[0] = new Pair(zero, coinStartColor);
                            long coinEnd = ColorKt.Color(4290880767L);
                            b4.y_2 coinEndColor = new b4.y_2(coinEnd);
                            coinStops[1] = new Pair(one, coinEndColor);
                            b4.l0_2 coinBrush = ih.e_2.p(coinStops,
                                    (long) Float.floatToRawIntBits(29.692F) << 32
                                    | Float.floatToRawIntBits(24.891F) & 0xffffffffL,
                                    (long) Float.floatToRawIntBits(17.249F) << 32
                                    | Float.floatToRawIntBits(-8.311F) & 0xffffffffL, 8);
                            int defaultFillType = i4.h0_2.a;
                            ArrayList coin = new ArrayList<>(32);
                            // The coin is a closed loop of four i4.k segments through (14.092,
                            // 26.091), (2.092, 14.091) and (14.092, 2.091). Every point lies 12
                            // from (14.092, 14.091).
                            coin.add(new i4.n_2(26.092F, 14.091F));
                            coin.add(new i4.k(26.092F, 20.718F, 20.719F, 26.091F, 14.092F, 26.091F));
                            coin.add(new i4.k(7.464F, 26.091F, 2.092F, 20.718F, 2.092F, 14.091F));
                            coin.add(new i4.k(2.092F, 7.463F, 7.464F, 2.091F, 14.092F, 2.091F));
                            coin.add(new i4.k(20.719F, 2.091F, 26.092F, 7.463F, 26.092F, 14.091F));
                            coin.add(close);
                            i4.e_2.d(builder, coin, 0, coinBrush, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F, 14336);
                            long white;
                            // The arrow uses a single-colour b4.b1_2 brush made from b4.y_2.e. The
                            // same long is kept in white and reused as the outline gradient's
                            // first stop.
                            b4.b1_2 arrowBrush = new b4.b1_2(white = b4.y_2.e);
                            // The arrow is one closed subpath that starts and ends at (14.863,
                            // 19.547). Its straight segments run up to (12.813, 9.068) and
                            // (15.214, 9.068) and back.
                            unnamed.b_2 arrow = pn0.a_2.b(14.863F, 19.547F);
                            arrow.s(14.397F, 19.987F, 13.64F, 19.957F, 13.165F, 19.547F);
                            unnamed.b_2 arrowPath = arrow;
                            arrowPath.C(8.263F, 14.626F);
                            arrow.s(7.897F, 14.155F, 7.93F, 13.473F, 8.363F, 13.04F);
                            arrow.s(8.795F, 12.606F, 9.476F, 12.573F, 9.947F, 12.94F);
                            arrowPath.C(12.813F, 15.795F);
                            arrowPath.C(12.813F, 9.068F);
                            arrow.s(12.851F, 8.403F, 13.338F, 7.905F, 14.014F, 7.866F);
                            arrow.s(14.664F, 7.903F, 15.214F, 8.384F, 15.214F, 9.068F);
                            arrowPath.C(15.214F, 15.795F);
                            arrowPath.C(18.08F, 12.94F);
                            arrow.s(18.574F, 12.556F, 19.218F, 12.644F, 19.665F, 13.04F);
                            arrow.s(20.06F, 13.487F, 20.148F, 14.132F, 19.765F, 14.626F);
                            arrowPath.C(14.863F, 19.547F);
                            arrowPath.q();
                            i4.e_2.d(builder, arrowPath.b, 0, arrowBrush, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F, 14336);
                            Pair[] walletStops = new Pair[2];
                            long walletStart = ColorKt.Color(4292324092L);
                            b4.y_2 walletStartColor = new b4.y_2(walletStart);
                            walletStops[0] = new Pair(zero, walletStartColor);
                            long walletEnd = ColorKt.Color(4280287462L);
                            b4.y_2 walletEndColor = new b4.y_2(walletEnd);
                            walletStops[1] = new Pair(one, walletEndColor);
                            // The same packing as the inline gradients, done in separate steps. It
                            // gives the points (12.814, 17.947) and (37.916, 17.571), the same
                            // points and colours used by the clasp gradient below.
                            long walletStartX = Float.floatToRawIntBits(12.814F);
                            long walletStartOffset = Float.floatToRawIntBits(17.947F) & 0xffffffffL | walletStartX << 32;
                            long walletEndX = Float.floatToRawIntBits(37.916F);
                            int walletEndYBits = Float.floatToRawIntBits(17.571F);
                            drawComposer = composer;
                            b4.l0_2 walletBrush = ih.e_2.p(walletStops, walletStartOffset,
                                    walletEndX << 32 | walletEndYBits & 0xffffffffL, 8);
                            // A single closed subpath that starts and ends at (40.985, 17.069). It
                            // includes the notch that the clasp fills, between (31.472, 27.71) and
                            // (35.229, 20.396).
                            unnamed.b_2 wallet = pn0.a_2.b(40.985F, 17.069F);
                            wallet.s(40.022F, 13.975F, 36.779F, 12.234F, 33.741F, 13.179F);
                            unnamed.b_2 walletPath = wallet;
                            walletPath.C(11.74F, 20.027F);
                            wallet.s(8.703F, 20.972F, 7.021F, 24.247F, 7.983F, 27.34F);
                            walletPath.C(12.342F, 41.344F);
                            wallet.s(13.305F, 44.438F, 16.548F, 46.179F, 19.586F, 45.234F);
                            walletPath.C(41.586F, 38.386F);
                            wallet.s(44.624F, 37.441F, 46.306F, 34.167F, 45.343F, 31.073F);
                            walletPath.C(44.78F, 29.264F);
                            wallet.s(44.224F, 29.726F, 43.572F, 30.088F, 42.841F, 30.316F);
                            walletPath.C(38.716F, 31.599F);
                            wallet.s(35.678F, 32.545F, 32.435F, 30.803F, 31.472F, 27.71F);
                            wallet.s(30.51F, 24.616F, 32.192F, 21.342F, 35.229F, 20.396F);
                            walletPath.C(39.354F, 19.112F);
                            wallet.s(40.085F, 18.885F, 40.828F, 18.813F, 41.548F, 18.878F);
                            walletPath.C(40.985F, 17.069F);
                            walletPath.q();
                            i4.e_2.d(builder, walletPath.b, 0, walletBrush, 0.2F, null, 1.0F, 0.0F, 0, 0, 4.0F, 14336);
                            Pair[] claspStops = new Pair[2];
                            long claspStart = ColorKt.Color(4292324092L);
                            b4.y_2 claspStartColor = new b4.y_2(claspStart);
                            claspStops[0] = new Pair(zero, claspStartColor);
                            long claspEnd = ColorKt.Color(4280287462L);
                            b4.y_2 claspEndColor = new b4.y_2(claspEnd);
                            claspStops[1] = new Pair(one, claspEndColor);
                            b4.l0_2 claspBrush = ih.e_2.p(claspStops,
                                    (long) Float.floatToRawIntBits(12.814F) << 32
                                    | Float.floatToRawIntBits(17.947F) & 0xffffffffL,
                                    (long) Float.floatToRawIntBits(37.916F) << 32
                                    | Float.floatToRawIntBits(17.571F) & 0xffffffffL, 8);
                            ArrayList clasp = new ArrayList<>(32);
                            // The clasp is a closed loop from (42.188, 28.215) made of i4.k
                            // segments and two i4.m_2 segments. Its points match the notch in the
                            // wallet shape and the last subpath of the outline.
                            clasp.add(new i4.n_2(42.188F, 28.215F));
                            clasp.add(new i4.k(44.086F, 27.624F, 45.138F, 25.577F, 44.536F, 23.644F));
                            clasp.add(new i4.k(43.935F, 21.71F, 41.907F, 20.622F, 40.008F, 21.213F));
                            clasp.add(new i4.m_2(35.883F, 22.497F));
                            clasp.add(new i4.k(33.984F, 23.088F, 32.933F, 25.134F, 33.535F, 27.068F));
                            clasp.add(new i4.k(34.137F, 29.001F, 36.164F, 30.09F, 38.062F, 29.499F));
                            clasp.add(new i4.m_2(42.188F, 28.215F));
                            clasp.add(close);
                            i4.e_2.d(builder, clasp, 0, claspBrush, 0.2F, null, 1.0F, 0.0F, 0, 0, 4.0F, 14336);
                            b4.y_2 outlineStartColor = new b4.y_2(white);
                            Pair outlineStartStop = new Pair(zero, outlineStartColor);
                            long outlineEnd = ColorKt.Color(4291662079L);
                            b4.y_2 outlineEndColor = new b4.y_2(outlineEnd);
                            // Built with an inline array. It holds the same two stops as the
                            // separate arrays used for the other shapes.
                            b4.l0_2 outlineBrush = ih.e_2.p(
                                    new Pair[]{outlineStartStop, new Pair(one, outlineEndColor)},
                                    (long) Float.floatToRawIntBits(9.127F) << 32
                                    | Float.floatToRawIntBits(15.711F) & 0xffffffffL,
                                    (long) Float.floatToRawIntBits(50.718F) << 32
                                    | Float.floatToRawIntBits(36.322F) & 0xffffffffL, 8);
                            // The outline has three subpaths. The first joins an inner wallet
                            // contour to the wallet's own points through d1.v_2.s. The second,
                            // from (40.151, 21.671), goes round the clasp pocket. The third, from
                            // (44.536, 23.644), repeats the clasp's points.
                            unnamed.b_2 walletOutline = pn0.a_2.b(40.526F, 17.212F);
                            walletOutline.s(39.64F, 14.363F, 36.66F, 12.773F, 33.884F, 13.637F);
                            walletOutline.C(11.883F, 20.485F);
                            walletOutline.s(9.106F, 21.349F, 7.555F, 24.349F, 8.442F, 27.198F);
                            walletOutline.C(12.8F, 41.202F);
                            walletOutline.s(13.687F, 44.05F, 16.666F, 45.64F, 19.443F, 44.776F);
                            walletOutline.C(41.444F, 37.928F);
                            walletOutline.s(44.221F, 37.064F, 45.771F, 34.064F, 44.885F, 31.216F);
                            walletOutline.C(44.522F, 30.05F);
                            walletOutline.s(44.056F, 30.355F, 43.541F, 30.601F, 42.984F, 30.774F);
                            walletOutline.C(38.859F, 32.058F);
                            walletOutline.s(35.56F, 33.084F, 32.053F, 31.191F, 31.014F, 27.852F);
                            walletOutline.s(29.975F, 24.514F, 31.788F, 20.965F, 35.086F, 19.938F);
                            walletOutline.C(39.212F, 18.654F);
                            walletOutline.s(39.768F, 18.481F, 40.332F, 18.391F, 40.889F, 18.377F);
                            d1.v_2.s(walletOutline, 40.526F, 17.212F, 40.985F, 17.069F);
                            walletOutline.s(40.022F, 13.975F, 36.779F, 12.234F, 33.741F, 13.179F);
                            walletOutline.C(11.74F, 20.027F);
                            walletOutline.s(8.703F, 20.972F, 7.021F, 24.247F, 7.983F, 27.34F);
                            walletOutline.C(12.342F, 41.344F);
                            walletOutline.s(13.305F, 44.438F, 16.548F, 46.179F, 19.586F, 45.234F);
                            walletOutline.C(41.586F, 38.386F);
                            walletOutline.s(44.624F, 37.441F, 46.306F, 34.167F, 45.343F, 31.073F);
                            walletOutline.C(44.78F, 29.264F);
                            walletOutline.s(44.65F, 29.372F, 44.514F, 29.475F, 44.373F, 29.572F);
                            walletOutline.s(43.914F, 29.888F, 43.401F, 30.141F, 42.841F, 30.316F);
                            walletOutline.C(38.716F, 31.599F);
                            walletOutline.s(35.678F, 32.545F, 32.435F, 30.803F, 31.472F, 27.71F);
                            walletOutline.s(30.51F, 24.616F, 32.192F, 21.342F, 35.229F, 20.396F);
                            walletOutline.C(39.354F, 19.112F);
                            walletOutline.s(39.914F, 18.938F, 40.48F, 18.855F, 41.038F, 18.855F);
                            walletOutline.s(41.209F, 18.855F, 41.379F, 18.863F, 41.548F, 18.878F);
                            d1.v_2.s(walletOutline, 40.985F, 17.069F, 40.151F, 21.671F);
                            walletOutline.C(36.026F, 22.955F);
                            walletOutline.s(34.388F, 23.465F, 33.468F, 25.237F, 33.993F, 26.925F);
                            walletOutline.s(34.519F, 28.614F, 36.282F, 29.55F, 37.92F, 29.041F);
                            walletOutline.C(42.045F, 27.757F);
                            walletOutline.s(43.682F, 27.247F, 44.604F, 25.475F, 44.078F, 23.787F);
                            walletOutline.s(43.553F, 22.098F, 41.789F, 21.162F, 40.151F, 21.671F);
                            walletOutline.q();
                            walletOutline.E(44.536F, 23.644F);
                            walletOutline.s(45.138F, 25.577F, 44.086F, 27.624F, 42.188F, 28.215F);
                            walletOutline.C(38.062F, 29.499F);
                            walletOutline.s(36.164F, 30.09F, 34.137F, 29.001F, 33.535F, 27.068F);
                            walletOutline.s(32.933F, 25.134F, 33.984F, 23.088F, 35.883F, 22.497F);
                            walletOutline.C(40.008F, 21.213F);
                            walletOutline.s(41.907F, 20.622F, 43.935F, 21.71F, 44.536F, 23.644F);
                            walletOutline.q();
                            i4.e_2.d(builder, walletOutline.b, 1, outlineBrush, 0.3F, null, 1.0F, 0.0F, 0, 0, 4.0F,
                                    14336);
                            builder.f();
                            // As with the other icons, the cache is filled only after builder.e()
                            // returns.
                            icon = builder.e();
                            WalletIcons.walletLoad = icon;
                        }
                        // Draws with drawComposer, which is composer on both branches, with the
                        // same VectorImage flags as the other two icons.
                        Components.VectorImage(null, icon, null, null, null, 0.0F, false, null, drawComposer, 0, 1021);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                return timeIcon(first, second, third);
            case 10:
                return protectionIcon(first, second, third);
            case 11:
                {
                    // Slot for kind 11. It emits a column with padding 16 and a spacing of 20
                    // holding three entries. Each entry is one Components.Text call that gets a
                    // title, a description, top alignment, an icon spacing of 8 and an icon lambda
                    // from VacancyIcons.
                    ColumnScope scope = (ColumnScope) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    scope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16 ? true : falseValue, changed & 1)) {
                        // The only padding value is 16. The 20-unit gap between entries comes from
                        // spacedBy, not from padding.
                        Modifier columnModifier = LayoutFacade.padding(LayoutFacade.fillMaxWidth(modifier, 1.0F), 16);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(LayoutValues.spacedBy(20), Alignment.Companion.getStart(), composer, 6);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
                        ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                        Integer integer = hashCode;
                        ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), integer);
                        ComposerUpdater.b(composer, NodeFields.init);
                        ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                        // Top alignment is shared by all three entries, so each icon lines up with
                        // the first line of its title.
                        Alignment.Vertical iconAlignment = Alignment.Companion.getTop();
                        String title = Localizer.localized(VacancyStrings.PaymentBasis, composer, 6);
                        TextStyle titleStyle = Styles.typography(composer).subtitle;
                        String description = Localizer.localized(VacancyStrings.SalaryBasisDescription, composer, 6);
                        TextStyle descriptionStyle = Styles.typography(composer).body;
                        long descriptionColor = Styles.colors(composer).getTextSecondary();
                        ComposableLambda paymentIcon = VacancyIcons.paymentBasisIcon;
                        float iconSpacing = 8;
                        // rowComposer and nextComposer are only other names for composer. All
                        // three Text calls write into the same column.
                        Composer rowComposer = composer;
                        // Subtitle style for the title and body style in secondary colour for the
                        // description. The two other entries repeat this with the WorkRecording
                        // and InspectionProtection strings.
                        Components.Text(title, titleStyle, 0L, 0L, 0, 0, 0, false, null, description,
                                descriptionStyle, 0L, descriptionColor, 0, 0, 0, false, null, null, 0.0F, 0L, null,
                                null, false, false, 0.0F, null, 0.0F, 0L, null, null, false, false, 0.0F,
                                iconAlignment, 0.0F, iconSpacing, null, paymentIcon, null, false, rowComposer, 0, 0, 0,
                                818085888, 0, 2147472380, 1711);
                        Composer nextComposer = rowComposer;
                        Components.Text(Localizer.localized(VacancyStrings.WorkRecording, nextComposer, 6),
                                Styles.typography(nextComposer).subtitle, 0L, 0L, 0, 0, 0, false, null,
                                Localizer.localized(VacancyStrings.RouteAndTimeTracking, nextComposer, 6),
                                Styles.typography(nextComposer).body, 0L, Styles.colors(nextComposer).getTextSecondary(),
                                0, 0, 0, false, null, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0L,
                                null, null, false, false, 0.0F, iconAlignment, 0.0F, iconSpacing, null,
                                VacancyIcons.workRecordingIcon, null, false, rowComposer, 0, 0, 0, 818085888, 0,
                                2147472380, 1711);
                        Components.Text(Localizer.localized(VacancyStrings.InspectionProtection, nextComposer, 6),
                                Styles.typography(nextComposer).subtitle, 0L, 0L, 0, 0, 0, false, null,
                                Localizer.localized(VacancyStrings.TrafficPoliceFine, nextComposer, 6),
                                Styles.typography(nextComposer).body, 0L, Styles.colors(nextComposer).getTextSecondary(),
                                0, 0, 0, false, null, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0L,
                                null, null, false, false, 0.0F, iconAlignment, 0.0F, iconSpacing, null,
                                VacancyIcons.inspectionProtectionIcon, null, false, rowComposer, 0, 0, 0, 818085888, 0,
                                2147472380, 1711);
                        // The only call after the three entries, in the place where the other node
                        // blocks call endNode.
                        nextComposer.r(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 12:
                {
                    // Slot for kind 12. It emits a centred column whose single child is an
                    // annotated text built from three localized parts. The column's padding values
                    // are 16, 0, 16 and 16.
                    ColumnScope scope = (ColumnScope) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    scope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        Modifier fillWidth = LayoutFacade.fillMaxWidth(modifier, 1.0F);
                        float padding = 16;
                        Modifier columnModifier = LayoutFacade.padding(fillWidth, padding, 0.0F, padding, padding, 2);
                        Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
                        ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                        Integer integer = hashCode;
                        ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), integer);
                        ComposerUpdater.b(composer, NodeFields.init);
                        ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                        // The text fills the width and gets a padding of 16 as its only non-zero
                        // value.
                        Modifier textModifier = LayoutFacade.padding(LayoutFacade.fillMaxWidth(modifier, 1.0F), 0.0F, padding, 0.0F, 0.0F, 13);
                        // The outer replace group wraps the whole text build. The inner group,
                        // started next, wraps only the styled middle part, so the localized reads
                        // keep a fixed group structure.
                        composer.startReplaceGroup(-402923965);
                        f5.d_2 textBuilder = new f5.d_2();
                        textBuilder.b(Localizer.localized(CarrierStrings.IfTheForwarder1, composer, 6));
                        composer.startReplaceGroup(-402920190);
                        // middle part is appended with the pushed span style
                        int styleIndex = textBuilder.f(new f5.g0_2(0L, 0L, j5.z_2.m, null, null, null, null, 0L,
                                null, null, null, 0L, null, null, 65531));
                        try {
                            // Only IfTheForwarder2 is appended while the style from f is active.
                            // Parts 1 and 3 are appended outside it.
                            textBuilder.b(Localizer.localized(CarrierStrings.IfTheForwarder2, composer, 6));
                        } finally {
                            // Runs in finally, so d(styleIndex) is called with the index f
                            // returned even when the append throws. IfTheForwarder3 is then always
                            // appended after that call.
                            textBuilder.d(styleIndex);
                        }
                        composer.endReplaceGroup();
                        textBuilder.b(Localizer.localized(CarrierStrings.IfTheForwarder3, composer, 6));
                        // g() is called after all three appends and both replace groups' reads.
                        // The result is passed to j9_2.c below.
                        f5.g_2 annotated = textBuilder.g();
                        composer.endReplaceGroup();
                        TextStyle bodyStyle = ((ThemeHolder) composer.consume(ThemeSetup.localTypography)).body;
                        long textColor = ((ThemeColors) composer.consume(ThemeSetup.localColors)).getTextSecondary();
                        Composer textComposer = composer;
                        // Renders with the padded modifier, secondary text colour and body style.
                        // Flags 48 go with the call.
                        j9_2.c(annotated, textModifier, textColor, 0L, 0L, 0L, 0, false, 0, 0, null, null, bodyStyle,
                                textComposer, 48, 0, 262136);
                        textComposer.r(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 13:
                return carrierTips(first, second, third);
            case 14:
                return forwarderSteps(first, second, third);
            case 15:
                {
                    // Retry predicate for kind 15. It receives a context, a request and a failure
                    // cause, and returns false for the failure types listed below and true for any
                    // other.
                    gn.r0_2 retryContext = (gn.r0_2) first;
                    qn.c_2 request = (qn.c_2) second;
                    Throwable cause = (Throwable) third;
                    retryContext.getClass();
                    request.getClass();
                    cause.getClass();
                    fo.a_2 logger = gn.n0_2.a;
                    // The type checks look at the cause returned by tn.b_2.a, except
                    // CancellationException, which is checked on the original cause.
                    Throwable unwrapped = tn.b_2.a(cause);
                    // Returns false when the unwrapped cause is a gn.o0_2, an fn.a_2 or a
                    // SocketTimeoutException, or when the original cause is a
                    // CancellationException. For example, an IOException gives true, and a
                    // SocketTimeoutException gives false.
                    return unwrapped instanceof gn.o0_2 || unwrapped instanceof fn.a_2
                            || unwrapped instanceof SocketTimeoutException || cause instanceof CancellationException
                            ? false : trueValue;
                }
            case 16:
                {
                    // Response predicate for kind 16. All three arguments are null-checked before
                    // the status is read.
                    gn.r0_2 retryContext = (gn.r0_2) first;
                    qn.b_2 request = (qn.b_2) second;
                    sn.b_2 response = (sn.b_2) third;
                    retryContext.getClass();
                    request.getClass();
                    response.getClass();
                    int status = response.e().a;
                    // True only for status codes from 500 to 599 inclusive. For example, 503 gives
                    // true, 499 and 404 give false, and 600 gives false because of the status >=
                    // 600 test.
                    return 500 > status || status >= 600 ? false : trueValue;
                }
            case 17:
                return rowSpacer(first, second, third);
            case 18:
                return dividerBetweenItems(first, second, third);
            case 19:
                return dividerBeforeItem(first, second, third);
            case 20:
                return secondRowSpacer(first, second, third);
            case 21:
                return thirdRowSpacer(first, second, third);
            case 22:
                return invokeContent(first, second, third);
            case 23:
                return addPhotosNotice(first, second, third);
            case 24:
                return notEnoughPhotosNotice(first, second, third);
            case 25:
                return loaderRow(first, second, third);
            case 26:
                return statusLegend(first, second, third);
            case 27:
                {
                    // List-item slot for kind 27. The item must be an OfferItem; any other
                    // ListItem throws ClassCastException at the cast. Only bits 1 to 3 of the
                    // flags are passed on to OfferItemRow.
                    ListItem item = (ListItem) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    item.getClass();
                    OfferItems.OfferItemRow((OfferItem) item, null, composer, changed & 0xe);
                    return unit;
                }
            case 28:
                return wideSpacer(first, second, third);
            // Reached by any kind not listed above, for example 29 or -1. It draws the same
            // 44-wide spacer as kinds 17, 20 and 21.
            default:
                {
                    RowScope scope = (RowScope) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    scope.getClass();
                    // The same 0x11 test as the other scope-only slots. The scope's own bits are
                    // left out because the body never reads it.
                    if (composer.shouldExecute((changed & 0x11) != 16 ? true : falseValue, changed & 1)) {
                        LayoutFacade.spacer(composer, LayoutFacade.width(modifier, 44));
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
