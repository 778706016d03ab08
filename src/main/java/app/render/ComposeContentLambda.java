/*
 * Implements one three-argument function whose behaviour is picked by the integer type fixed at
 * construction, with the stored callback wired into whatever that branch builds. Type 0 is a
 * measure block: it reads a Dp from the callback, uses it as a height limit for the single child
 * and places that child. Types 1 to 11 emit content into the composer, such as columns, rows,
 * boxes, texts, images, banners and buttons, and return Unit. The callback is handed to a button,
 * sheet, banner or control. Types 12, 13 and any other value instead take a modifier and return
 * one made clickable with the callback. Every branch that opens a node with startReusableNode sets
 * policy, locals, key hash and modifier in that order, emits its children, then closes the node
 * with end(true) before returning.
 */
package app.render;

import app.ui.ClickWrapper;
import app.ui.PlacementBlock;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;

import app.lang.Unit;

import app.collections.ApiConstants;

import app.ui.button2.ButtonStyles;
import app.ui.button2.IconButtonSize;

import app.ui.icons.AppIconsKt;

import app.ui.modifier.BackgroundModifiers;
import app.ui.modifier.ModifierLocalValue;
import app.ui.modifier.ModifierLocals;

import app.ui.waybill.ActionRunner;

import app.ui.screens.DelegatingAction;
import app.ui.screens.SheetsKt;

import app.icons.AccountStatusContent;
import app.icons.RouteFlowHolder;

import app.claims.ClaimsCategory;

import app.label.ActionStatusKey;
import app.label.ActionType;
import app.label.ChoiceEnum;
import app.label.ItemEnum;
import app.label.ItemEnum2;
import app.label.OfferStringKey;
import app.label.RoundTripKey;

import app.locale.PluralRule;
import app.label.RequestLabelKey;

import app.label.MessageKind;

import app.damage.DamageScope;

import app.route.ui.RouteUiUtilsKt;

import app.platform.Dimens;
import app.platform.ThemeSetup;

import app.theme.ThemeColors;

import app.typography.ThemeHolder;

import app.util.HashUtils;
import app.util4.CommonUtils;

import app.ui.icons2.UiHelpers;

import app.player.ui.VideoControlButton;
import app.player.ui.VideoPlayerKt;

import app.ui.layout.ContentScales;
import app.ui.layout.MeasurePolicy;
import app.ui.layout.MeasureScope;
import app.ui.layout.Measurable;
import app.ui.layout.Placeable;

import app.ui.unit.Constraints;
import app.ui.unit.ConstraintsFactory;
import app.ui.unit.Dp;

import app.media2.StringBuilderUtils;

import app.ui.button.BadgeVariant;
import app.ui.button.ButtonKt;
import app.ui.button.ButtonSize;
import app.ui.button.ButtonStyle;
import app.ui.button.ChipsKt;

import app.layout.Arrangement;
import app.layout.ArrangementSpec;
import layout.Arrangements;
import layout.LayoutFacade;
import app.layout.ColumnScope;
import app.layout.HorizontalArrangement;
import app.layout.LayoutScope;
import app.layout.MeasurePolicy3;
import app.layout.RowMeasurePolicy;
import app.layout.RowScope;
import layout.SizeModifiers;

import com.google.android.gms.internal.measurement.IconSource;

import app.runtime.Composer;
import app.runtime.ComposerEmpty2;
import app.runtime.ComposerUpdater;
import app.runtime.LocalKey;

import app.localmap.Bundle2;

import app.resources.DrawableResource2;
import app.resources.PainterResources;

import app.text.TextStyle2;

import ui.brush.ComposeMeasure;

import app.graphics.Click;
import app.graphics.GraphicsDefaults;
import app.graphics.SolidBrush;

import app.graphics.painter.Painter;

import app.graphics.vector.CloseSubpath;
import app.graphics.vector.ContentNode;
import app.graphics.vector.CurveTo;
import app.graphics.vector.HorizontalTo;
import app.graphics.vector.MoveTo;
import app.graphics.vector.VectorDefaults;
import app.graphics.vector.VectorPainterBuilder;

import app.shapes.Shapes;

import app.draw.ClipModifiers;

import app.images.ReputationModel;

import app.paths.PathStarts;

import app.colors.ColorUtils;

import app.bank.BankIcons;

import app.flows.Flows;

import app.ui.core.Alignment;
import filters.Alignment2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import filters.Modifier2;

import androidx.compose.ui.node.ComposeUiNode;
import app.ui.node.NodeFactory;
import node.NodeFields;
import app.ui.node.NodeInitializer;
import app.ui.node.NodeSetter;

import unnamed.PathCommands;

import java.util.ArrayList;

// Composable content lambdas; the type selects which content is drawn.
public final class ComposeContentLambda implements Function3 {
    /**
     * Selects the branch in invoke. The values 0 to 13 have their own cases, and every other
     * value, negative ones included, falls to the default clickable-modifier branch.
     */
    public final int type;
    /**
     * Callback shared by every branch. In case 0 it is read as a supplier of a Dp on each measure
     * pass. Elsewhere it is passed to buttons, a sheet, a banner, a control or a clickable
     * modifier. Only case 13 checks it for null.
     */
    public final Function0 onClick;

    /**
     * Stores both arguments without checks, so type and callback must agree. Case 0 casts the
     * callback's result to Dp and throws ClassCastException for any other result.
     */
    public ComposeContentLambda(int i, Function0 noArgFunction) {
        this.type = i;
        this.onClick = noArgFunction;
    }

    /**
     * The three untyped arguments mean different things per type. For case 0 they are a measure
     * scope, a measurable and constraints. For the content cases they are a scope, the composer
     * and a boxed flags integer. For 12, 13 and default they are a modifier, the composer and an
     * integer. Arguments that do not match the type fail at the casts.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.type) {
            case 0:
                MeasureScope measureScope = (MeasureScope) obj;
                Measurable measurable = (Measurable) obj2;
                Constraints constraints = (Constraints) obj3;
                // The callback is invoked on every measure pass, so the height limit follows
                // whatever Dp it returns at that moment.
                float f = ((Dp) this.onClick.invoke()).value;
                long j = constraints.value;
                // When Dp.same reports the value equal to NaN, 0 pixels is used; otherwise the Dp
                // is converted with roundToPx. constrainHeight then fits that value to the
                // incoming packed constraints j.
                int maxHeight = ConstraintsFactory.constrainHeight(!Dp.same(f, Float.NaN) ? measureScope.roundToPx(f) : 0, j);
                // The child is measured against a copy of the incoming constraints that carries
                // maxHeight, so its height is bounded by the callback's value.
                Placeable placeable = measurable.measure(Constraints.copy(constraints.value, 0, 0, maxHeight, 0, 11));
                // The layout takes the child's measured width and height as its own, reports no
                // alignment lines, and places the child through PlacementBlock.
                return measureScope.layout(placeable.width, placeable.height, ApiConstants.EMPTY, new PlacementBlock(placeable, 1));
            case 1:
                LayoutScope layoutScope = (LayoutScope) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = (Integer) obj3;
                layoutScope.getClass();
                // Bit 0 and the pair of bits 0 and 4 of the flags are given to shouldExecute. With
                // flags 16, 16 & 17 equals 16 and the second argument is false; with 0 or 17 it is
                // true. When it returns false the else branch skips to the group end and nothing
                // below runs.
                if (composer.shouldExecute(iIntValue & 1, (iIntValue & 17) != 16)) {
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    // The outer column fills the width. horizontalPadding is applied to start, end
                    // and bottom, while top gets 0.
                    Modifier2 modifier2D = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f);
                    float f2 = Dimens.horizontalPadding;
                    Modifier2 modifier2L = LayoutFacade.padding(modifier2D, f2, 0.0f, f2, f2, 2);
                    Alignment alignment = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
                    // Children stack from the top and are centered horizontally.
                    MeasurePolicy3 measurePolicy3A = Arrangements.columnPolicy(Arrangement.TOP, alignment, composer, 48);
                    // Key hash, current locals and the materialized modifier are captured before
                    // the node starts, because the setters below write them onto that node.
                    int iHashCode = Long.hashCode(composer.compoundKeyHash);
                    Bundle2 bundle2M = composer.currentLocals();
                    Modifier2 modifier2C = ComposedModifierKt.materializeModifier(composer, modifier2L);
                    ComposeUiNode.Companion.getClass();
                    NodeFactory constructor = ComposeUiNode.Companion.getConstructor();
                    // On first insertion a new node is built from the factory; on later passes the
                    // existing node is reused. The setters below must run in both paths.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // Measure policy, locals, key hash, the init updater and finally the modifier
                    // are written in this order.
                    ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy3A);
                    ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), bundle2M);
                    ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(iHashCode));
                    ComposerUpdater.update(composer, NodeFields.init);
                    ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), modifier2C);
                    // The WIFI_ON icon box gets iconSize, the accent color, horizontalPadding and
                    // the accentBackground color from the theme.
                    ClaimsCategory claimsCategory = ClaimsCategory.WIFI_ON;
                    float f3 = Dimens.iconSize;
                    LocalKey colorsToken = ThemeSetup.colorsToken;
                    app.ui.button2.ButtonKt.buttonIconBox(null, claimsCategory, f3, ((ThemeColors) composer.consume(colorsToken)).accent(), f2, ((ThemeColors) composer.consume(colorsToken)).accentBackground(), null, composer, 48, 65);
                    float f4 = Dimens.topSpacing;
                    // Only the top side is padded, with topSpacing, separating the title from the
                    // icon.
                    Modifier2 modifier2L3 = LayoutFacade.padding(modifierCompanion, 0.0f, f4, 0.0f, 0.0f, 13);
                    // Text is resolved through the composer, so it follows the current locale in
                    // composition.
                    String strDetermining = AppIconsKt.resolveStringResource(RequestLabelKey.DeterminingYourLocation, composer, 6);
                    LocalKey typographyToken = ThemeSetup.typographyToken;
                    TextStyle2 titleStyle = ((ThemeHolder) composer.consume(typographyToken)).titleStyle;
                    // Title in the theme's titleStyle and primary text color. The other numeric
                    // and color arguments are left at 0 or 0L.
                    RouteUiUtilsKt.FormattedText(0, 0, 0, 0, 0, 130036, ((ThemeColors) composer.consume(colorsToken)).primaryText(), 0L, 0L, 0L, composer, titleStyle, null, strDetermining, new ComposeMeasure(3), modifier2L3, false);
                    // The hint sits smallSpacing below the title, again padding only the top.
                    Modifier2 modifier2L4 = LayoutFacade.padding(modifierCompanion, 0.0f, Dimens.smallSpacing, 0.0f, 0.0f, 13);
                    String strConnectHint = AppIconsKt.resolveStringResource(RequestLabelKey.PleaseConnectToElectronicLockWiFi, composer, 6);
                    TextStyle2 bodyStyle = ((ThemeHolder) composer.consume(typographyToken)).bodyStyle;
                    RouteUiUtilsKt.FormattedText(0, 0, 0, 0, 0, 130036, ((ThemeColors) composer.consume(colorsToken)).secondaryText(), 0L, 0L, 0L, composer, bodyStyle, null, strConnectHint, new ComposeMeasure(3), modifier2L4, false);
                    // The button fills the width and sits topSpacing below the hint.
                    Modifier2 modifier2L5 = LayoutFacade.padding(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f), 0.0f, f4, 0.0f, 0.0f, 13);
                    String strResolveStringResource = AppIconsKt.resolveStringResource(RequestLabelKey.Connect, composer, 6);
                    IconButtonSize iconButtonSize = IconButtonSize.LARGE;
                    // The ClickWrapper around onClick is cached in the composition slot. It is
                    // rebuilt only when onClick changed or the slot is still empty, so
                    // recompositions with the same callback reuse one wrapper instance.
                    boolean zG = composer.changed(this.onClick);
                    Object objR = composer.rememberedValue();
                    if (zG || objR == ComposerEmpty2.EMPTY) {
                        objR = new ClickWrapper(22, this.onClick);
                        composer.updateRememberedValue(objR);
                    }
                    // Large PRIMARY button labelled with the Connect string that runs the
                    // remembered wrapper.
                    app.ui.button2.ButtonKt.buttonWithLabel((Function0) objR, modifier2L5, strResolveStringResource, null, ButtonStyles.PRIMARY, iconButtonSize, false, false, null, 0L, 0.0f, null, composer, 196608, 16328);
                    // Closes the column node opened above; each startReusableNode is paired with
                    // exactly one end(true).
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                LayoutScope layoutScope2 = (LayoutScope) obj;
                Composer composer2 = (Composer) obj2;
                int iIntValue2 = (Integer) obj3;
                layoutScope2.getClass();
                // Same flag test as case 1: flags 16 skip the body, and flags 0 or 17 pass true as
                // the second argument.
                if (composer2.shouldExecute(iIntValue2 & 1, (iIntValue2 & 17) != 16)) {
                    Modifier.Companion modifierCompanion2 = Modifier.Companion;
                    Modifier2 modifier2D2 = SizeModifiers.fillMaxWidth(modifierCompanion2, 1.0f);
                    float f5 = Dimens.horizontalPadding;
                    // Outer column with the same full width and padding as case 1.
                    Modifier2 modifier2L2 = LayoutFacade.padding(modifier2D2, f5, 0.0f, f5, f5, 2);
                    Alignment alignment2 = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
                    ArrangementSpec top = Arrangement.TOP;
                    MeasurePolicy3 measurePolicy3A2 = Arrangements.columnPolicy(top, alignment2, composer2, 48);
                    int iHashCode2 = Long.hashCode(composer2.compoundKeyHash);
                    Bundle2 bundle2M2 = composer2.currentLocals();
                    Modifier2 modifier2C2 = ComposedModifierKt.materializeModifier(composer2, modifier2L2);
                    ComposeUiNode.Companion.getClass();
                    NodeFactory constructor2 = ComposeUiNode.Companion.getConstructor();
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(constructor2);
                    } else {
                        composer2.useNode();
                    }
                    // Setters are kept in locals here because the nested rows and columns below
                    // reuse them with the same factory.
                    NodeSetter setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposerUpdater.set(composer2, setMeasurePolicy, measurePolicy3A2);
                    NodeSetter setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposerUpdater.set(composer2, setLocals, bundle2M2);
                    NodeSetter setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposerUpdater.set(composer2, setKeyHash, Integer.valueOf(iHashCode2));
                    NodeInitializer applyKeyHash = NodeFields.init;
                    ComposerUpdater.update(composer2, applyKeyHash);
                    NodeSetter setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposerUpdater.set(composer2, setModifier, modifier2C2);
                    // The first row is built from spacedFullWidth with 20 and fill fraction 1.
                    Modifier2 rowModifier = HashUtils.spacedFullWidth(modifierCompanion2, 20, composer2, modifierCompanion2, 1.0f);
                    HorizontalArrangement start = Arrangement.START;
                    Alignment2 topAlignment = androidx.compose.ui.Alignment.Companion.getTop();
                    // Row children run from the start and align to the top, so the image and the
                    // text column share their top edge.
                    RowMeasurePolicy rowPolicy = LayoutFacade.rowPolicy(start, topAlignment, composer2, 0);
                    int rowHash = Long.hashCode(composer2.compoundKeyHash);
                    Bundle2 rowLocals = composer2.currentLocals();
                    Modifier2 rowMaterialized = ComposedModifierKt.materializeModifier(composer2, rowModifier);
                    // Nested node inside the outer column, created or reused the same way as the
                    // outer one.
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(constructor2);
                    } else {
                        composer2.useNode();
                    }
                    ComposerUpdater.set(composer2, setMeasurePolicy, rowPolicy);
                    ComposerUpdater.set(composer2, setLocals, rowLocals);
                    // HashUtils.setKeyHash takes the place of the separate key-hash set and init
                    // update used for the outer column, and it is called in the same slot of the
                    // setter order.
                    HashUtils.setKeyHash(rowHash, composer2, setKeyHash, composer2, applyKeyHash);
                    ComposerUpdater.set(composer2, setModifier, rowMaterialized);
                    // The painter comes from the value held by ReputationModel.paymentImage, cast
                    // to DrawableResource2.
                    Painter paymentPainter = PainterResources.painterResource((DrawableResource2) ReputationModel.paymentImage.getValue(), composer2);
                    // imageSize 48 and gap 16 are reused in the second row, so both rows put their
                    // text at the same start offset: 48 + 16 = 64.
                    float imageSize = 48;
                    ChipsKt.ImageWithPainter(SizeModifiers.size(modifierCompanion2, imageSize), paymentPainter, null, null, 0.0f, composer2, 70, 252);
                    float gap = 16;
                    LayoutFacade.spacer(composer2, SizeModifiers.width(modifierCompanion2, gap));
                    // The text column fills the remaining row width and aligns its children to the
                    // start.
                    Modifier2 textColumnModifier = SizeModifiers.fillMaxWidth(modifierCompanion2, 1.0f);
                    Alignment startAlignment = androidx.compose.ui.Alignment.Companion.getStart();
                    MeasurePolicy3 textColumnPolicy = Arrangements.columnPolicy(top, startAlignment, composer2, 0);
                    int textColumnHash = Long.hashCode(composer2.compoundKeyHash);
                    Bundle2 textColumnLocals = composer2.currentLocals();
                    Modifier2 textColumnMaterialized = ComposedModifierKt.materializeModifier(composer2, textColumnModifier);
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(constructor2);
                    } else {
                        composer2.useNode();
                    }
                    ComposerUpdater.set(composer2, setMeasurePolicy, textColumnPolicy);
                    ComposerUpdater.set(composer2, setLocals, textColumnLocals);
                    HashUtils.setKeyHash(textColumnHash, composer2, setKeyHash, composer2, applyKeyHash);
                    ComposerUpdater.set(composer2, setModifier, textColumnMaterialized);
                    Modifier2 titleModifier = SizeModifiers.fillMaxWidth(modifierCompanion2, 1.0f);
                    // Title line in titleStyle and primary text color with a full-width modifier;
                    // every other argument stays at zero, false or null.
                    ChipsKt.Labeled(AppIconsKt.resolveStringResource(ItemEnum2.WhoPaysYou, composer2, 6), RouteUiUtilsKt.typography(composer2).titleStyle, 0L, RouteUiUtilsKt.colors(composer2).primaryText(), 0, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false, null, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0.0f, titleModifier, null, null, false, composer2, 0, 0, 0, 100663296, 0, 2147483636, 1919);
                    float smallGap = 8;
                    // The subtitle is spaced 8 below the title through spacedFullWidth.
                    Modifier2 subtitleModifier = HashUtils.spacedFullWidth(modifierCompanion2, smallGap, composer2, modifierCompanion2, 1.0f);
                    ChipsKt.Labeled(AppIconsKt.resolveStringResource(ItemEnum2.MileRoTransfersPaymentToCarrier, composer2, 6), RouteUiUtilsKt.typography(composer2).bodyStyle, 0L, RouteUiUtilsKt.colors(composer2).primaryText(), 0, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false, null, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0.0f, subtitleModifier, null, null, false, composer2, 0, 0, 0, 100663296, 0, 2147483636, 1919);
                    // Closes the text column first and then the first row, the reverse of the
                    // order they were opened. The outer column is still open after this.
                    composer2.end(true);
                    composer2.end(true);
                    // Vertical gap of 16 between the two rows.
                    LayoutFacade.spacer(composer2, SizeModifiers.height(modifierCompanion2, gap));
                    // The second row repeats the first row's layout with a different image and
                    // texts.
                    Modifier2 secondRowModifier = SizeModifiers.fillMaxWidth(modifierCompanion2, 1.0f);
                    RowMeasurePolicy secondRowPolicy = LayoutFacade.rowPolicy(start, topAlignment, composer2, 0);
                    int secondRowHash = Long.hashCode(composer2.compoundKeyHash);
                    Bundle2 secondRowLocals = composer2.currentLocals();
                    Modifier2 secondRowMaterialized = ComposedModifierKt.materializeModifier(composer2, secondRowModifier);
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(constructor2);
                    } else {
                        composer2.useNode();
                    }
                    ComposerUpdater.set(composer2, setMeasurePolicy, secondRowPolicy);
                    ComposerUpdater.set(composer2, setLocals, secondRowLocals);
                    HashUtils.setKeyHash(secondRowHash, composer2, setKeyHash, composer2, applyKeyHash);
                    ComposerUpdater.set(composer2, setModifier, secondRowMaterialized);
                    Painter contractPainter = PainterResources.painterResource((DrawableResource2) ReputationModel.contractImage.getValue(), composer2);
                    ChipsKt.ImageWithPainter(SizeModifiers.size(modifierCompanion2, imageSize), contractPainter, null, null, 0.0f, composer2, 70, 252);
                    LayoutFacade.spacer(composer2, SizeModifiers.width(modifierCompanion2, gap));
                    Modifier2 secondTextModifier = SizeModifiers.fillMaxWidth(modifierCompanion2, 1.0f);
                    MeasurePolicy3 secondTextPolicy = Arrangements.columnPolicy(top, startAlignment, composer2, 0);
                    int secondTextHash = Long.hashCode(composer2.compoundKeyHash);
                    Bundle2 secondTextLocals = composer2.currentLocals();
                    Modifier2 secondTextMaterialized = ComposedModifierKt.materializeModifier(composer2, secondTextModifier);
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(constructor2);
                    } else {
                        composer2.useNode();
                    }
                    ComposerUpdater.set(composer2, setMeasurePolicy, secondTextPolicy);
                    ComposerUpdater.set(composer2, setLocals, secondTextLocals);
                    HashUtils.setKeyHash(secondTextHash, composer2, setKeyHash, composer2, applyKeyHash);
                    ComposerUpdater.set(composer2, setModifier, secondTextMaterialized);
                    Modifier2 contractTitleModifier = SizeModifiers.fillMaxWidth(modifierCompanion2, 1.0f);
                    ChipsKt.Labeled(AppIconsKt.resolveStringResource(ItemEnum2.WhyContractIsNeeded, composer2, 6), RouteUiUtilsKt.typography(composer2).titleStyle, 0L, RouteUiUtilsKt.colors(composer2).primaryText(), 0, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false, null, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0.0f, contractTitleModifier, null, null, false, composer2, 0, 0, 0, 100663296, 0, 2147483636, 1919);
                    Modifier2 contractSubtitleModifier = HashUtils.spacedFullWidth(modifierCompanion2, smallGap, composer2, modifierCompanion2, 1.0f);
                    ChipsKt.Labeled(AppIconsKt.resolveStringResource(ItemEnum2.RisksWithoutSignedContract, composer2, 6), RouteUiUtilsKt.typography(composer2).bodyStyle, 0L, RouteUiUtilsKt.colors(composer2).primaryText(), 0, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false, null, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0.0f, contractSubtitleModifier, null, null, false, composer2, 0, 0, 0, 100663296, 0, 2147483636, 1919);
                    // Closes the second text column and then the second row.
                    composer2.end(true);
                    composer2.end(true);
                    float largeGap = 24;
                    // Warning banner spaced 24 below the rows, carrying only the resolved message.
                    ChipsKt.Banner(HashUtils.spacedFullWidth(modifierCompanion2, largeGap, composer2, modifierCompanion2, 1.0f), null, AppIconsKt.resolveStringResource(ItemEnum2.CarrierResponsibleForSettlements, composer2, 6), null, BadgeVariant.Warning, null, 0L, null, null, composer2, 24582, 490);
                    // A 24 gap also separates the banner from the button.
                    LayoutFacade.spacer(composer2, SizeModifiers.height(modifierCompanion2, largeGap));
                    String strClearly2 = AppIconsKt.resolveStringResource(ActionType.Clearly, composer2, 6);
                    Modifier2 buttonModifier2 = SizeModifiers.fillMaxWidth(modifierCompanion2, 1.0f);
                    // Large Secondary button that receives onClick directly, without a remembered
                    // wrapper.
                    ButtonKt.LabeledButton(strClearly2, this.onClick, null, 0, 0, 0, buttonModifier2, null, null, 0.0f, null, 0.0f, false, ButtonStyle.Secondary, ButtonSize.Large, 0.0f, false, false, null, null, composer2, 1572864, 27648, 2072508);
                    // Closes the outer column.
                    composer2.end(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                LayoutScope layoutScope3 = (LayoutScope) obj;
                Composer composer3 = (Composer) obj2;
                int iIntValue3 = (Integer) obj3;
                layoutScope3.getClass();
                // Same skip test as the other content cases; when it declines, only skipToGroupEnd
                // runs.
                if (composer3.shouldExecute(iIntValue3 & 1, (iIntValue3 & 17) != 16)) {
                    Modifier.Companion modifierCompanion3 = Modifier.Companion;
                    // Top image padded 32 at the bottom, filling the width, 256 high, with aspect
                    // ratio 1. FILL_BOUNDS stretches the painter to those bounds.
                    ChipsKt.ImageWithPainter(LayoutFacade.aspectRatio(SizeModifiers.height(SizeModifiers.fillMaxWidth(LayoutFacade.padding(modifierCompanion3, 0.0f, 0.0f, 0.0f, 32, 7), 1.0f), 256), 1.0f), PainterResources.painterResource((DrawableResource2) ReputationModel.portalImage.getValue(), composer3), ContentScales.FILL_BOUNDS, null, 0.0f, composer3, 454, 248);
                    String strTitle3 = AppIconsKt.resolveStringResource(OfferStringKey.PortalOnboardingTitle, composer3, 6);
                    LocalKey typographyToken3 = ThemeSetup.typographyToken;
                    TextStyle2 titleStyle3 = ((ThemeHolder) composer3.consume(typographyToken3)).titleStyle;
                    LocalKey colorsToken3 = ThemeSetup.colorsToken;
                    long titleColor3 = ((ThemeColors) composer3.consume(colorsToken3)).primaryText();
                    String strText3 = AppIconsKt.resolveStringResource(OfferStringKey.PortalOnboardingText, composer3, 6);
                    TextStyle2 bodyStyle3 = ((ThemeHolder) composer3.consume(typographyToken3)).bodyStyle;
                    long textColor3 = ((ThemeColors) composer3.consume(colorsToken3)).secondaryText();
                    float bottom3 = Dimens.bottomSpacing;
                    Modifier2 fullWidth3 = SizeModifiers.fillMaxWidth(modifierCompanion3, 1.0f);
                    float horizontal3 = Dimens.horizontalPadding;
                    // Title and body are emitted by one Labeled call. Its modifier pads the sides
                    // with horizontalPadding, the top with verticalPadding and the bottom with
                    // bottomSpacing, and bottomSpacing is also passed as a separate argument.
                    ChipsKt.Labeled(strTitle3, titleStyle3, 0L, titleColor3, 3, 0, 0, false, null, strText3, bodyStyle3, 0L, textColor3, 3, 0, 0, false, null, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, bottom3, LayoutFacade.padding(fullWidth3, horizontal3, Dimens.verticalPadding, horizontal3, bottom3), null, null, false, composer3, 0, 0, 0, 0, 0, 2147455972, 1855);
                    // The button fills the width and is padded with horizontalPadding.
                    Modifier2 modifier2D4 = LayoutFacade.padding(SizeModifiers.fillMaxWidth(modifierCompanion3, 1.0f), horizontal3);
                    String strResolveStringResource2 = AppIconsKt.resolveStringResource(ChoiceEnum.VersionDoGo, composer3, 6);
                    ButtonSize buttonSize2 = ButtonSize.Large;
                    // The DelegatingAction wrapper is remembered and rebuilt only when onClick
                    // changes or the slot is empty.
                    boolean zG2 = composer3.changed(this.onClick);
                    Object objR2 = composer3.rememberedValue();
                    if (zG2 || objR2 == ComposerEmpty2.EMPTY) {
                        objR2 = new DelegatingAction(0, this.onClick);
                        composer3.updateRememberedValue(objR2);
                    }
                    // No end call follows, because this case opens no node of its own and emits
                    // into the enclosing layout.
                    ButtonKt.LabeledButton(strResolveStringResource2, (Function0) objR2, null, 0, 0, 0, modifier2D4, null, null, 0.0f, null, 0.0f, false, null, buttonSize2, 0.0f, false, false, null, null, composer3, 0, 24576, 2080700);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                LayoutScope layoutScope4 = (LayoutScope) obj;
                Composer composer4 = (Composer) obj2;
                int iIntValue4 = (Integer) obj3;
                layoutScope4.getClass();
                // Same flag test; the sheet is emitted only when shouldExecute allows it.
                if (composer4.shouldExecute(iIntValue4 & 1, (iIntValue4 & 17) != 16)) {
                    // The whole body is delegated to ContentSheet, which receives onClick.
                    SheetsKt.ContentSheet(this.onClick, composer4, 0);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                LayoutScope layoutScope5 = (LayoutScope) obj;
                Composer composer5 = (Composer) obj2;
                int iIntValue5 = (Integer) obj3;
                layoutScope5.getClass();
                if (composer5.shouldExecute(iIntValue5 & 1, (iIntValue5 & 17) != 16)) {
                    Modifier.Companion modifierCompanion4 = Modifier.Companion;
                    Modifier2 modifier2D5 = SizeModifiers.fillMaxWidth(modifierCompanion4, 1.0f);
                    // Full-width column with children stacked from the top and aligned to the
                    // start.
                    MeasurePolicy3 measurePolicy3A3 = Arrangements.columnPolicy(Arrangement.TOP, androidx.compose.ui.Alignment.Companion.getStart(), composer5, 0);
                    int iHashCode3 = Long.hashCode(composer5.compoundKeyHash);
                    Bundle2 bundle2M3 = composer5.currentLocals();
                    Modifier2 modifier2C3 = ComposedModifierKt.materializeModifier(composer5, modifier2D5);
                    ComposeUiNode.Companion.getClass();
                    NodeFactory constructor3 = ComposeUiNode.Companion.getConstructor();
                    composer5.startReusableNode();
                    if (composer5.inserting) {
                        composer5.createNode(constructor3);
                    } else {
                        composer5.useNode();
                    }
                    ComposerUpdater.set(composer5, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy3A3);
                    ComposerUpdater.set(composer5, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), bundle2M3);
                    ComposerUpdater.set(composer5, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(iHashCode3));
                    ComposerUpdater.update(composer5, NodeFields.init);
                    ComposerUpdater.set(composer5, ComposeUiNode.Companion.getSetModifier(), modifier2C3);
                    String strTitle1 = AppIconsKt.resolveStringResource(RoundTripKey.RoundTripInfoTitle1, composer5, 6);
                    TextStyle2 headingStyle1 = RouteUiUtilsKt.typography(composer5).headingStyle;
                    String strSubtitle1 = AppIconsKt.resolveStringResource(RoundTripKey.RoundTripInfoSubtitle1, composer5, 6);
                    long subtitleColor1 = RouteUiUtilsKt.colors(composer5).primaryText();
                    // The first item's leading icon comes from Flows.getIcon.
                    ContentNode leadingIcon1 = Flows.getIcon();
                    float leadingIconSize = Dimens.leadingIconSize;
                    long leadingTint1 = RouteUiUtilsKt.colors(composer5).accent();
                    Alignment2 topAlignment5 = androidx.compose.ui.Alignment.Companion.getTop();
                    Modifier2 itemModifier1 = SizeModifiers.fillMaxWidth(modifierCompanion4, 1.0f);
                    // All three items are padded with itemPadding and horizontalPadding, which
                    // keeps them aligned.
                    float f11 = Dimens.horizontalPadding;
                    float f10 = Dimens.itemPadding;
                    // First info item: heading title, subtitle in primary text, and an
                    // accent-tinted leading icon of leadingIconSize aligned to the top.
                    ChipsKt.Labeled(strTitle1, headingStyle1, 0L, 0L, 0, 0, 0, false, null, strSubtitle1, null, 0L, subtitleColor1, 0, 0, 0, false, null, leadingIcon1, leadingIconSize, leadingTint1, topAlignment5, null, false, false, 0.0f, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0.0f, LayoutFacade.padding(itemModifier1, f10, f11), null, null, false, composer5, 0, 0, 384, 0, 0, 2139610108, 1919);
                    // Second item uses the same layout with the RoundTrip strings numbered 2 and
                    // the icon from UiHelpers.
                    ChipsKt.Labeled(AppIconsKt.resolveStringResource(RoundTripKey.RoundTripInfoTitle2, composer5, 6), RouteUiUtilsKt.typography(composer5).headingStyle, 0L, 0L, 0, 0, 0, false, null, AppIconsKt.resolveStringResource(RoundTripKey.RoundTripInfoSubtitle2, composer5, 6), null, 0L, RouteUiUtilsKt.colors(composer5).primaryText(), 0, 0, 0, false, null, UiHelpers.getIcon(), leadingIconSize, RouteUiUtilsKt.colors(composer5).accent(), topAlignment5, null, false, false, 0.0f, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0.0f, LayoutFacade.padding(SizeModifiers.fillMaxWidth(modifierCompanion4, 1.0f), f10, f11), null, null, false, composer5, 0, 0, 384, 0, 0, 2139610108, 1919);
                    String strTitle3b = AppIconsKt.resolveStringResource(RoundTripKey.RoundTripInfoTitle3, composer5, 6);
                    TextStyle2 headingStyle3 = RouteUiUtilsKt.typography(composer5).headingStyle;
                    String strSubtitle3 = AppIconsKt.resolveStringResource(RoundTripKey.RoundTripInfoSubtitle3, composer5, 6);
                    long subtitleColor3 = RouteUiUtilsKt.colors(composer5).primaryText();
                    // The icon lives in the static CommonUtils.cachedIcon. It is built below only
                    // while that field is null and reused otherwise, so it is shared by every
                    // instance.
                    ContentNode emojiIcon = CommonUtils.cachedIcon;
                    if (emojiIcon == null) {
                        // Build the icon vector once and cache it.
                        float size40 = 40;
                        // Viewport and default size are both 40 by 40, so every coordinate below
                        // is in that space, with 20,20 as the centre.
                        VectorPainterBuilder builder = new VectorPainterBuilder("Emoji", size40, size40, 40.0f, 40.0f, 0L, 0, false, 224);
                        // Each path gets its own SolidBrush built from the same ARGB value.
                        SolidBrush brush1 = new SolidBrush(GraphicsDefaults.fromArgb(4289149693L));
                        int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
                        // Mouth: one closed band of cubic curves starting at 13.801,24.792 and
                        // running to 28.801,26.874 and back. It is symmetric about x = 20.
                        PathCommands mouth = PathStarts.startAt(13.801f, 24.792f);
                        mouth.curveTo(13.226f, 24.073f, 12.177f, 23.957f, 11.459f, 24.532f);
                        mouth.curveTo(10.74f, 25.107f, 10.623f, 26.156f, 11.198f, 26.874f);
                        mouth.curveTo(13.278f, 29.474f, 16.755f, 30.625f, 20.0f, 30.625f);
                        mouth.curveTo(23.245f, 30.625f, 26.722f, 29.474f, 28.801f, 26.874f);
                        mouth.curveTo(29.376f, 26.156f, 29.26f, 25.107f, 28.541f, 24.532f);
                        mouth.curveTo(27.822f, 23.957f, 26.773f, 24.073f, 26.198f, 24.792f);
                        mouth.curveTo(24.945f, 26.359f, 22.588f, 27.292f, 20.0f, 27.292f);
                        mouth.curveTo(17.411f, 27.292f, 15.055f, 26.359f, 13.801f, 24.792f);
                        mouth.close();
                        // This path is added with 0 in the third argument, as are both eyes.
                        VectorPainterBuilder.addPath(builder, mouth.nodes, 0, brush1, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336);
                        SolidBrush brush2 = new SolidBrush(GraphicsDefaults.fromArgb(4289149693L));
                        // The left eye is assembled from explicit node objects rather than the
                        // PathCommands builder; 32 is only the list's initial capacity.
                        ArrayList leftEye = new ArrayList<>(32);
                        leftEye.add(new MoveTo(10.833f, 16.667f));
                        leftEye.add(new CurveTo(10.833f, 15.286f, 11.953f, 14.167f, 13.333f, 14.167f));
                        // The short horizontal segment from 13.333 to 13.35 joins the two
                        // half-curves, so each eye is about 5 wide and 5 high.
                        leftEye.add(new HorizontalTo(13.35f));
                        leftEye.add(new CurveTo(14.731f, 14.167f, 15.85f, 15.286f, 15.85f, 16.667f));
                        leftEye.add(new CurveTo(15.85f, 18.047f, 14.731f, 19.167f, 13.35f, 19.167f));
                        leftEye.add(new HorizontalTo(13.333f));
                        leftEye.add(new CurveTo(11.953f, 19.167f, 10.833f, 18.047f, 10.833f, 16.667f));
                        // The CloseSubpath singleton is shared by both eye paths.
                        CloseSubpath close = CloseSubpath.INSTANCE;
                        leftEye.add(close);
                        VectorPainterBuilder.addPath(builder, leftEye, 0, brush2, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336);
                        SolidBrush brush3 = new SolidBrush(GraphicsDefaults.fromArgb(4289149693L));
                        ArrayList rightEye = new ArrayList<>(32);
                        // The right eye mirrors the left about x = 20: 26.667 = 40 - 13.333.
                        rightEye.add(new MoveTo(26.667f, 14.167f));
                        rightEye.add(new CurveTo(25.286f, 14.167f, 24.167f, 15.286f, 24.167f, 16.667f));
                        rightEye.add(new CurveTo(24.167f, 18.047f, 25.286f, 19.167f, 26.667f, 19.167f));
                        rightEye.add(new HorizontalTo(26.683f));
                        rightEye.add(new CurveTo(28.064f, 19.167f, 29.183f, 18.047f, 29.183f, 16.667f));
                        rightEye.add(new CurveTo(29.183f, 15.286f, 28.064f, 14.167f, 26.683f, 14.167f));
                        rightEye.add(new HorizontalTo(26.667f));
                        rightEye.add(close);
                        VectorPainterBuilder.addPath(builder, rightEye, 0, brush3, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336);
                        SolidBrush brush4 = new SolidBrush(GraphicsDefaults.fromArgb(4289149693L));
                        // Outline: an outer circle from 1.667 to 38.333, radius 18.333 around
                        // 20,20, then a second closed circle from 5 to 35, radius 15, in the same
                        // path.
                        PathCommands outline = PathStarts.startAt(20.0f, 1.667f);
                        outline.curveTo(9.875f, 1.667f, 1.666f, 9.875f, 1.666f, 20.0f);
                        outline.curveTo(1.666f, 30.125f, 9.875f, 38.333f, 20.0f, 38.333f);
                        outline.curveTo(30.125f, 38.333f, 38.333f, 30.125f, 38.333f, 20.0f);
                        outline.curveTo(38.333f, 9.875f, 30.125f, 1.667f, 20.0f, 1.667f);
                        outline.close();
                        outline.moveTo(5.0f, 20.0f);
                        outline.curveTo(5.0f, 11.716f, 11.716f, 5.0f, 20.0f, 5.0f);
                        outline.curveTo(28.284f, 5.0f, 35.0f, 11.716f, 35.0f, 20.0f);
                        outline.curveTo(35.0f, 28.284f, 28.284f, 35.0f, 20.0f, 35.0f);
                        outline.curveTo(11.716f, 35.0f, 5.0f, 28.284f, 5.0f, 20.0f);
                        outline.close();
                        // Only this path passes 1 in the third argument, so how the two nested
                        // circles fill depends on the rule that value selects.
                        VectorPainterBuilder.addPath(builder, outline.nodes, 1, brush4, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336);
                        // The built vector is stored in the static field so later compositions
                        // skip all the path construction.
                        emojiIcon = builder.build();
                        CommonUtils.cachedIcon = emojiIcon;
                    }
                    // Third item uses the cached icon with the same size, tint, alignment and
                    // padding as the first two items.
                    ChipsKt.Labeled(strTitle3b, headingStyle3, 0L, 0L, 0, 0, 0, false, null, strSubtitle3, null, 0L, subtitleColor3, 0, 0, 0, false, null, emojiIcon, leadingIconSize, RouteUiUtilsKt.colors(composer5).accent(), topAlignment5, null, false, false, 0.0f, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0.0f, LayoutFacade.padding(SizeModifiers.fillMaxWidth(modifierCompanion4, 1.0f), f10, f11), null, null, false, composer5, 0, 0, 384, 0, 0, 2139610108, 1919);
                    String strClearly5 = AppIconsKt.resolveStringResource(ActionType.Clearly, composer5, 6);
                    ButtonSize buttonSize5 = ButtonSize.Large;
                    ButtonStyle buttonStyle5 = ButtonStyle.NeutralDefault;
                    // The button pads its sides with horizontalPadding and its bottom with
                    // smallSpacing, and leaves the top at 0.
                    Modifier2 buttonModifier5 = LayoutFacade.padding(SizeModifiers.fillMaxWidth(modifierCompanion4, 1.0f), f11, 0.0f, f11, Dimens.smallSpacing, 2);
                    // Large NeutralDefault button that receives onClick directly.
                    ButtonKt.LabeledButton(strClearly5, this.onClick, null, 0, 0, 0, buttonModifier5, null, null, 0.0f, null, 0.0f, false, buttonStyle5, buttonSize5, 0.0f, false, false, null, null, composer5, 0, 27648, 2072508);
                    // Closes the column opened at the start of this case.
                    composer5.end(true);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                // Unlike the other content cases there is no skip test here, so the banner is
                // emitted on every call. The flags are only cast, which throws on null.
                DamageScope damageScope = (DamageScope) obj;
                Composer composer6 = (Composer) obj2;
                ((Integer) obj3).getClass();
                damageScope.getClass();
                float inset6 = 16;
                // Padding of 16 on start, top and end, and 0 at the bottom.
                Modifier2 modifier2L6 = LayoutFacade.padding(Modifier.Companion, inset6, inset6, inset6, 0.0f, 8);
                BadgeVariant warning = BadgeVariant.Warning;
                String strResolveStringResource3 = AppIconsKt.resolveStringResource(MessageKind.HasNewDamages, composer6, 6);
                String strResolveStringResource4 = AppIconsKt.resolveStringResource(MessageKind.View, composer6, 6);
                // ActionRunner(5, onClick) is remembered and rebuilt only when onClick changes or
                // the slot is empty.
                boolean zG3 = composer6.changed(this.onClick);
                Object objR3 = composer6.rememberedValue();
                if (zG3 || objR3 == ComposerEmpty2.EMPTY) {
                    objR3 = new ActionRunner(5, this.onClick);
                    composer6.updateRememberedValue(objR3);
                }
                // Warning banner with the HasNewDamages message and a View action that runs the
                // remembered wrapper.
                ChipsKt.Banner(modifier2L6, null, strResolveStringResource3, null, warning, strResolveStringResource4, 0L, (Function0) objR3, null, composer6, 24576, 330);
                return Unit.INSTANCE;
            case 7:
                RowScope rowScope = (RowScope) obj;
                Composer composer7 = (Composer) obj2;
                int iIntValue6 = (Integer) obj3;
                rowScope.getClass();
                // When bits 1 and 2 of the flags are both clear, the caller gave no change state
                // for rowScope. The composer is asked, and 4 (changed) or 2 (unchanged) is ORed
                // in. For example, flags 0 with an unchanged scope become 2.
                if ((iIntValue6 & 6) == 0) {
                    iIntValue6 |= composer7.changed(rowScope) ? 4 : 2;
                }
                // Mask 19 with pattern 18 includes the scope bits. Flags 18 make the second
                // argument false. Flags 20 give 20 & 19 = 16, which is not 18, so it is true.
                if (composer7.shouldExecute(iIntValue6 & 1, (iIntValue6 & 19) != 18)) {
                    // The box is centered inside the row through rowScope.align, while its own
                    // content is placed at top-start.
                    Modifier2 alignedModifier = rowScope.align(Modifier.Companion, androidx.compose.ui.Alignment.Companion.getCenter());
                    MeasurePolicy boxPolicy7 = LayoutFacade.boxPolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                    int iHashCode4 = Long.hashCode(composer7.compoundKeyHash);
                    Bundle2 bundle2M4 = composer7.currentLocals();
                    Modifier2 modifier2C4 = ComposedModifierKt.materializeModifier(composer7, alignedModifier);
                    ComposeUiNode.Companion.getClass();
                    NodeFactory constructor4 = ComposeUiNode.Companion.getConstructor();
                    composer7.startReusableNode();
                    if (composer7.inserting) {
                        composer7.createNode(constructor4);
                    } else {
                        composer7.useNode();
                    }
                    ComposerUpdater.set(composer7, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy7);
                    ComposerUpdater.set(composer7, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), bundle2M4);
                    ComposerUpdater.set(composer7, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(iHashCode4));
                    ComposerUpdater.update(composer7, NodeFields.init);
                    ComposerUpdater.set(composer7, ComposeUiNode.Companion.getSetModifier(), modifier2C4);
                    // PLAY control button wired straight to onClick.
                    VideoPlayerKt.ControlButton(VideoControlButton.PLAY, this.onClick, composer7, 6, 0);
                    composer7.end(true);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                // Cases 8 to 13 unbox the flags with intValue and delegate to a private method. A
                // null flags argument throws NullPointerException at that point.
                return finishedContent((LayoutScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 9:
                return emptyBankInfoContent((LayoutScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 10:
                return tertiaryButtonContent((ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 11:
                return actionNotAvailableContent((LayoutScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 12:
                return createModifier((Modifier2) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 13:
                return applyModifier((Modifier2) obj, (Composer) obj2, ((Integer) obj3).intValue());
            // Reached for any type outside 0 to 13. It builds a clickable modifier starting from
            // Modifier.Companion.
            default:
                Modifier2 modifierArg = (Modifier2) obj;
                Composer composer8 = (Composer) obj2;
                ((Integer) obj3).getClass();
                // A replace group with a fixed key wraps the whole branch and is closed by the
                // end(false) just before returning.
                composer8.startReplaceGroup(-756081143);
                // The indication is read from composition locals, and whether it is present
                // decides if an interaction source is remembered.
                ModifierLocalValue indication = (ModifierLocalValue) composer8.consume(ModifierLocals.LOCAL_INDICATION);
                RouteFlowHolder source;
                // When an indication is present, an empty replace group with its own key marks
                // this path and no source is passed on.
                if (indication != null) {
                    composer8.startReplaceGroup(-1604682242);
                    composer8.end(false);
                    source = null;
                } else {
                    // When there is no indication, the source is taken from rememberSource while
                    // the slot is empty and from the slot afterwards.
                    composer8.startReplaceGroup(-1604549624);
                    Object objR4 = composer8.rememberedValue();
                    source = (RouteFlowHolder) (objR4 == ComposerEmpty2.EMPTY ? StringBuilderUtils.rememberSource(composer8) : objR4);
                    composer8.end(false);
                }
                // clickableWith receives the source (or null), the indication, true and onClick.
                Modifier2 modifier2N = BackgroundModifiers.clickableWith(Modifier.Companion, source, indication, true, null, this.onClick);
                composer8.end(false);
                return modifier2N;
        }
    }

    /**
     * Type 8: a centered column with an 80-sized BOX_DONE icon, a 36 gap, a title and a subtitle
     * separated by smallSpacing, another 36 gap, and a large button bound to onClick. It uses the
     * same bit-0/bit-4 skip test as the inline cases.
     */
    private final Object finishedContent(LayoutScope layoutScope, Composer composer, int i) {
        layoutScope.getClass();
        if (composer.shouldExecute(i & 1, (i & 17) != 16)) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier2 modifier2D = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f);
            float f = Dimens.horizontalPadding;
            // Same outer padding as case 1: horizontalPadding on start, end and bottom, and 0 on
            // top.
            Modifier2 modifier2L = LayoutFacade.padding(modifier2D, f, 0.0f, f, f, 2);
            Alignment alignment = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
            MeasurePolicy3 measurePolicy3A = Arrangements.columnPolicy(Arrangement.TOP, alignment, composer, 48);
            int iHashCode = Long.hashCode(composer.compoundKeyHash);
            Bundle2 bundle2M = composer.currentLocals();
            Modifier2 modifier2C = ComposedModifierKt.materializeModifier(composer, modifier2L);
            ComposeUiNode.Companion.getClass();
            NodeFactory constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy3A);
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), bundle2M);
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(iHashCode));
            ComposerUpdater.update(composer, NodeFields.init);
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), modifier2C);
            ContentNode iconBox = AccountStatusContent.getIcon(ClaimsCategory.BOX_DONE);
            // Draws the icon at size 80 with all other options left at their defaults.
            ChipsKt.drawWithOptions(SizeModifiers.size(modifierCompanion, 80), iconBox, null, null, null, 0.0f, false, null, composer, 6, 1020);
            // The 36 gap is used both above the title and above the button.
            float f2 = 36;
            LayoutFacade.spacer(composer, SizeModifiers.height(modifierCompanion, f2));
            String strTitle = AppIconsKt.resolveStringResource(ItemEnum.IsFinishedTitle, composer, 6);
            LocalKey typographyToken = ThemeSetup.typographyToken;
            TextStyle2 titleStyle = ((ThemeHolder) composer.consume(typographyToken)).titleStyle;
            LocalKey colorsToken = ThemeSetup.colorsToken;
            // Both texts pass a null modifier and rely on the column's horizontal centering.
            ChipsKt.Labeled(strTitle, titleStyle, 0L, ((ThemeColors) composer.consume(colorsToken)).primaryText(), 0, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false, null, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0.0f, null, null, null, false, composer, 0, 0, 0, 0, 0, 2147483636, 2047);
            LayoutFacade.spacer(composer, SizeModifiers.height(modifierCompanion, Dimens.smallSpacing));
            ChipsKt.Labeled(AppIconsKt.resolveStringResource(ItemEnum.IsFinishedSubtitle, composer, 6), ((ThemeHolder) composer.consume(typographyToken)).bodyStyle, 0L, ((ThemeColors) composer.consume(colorsToken)).secondaryText(), 0, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false, null, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0.0f, null, null, null, false, composer, 0, 0, 0, 0, 0, 2147483636, 2047);
            LayoutFacade.spacer(composer, SizeModifiers.height(modifierCompanion, f2));
            String strClearly = AppIconsKt.resolveStringResource(ActionType.Clearly, composer, 6);
            Modifier2 buttonModifier = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f);
            ButtonSize buttonSize = ButtonSize.Large;
            // Large button labelled with the Clearly string that receives onClick directly.
            ButtonKt.LabeledButton(strClearly, this.onClick, null, 0, 0, 0, buttonModifier, null, null, 0.0f, null, 0.0f, false, null, buttonSize, 0.0f, false, false, null, null, composer, 1572864, 24576, 2080700);
            // Closes the column opened at the start of this method.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Type 9: a centered column holding a rounded 80 icon box on the surface color, a
     * sectionSpacing gap, the BankInfoEmpty title and subtitle, and an Add button whose click goes
     * through a remembered ActionRunner(26, onClick).
     */
    private final Object emptyBankInfoContent(LayoutScope layoutScope, Composer composer, int i) {
        layoutScope.getClass();
        if (composer.shouldExecute(i & 1, (i & 17) != 16)) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier2 modifier2D = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f);
            float f = Dimens.horizontalPadding;
            Modifier2 modifier2L = LayoutFacade.padding(modifier2D, f, 0.0f, f, f, 2);
            Alignment alignment = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
            MeasurePolicy3 measurePolicy3A = Arrangements.columnPolicy(Arrangement.TOP, alignment, composer, 48);
            int iHashCode = Long.hashCode(composer.compoundKeyHash);
            Bundle2 bundle2M = composer.currentLocals();
            Modifier2 modifier2C = ComposedModifierKt.materializeModifier(composer, modifier2L);
            ComposeUiNode.Companion.getClass();
            NodeFactory constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerUpdater.set(composer, setMeasurePolicy, measurePolicy3A);
            NodeSetter setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerUpdater.set(composer, setLocals, bundle2M);
            NodeSetter setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerUpdater.set(composer, setKeyHash, Integer.valueOf(iHashCode));
            NodeInitializer applyKeyHash = NodeFields.init;
            ComposerUpdater.update(composer, applyKeyHash);
            NodeSetter setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerUpdater.set(composer, setModifier, modifier2C);
            // The modifiers chain size 80, then clip to ROUNDED, then background, then padding.
            // The surface color therefore fills the rounded 80 box, and the icon sits
            // horizontalPadding inside it.
            Modifier2 clippedModifier = ClipModifiers.clip(SizeModifiers.size(modifierCompanion, 80), Shapes.ROUNDED);
            LocalKey colorsToken = ThemeSetup.colorsToken;
            Modifier2 iconBoxModifier = LayoutFacade.padding(BackgroundModifiers.background(clippedModifier, ((ThemeColors) composer.consume(colorsToken)).surface(), GraphicsDefaults.RECTANGLE), f);
            // The inner box centers its single icon.
            MeasurePolicy boxPolicy = LayoutFacade.boxPolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
            int boxHash = Long.hashCode(composer.compoundKeyHash);
            Bundle2 boxLocals = composer.currentLocals();
            Modifier2 boxMaterialized = ComposedModifierKt.materializeModifier(composer, iconBoxModifier);
            // Second node made from the same factory and setters as the column, nested inside it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, setMeasurePolicy, boxPolicy);
            ComposerUpdater.set(composer, setLocals, boxLocals);
            HashUtils.setKeyHash(boxHash, composer, setKeyHash, composer, applyKeyHash);
            ComposerUpdater.set(composer, setModifier, boxMaterialized);
            ContentNode iconBox = BankIcons.getIcon();
            Modifier2 modifier2N = SizeModifiers.size(modifierCompanion, Dimens.iconSize);
            long j = ((ThemeColors) composer.consume(colorsToken)).onSurface();
            // The icon is drawn at iconSize, and the theme's onSurface color is passed inside a
            // Click object.
            ChipsKt.drawWithOptions(modifier2N, iconBox, new Click(j, 5), null, null, 0.0f, false, null, composer, 0, 1016);
            // Closes only the icon box; the column stays open for the texts and the button.
            composer.end(true);
            // sectionSpacing is used both for the gap under the box and for the button's spacing.
            float f2 = Dimens.sectionSpacing;
            LayoutFacade.spacer(composer, SizeModifiers.height(modifierCompanion, f2));
            String strTitle = AppIconsKt.resolveStringResource(PluralRule.BankInfoEmptyTitle, composer, 6);
            LocalKey typographyToken = ThemeSetup.typographyToken;
            // One Labeled call emits the title in titleStyle and the subtitle in bodyStyle with
            // secondary text color, each with 3 in its fifth-position argument.
            ChipsKt.Labeled(strTitle, ((ThemeHolder) composer.consume(typographyToken)).titleStyle, 0L, 0L, 3, 0, 0, false, null, AppIconsKt.resolveStringResource(PluralRule.BankInfoEmptySubtitle, composer, 6), ((ThemeHolder) composer.consume(typographyToken)).bodyStyle, 0L, ((ThemeColors) composer.consume(colorsToken)).secondaryText(), 3, 0, 0, false, null, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0.0f, null, null, null, false, composer, 0, 0, 0, 0, 0, 2147455980, 2047);
            Modifier2 modifier2O = HashUtils.spacedFullWidth(modifierCompanion, f2, composer, modifierCompanion, 1.0f);
            String strResolveStringResource = AppIconsKt.resolveStringResource(ActionType.Add, composer, 6);
            ButtonSize buttonSize = ButtonSize.Large;
            Function0 action = this.onClick;
            // The ActionRunner wrapper is rebuilt only when onClick changes or the slot is empty;
            // otherwise the stored instance is passed to the button.
            boolean zG = composer.changed(action);
            Object objR = composer.rememberedValue();
            if (zG || objR == ComposerEmpty2.EMPTY) {
                objR = new ActionRunner(26, action);
                composer.updateRememberedValue(objR);
            }
            ButtonKt.LabeledButton(strResolveStringResource, (Function0) objR, null, 0, 0, 0, modifier2O, null, null, 0.0f, null, 0.0f, false, null, buttonSize, 0.0f, false, false, null, null, composer, 1572864, 24576, 2080700);
            // Closes the outer column.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Type 10: a Tertiary text button with the ColorUtils icon and onClick. It opens no layout
     * node, so there is no end call.
     */
    private final Object tertiaryButtonContent(ColumnScope columnScope, Composer composer, int i) {
        columnScope.getClass();
        if (composer.shouldExecute(i & 1, (i & 17) != 16)) {
            ContentNode contentNodeL = ColorUtils.getIcon();
            ButtonStyle buttonStyle = ButtonStyle.Tertiary;
            ButtonKt.TextButton(this.onClick, null, contentNodeL, 0.0f, null, false, buttonStyle, null, false, false, composer, 1572864, 1978);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Type 11: a centered column with an icon badge, a padded title and subtitle, and a large
     * Secondary button bound to onClick.
     */
    private final Object actionNotAvailableContent(LayoutScope layoutScope, Composer composer, int i) {
        layoutScope.getClass();
        if (composer.shouldExecute(i & 1, (i & 17) != 16)) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier2 modifier2D = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f);
            float f = Dimens.horizontalPadding;
            Modifier2 modifier2L = LayoutFacade.padding(modifier2D, f, 0.0f, f, f, 2);
            Alignment alignment = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
            MeasurePolicy3 measurePolicy3A = Arrangements.columnPolicy(Arrangement.TOP, alignment, composer, 48);
            int iHashCode = Long.hashCode(composer.compoundKeyHash);
            Bundle2 bundle2M = composer.currentLocals();
            Modifier2 modifier2C = ComposedModifierKt.materializeModifier(composer, modifier2L);
            ComposeUiNode.Companion.getClass();
            NodeFactory constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy3A);
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), bundle2M);
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(iHashCode));
            ComposerUpdater.update(composer, NodeFields.init);
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), modifier2C);
            ContentNode iconBox = IconSource.getIcon();
            LocalKey colorsToken = ThemeSetup.colorsToken;
            long jN1 = ((ThemeColors) composer.consume(colorsToken)).iconColor();
            float f2 = Dimens.iconSize;
            long jC1 = ((ThemeColors) composer.consume(colorsToken)).surface();
            float f3 = Dimens.iconPadding;
            float f4 = Dimens.iconInset;
            // The badge takes the icon, the theme's iconColor, iconSize, iconPadding wrapped in a
            // Dp, iconInset and the surface color.
            ChipsKt.IconBadge(null, iconBox, jN1, f2, new Dp(f3), f4, jC1, 0.0f, null, null, false, false, false, null, null, 0.0f, composer, 0, 0, 65409);
            float f5 = Dimens.verticalPadding;
            // The text block fills the width with verticalPadding above and below; the mask 5
            // leaves the start and end arguments unset.
            Modifier2 modifier2L2 = LayoutFacade.padding(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f), 0.0f, f5, 0.0f, f5, 5);
            String strTitle = AppIconsKt.resolveStringResource(ActionStatusKey.ActionNotAvailableTitle, composer, 6);
            LocalKey typographyToken = ThemeSetup.typographyToken;
            // Title and subtitle are emitted in one Labeled call, with smallSpacing passed as an
            // extra spacing argument next to the modifier.
            ChipsKt.Labeled(strTitle, ((ThemeHolder) composer.consume(typographyToken)).titleStyle, 0L, 0L, 3, 0, 0, false, null, AppIconsKt.resolveStringResource(ActionStatusKey.ActionNotAvailableSubtitle, composer, 6), ((ThemeHolder) composer.consume(typographyToken)).bodyStyle, 0L, ((ThemeColors) composer.consume(colorsToken)).secondaryText(), 3, 0, 0, false, null, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, Dimens.smallSpacing, modifier2L2, null, null, false, composer, 0, 0, 0, 0, 0, 2147455980, 1855);
            Modifier2 modifier2D2 = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f);
            String strResolveStringResource = AppIconsKt.resolveStringResource(ActionType.Clearly, composer, 6);
            ButtonSize buttonSize = ButtonSize.Large;
            ButtonStyle buttonStyle = ButtonStyle.Secondary;
            // Large Secondary button receiving onClick directly.
            ButtonKt.LabeledButton(strResolveStringResource, this.onClick, null, 0, 0, 0, modifier2D2, null, null, 0.0f, null, 0.0f, false, buttonStyle, buttonSize, 0.0f, false, false, null, null, composer, 1572864, 27648, 2072508);
            // Closes the column opened at the start of this method.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Type 12: inside a replace group, remembers an interaction source and returns the given
     * modifier extended with clickableSource and onClick.
     */
    private final Object createModifier(Modifier2 modifier2, Composer composer, int i) {
        modifier2.getClass();
        composer.startReplaceGroup(1174429442);
        Object objR = composer.rememberedValue();
        // rememberSource runs only while the slot is empty; afterwards the stored source is reused
        // for the same composition position.
        if (objR == ComposerEmpty2.EMPTY) {
            objR = StringBuilderUtils.rememberSource(composer);
        }
        // The source is cast to RouteFlowHolder, and the other options are left at null or false
        // with mask 28.
        Modifier2 modifier2O = BackgroundModifiers.clickableSource(modifier2, (RouteFlowHolder) objR, null, false, null, this.onClick, 28);
        // Closes the replace group before the modifier is returned.
        composer.end(false);
        return modifier2O;
    }

    /**
     * Type 13: returns the given modifier made clickable with onClick, or the modifier unchanged
     * when onClick is null.
     */
    private final Object applyModifier(Modifier2 modifier2, Composer composer, int i) {
        modifier2.getClass();
        composer.startReplaceGroup(-793971008);
        Function0 noArgFunction = this.onClick;
        // With a null callback no clickable is added. For example, new ComposeContentLambda(13,
        // null) returns its input modifier as it is.
        Modifier2 modifier2P = noArgFunction != null ? BackgroundModifiers.clickable(modifier2, false, null, null, noArgFunction, 15) : null;
        if (modifier2P != null) {
            modifier2 = modifier2P;
        }
        // The replace group is closed on both paths before either modifier is returned.
        composer.end(false);
        return modifier2;
    }
}
