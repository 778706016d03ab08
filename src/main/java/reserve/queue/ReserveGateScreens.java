/*
 * Compose UI for the reserve-gate queue screen, written directly against the Composer API.
 * ReserveGateScreen crossfades over 400 ms on whether the state's screen mode is RESERVE_RULES,
 * and passes the state and an optional view model into the crossfade content. ReserveGateContent
 * lays out a full-screen column with three parts. First comes a header with the title, an optional
 * route number and a close action. Next is a weighted body holding a rounded card with the time
 * and, while queued, a warning plus queue-place or timer labels. Last is a shadowed bottom panel
 * with an optional retry button and a cancel button. After the column it may add a reject-task
 * sheet and a route-info card. Every click handler is a remembered ReserveScreenAction or
 * LambdaAdapter bound to the view model.
 */
package reserve.queue;

import androidx.compose.ui.graphics.Shape;

import androidx.compose.ui.layout.MeasurePolicy;
import layout.SizeModifiers;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import layout.LayoutFacade;
import androidx.compose.foundation.layout.BoxScopeInstance;
import layout.LayoutValues;

import app.ui.button.ButtonKt;
import app.ui.button.ButtonSize;
import app.ui.button.ButtonStyle;
import app.ui.button.ChipsKt;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.material.icons.filled.WarningKt;

import composables.ComposableContents;
import composables.DispatchLambda;
import app.ui7.LambdaAdapter;
import composables.ScreenContent;
import app.ui7.SwitchedComposable;

import runtime.ComposerUpdater;

import androidx.compose.runtime.Composer;
import node.NodeFields;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.ui.icons.AppIconsKt;

import app.icons.Styles;


import app.ui.modifier.BackgroundModifiers;

import androidx.compose.foundation.layout.BoxKt;

import app.platform.Dimens;

import route.RouteInfo;
import route.ScreenMode;

import routecard.RouteCardKt;

import routeinfo.RouteInfoSheetKt;

import shapes.RoundedShapes;

import singletons.ComposableSingletons;

import strings.ReserveQueueStrings;

import androidx.compose.animation.CrossfadeKt;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.graphics.Brushes;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.route.ui.RouteUiUtils;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

public abstract class ReserveGateScreens {
    /**
     * The composable slot passed to the header Labeled call; it is created once in the class
     * initializer under a fixed key, so its identity stays stable across recompositions.
     */
    public static final ComposableLambda ReserveGateLambda;

    static {
        ComposableContents composableContents = new ComposableContents(27);
        ReserveGateLambda = ComposableLambdaKt.composableLambdaInstance(-1074796511, false, composableContents);
        ComposableSingletons composableSingletons = new ComposableSingletons(23);
        ComposableLambdaKt.composableLambdaInstance(-412776566, false, composableSingletons);
        ComposableSingletons composableSingletons2 = new ComposableSingletons(24);
        ComposableLambdaKt.composableLambdaInstance(-1082257936, false, composableSingletons2);
    }

    /**
     * Reads every value it shows from brivoDexViewState and sends clicks to brivoDexViewModel; i
     * carries the caller's change flags and is forwarded unchanged to the restart lambda.
     */
    public static final void ReserveGateContent(BrivoDexViewState brivoDexViewState, BrivoDexViewModel brivoDexViewModel, Composer composer, int i) {
        composer.startRestartGroup(-921435024);
        // The flag for parameter 0 is 4 when the composer sees a changed state and 2 otherwise;
        // the flag for parameter 1 sits three bits higher, as 32 or 16.
        int changed = i | (composer.changed(brivoDexViewState) ? 4 : 2) | (composer.changed(brivoDexViewModel) ? 32 : 16);
        // 0x13 keeps bit 0 and the two unchanged bits. For example, state and view model both
        // unchanged with i = 0 gives 2|16 = 18, so the body may be skipped. A changed state gives
        // 4|16 = 20, and 20 & 0x13 = 16, which forces the body to run.
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier modifierF = Styles.screenModifier(80, 390, 5, 0L, composer, modifierCompanion);
            Arrangement.Vertical verticalArrangementC = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal alignmentA = Alignment.Companion.getStart();
            // The outer column uses top arrangement and start alignment, and the body column
            // reuses the same arrangement and alignment.
            MeasurePolicy rowMeasurePolicyA = ColumnKt.columnMeasurePolicy(verticalArrangementC, alignmentA, composer, 0);
            int iA = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap materializedModifier = composer.getCurrentCompositionLocalMap();
            Modifier modifierC = ComposedModifierKt.materializeModifier(composer, modifierF);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Each startReusableNode below must be matched by an endNode. On first composition a
            // new node is created from nodeFactory; otherwise the existing node is reused and only
            // updated.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // These setters and the init push the measure policy, composition locals, key hash and
            // modifier onto the current node; every later node in this method reuses the same
            // setter functions.
            ComposerUpdater.set(composer, setMeasurePolicy, rowMeasurePolicyA);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerUpdater.set(composer, setLocalMap, materializedModifier);
            Integer compositeKeyHash = iA;
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerUpdater.set(composer, setCompositeKeyHash, compositeKeyHash);
            Function1 applyCompositeKeyHash = NodeFields.init;
            ComposerUpdater.init(composer, applyCompositeKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerUpdater.set(composer, setModifier, modifierC);
            String strResolveStringResource = AppIconsKt.resolveStringResource(ReserveQueueStrings.Title, composer, 6);
            TextStyle textStyle2A = RouteUiUtils.getLocalColorScheme(composer).title2;
            String str = brivoDexViewState.getRouteNum();
            int inQueuePlace = brivoDexViewState.getInQueuePlace();
            String strFormatStringResource;
            // The subtitle exists only when there is a route number: e.g. routeNum "12" gives
            // RouteNumber formatted with "12", while null leaves the subtitle null. Each branch
            // opens its own replace group with a distinct key, so the slot table stays consistent
            // when routeNum switches between null and a value.
            if (str == null) {
                composer.startReplaceGroup(639751044);
                composer.endReplaceGroup();
                strFormatStringResource = null;
            } else {
                composer.startReplaceGroup(639751045);
                strFormatStringResource = AppIconsKt.formatStringResource(ReserveQueueStrings.RouteNumber, new String[]{str});
                composer.endReplaceGroup();
            }
            TextStyle textStyle2A2 = RouteUiUtils.getLocalColorScheme(composer).description;
            ImageVector icon = CloseKt.getClose(Icons.Filled.INSTANCE);
            long jR = RouteUiUtils.getLocalDimens(composer).primaryText();
            // The header row is full width with a fixed headerHeight and is padded by
            // horizontalPadding.
            Modifier modifierHeader = SizeModifiers.height(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), Dimens.headerHeight);
            float fG = Dimens.horizontalPadding;
            Modifier modifierF2 = LayoutFacade.padding(modifierHeader, fG, 0.0F, 2);
            // click handlers are remembered and recreated only when the view model changes
            int viewModelChanged = changed & 0x70;
            // 0x70 isolates the view model's flag field. Only 32, which means the composer
            // reported a new view model, rebuilds the handler; 16 reuses the stored one unless the
            // slot is still empty. Each rememberedValue call reads the next slot, so the order of
            // these remember blocks must stay fixed.
            boolean zG = viewModelChanged == 32;
            Object objR = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (zG || objR == empty) {
                // Handler id 2 sends BackClicked and goes to the header together with the close
                // icon.
                objR = new ReserveScreenAction(brivoDexViewModel, 2);
                composer.updateRememberedValue(objR);
            }
            // Header Labeled: the title in title2 style, the optional subtitle in description
            // style, the close icon, the primaryText value, the back handler, and
            // ReserveGateLambda as its slot content.
            ChipsKt.Labeled(strResolveStringResource, textStyle2A, 0L, 0L, 3, 0, 0, false, null, strFormatStringResource, textStyle2A2, 0L, 0L, 3, 0, 0, false, null, null, 0.0F, 0L, null,
                    null, false, false, 0.0F, icon, 0.0F, jR, null, (Function0) objR, false, false, 0.0F, null, 0.0F, 0.0F,
                    modifierF2, ReserveGateLambda, null, false, composer, 0, 0, 0, 805306368, 0, 1476375532, 1662);
            Modifier modifierFillMaxSize = SizeModifiers.fillMaxSize;
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill set to true makes the body column take all the height left under
            // the header.
            Modifier modifier2C = ColumnScopeInstance.INSTANCE.weight(modifierFillMaxSize, 1.0F, true);
            long jT1 = RouteUiUtils.getLocalDimens(composer).backgroundSecondary();
            Shape rectangle = RectangleShapeKt.getRectangleShape();
            // The body background is backgroundSecondary on a rectangle; the bottom panel reuses
            // the same rectangle shape.
            Modifier modifier2F = BackgroundModifiers.background(modifier2C, jT1, rectangle);
            MeasurePolicy measurer2A2 = ColumnKt.columnMeasurePolicy(verticalArrangementC, alignmentA, composer, 0);
            int iA2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap materializedModifier2 = composer.getCurrentCompositionLocalMap();
            Modifier modifierC2 = ComposedModifierKt.materializeModifier(composer, modifier2F);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, setMeasurePolicy, measurer2A2);
            ComposerUpdater.set(composer, setLocalMap, materializedModifier2);
            ComposerUpdater.set(composer, setCompositeKeyHash, iA2); ComposerUpdater.init(composer, applyCompositeKeyHash);
            ComposerUpdater.set(composer, setModifier, modifierC2);
            Modifier modifierFillWidth = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight; must be greater than zero");
            }
            // Inside the body column the card also takes weight 1, so it gets the space left above
            // the bottom panel.
            Modifier modifierWeighted = ColumnScopeInstance.INSTANCE.weight(modifierFillWidth, 1.0F, true);
            float fW = Dimens.contentPadding;
            Modifier modifier2G = LayoutFacade.padding(modifierWeighted, fW);
            long surface = RouteUiUtils.getLocalDimens(composer).surface();
            float innerPadding = Dimens.innerPadding;
            // The order matters here. The contentPadding sits outside the rounded surface
            // background and the innerPadding sits inside it, so content is inset from the card
            // edge.
            Modifier modifier2F2 = LayoutFacade.padding(BackgroundModifiers.background(modifier2G, surface, RoundedShapes.rounded(innerPadding)), innerPadding);
            // The card is a Box aligned top-start, and its children position themselves with
            // boxScope.align.
            MeasurePolicy measurer2F = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int iA3 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap materializedModifier3 = composer.getCurrentCompositionLocalMap();
            Modifier modifierC3 = ComposedModifierKt.materializeModifier(composer, modifier2F2);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, setMeasurePolicy, measurer2F);
            ComposerUpdater.set(composer, setLocalMap, materializedModifier3);
            ComposerUpdater.set(composer, setCompositeKeyHash, iA3); ComposerUpdater.init(composer, applyCompositeKeyHash);
            ComposerUpdater.set(composer, setModifier, modifierC3);
            String time = brivoDexViewState.getTime();
            TextStyle textStyle2A3 = RouteUiUtils.getLocalColorScheme(composer).display2;
            String strResolveStringResource2 = AppIconsKt.resolveStringResource(brivoDexViewState.getTimeHint(), composer, 0);
            TextStyle captionStyle = RouteUiUtils.getLocalColorScheme(composer).caption;
            Alignment alignmentE = Alignment.Companion.getCenter();
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The time value is shown in display2, with its hint resolved from the state's
            // resource in caption style, centred in the card.
            ChipsKt.Labeled(time, textStyle2A3, 0L, 0L, 3, 0, 0, false, null, strResolveStringResource2, captionStyle, 0L, 0L, 3, 0, 0, false, null, null, 0.0F, 0L, null,
                    null, false, false, 0.0F, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0.0F,
                    boxScope.align(modifierCompanion, alignmentE), null, null, false, composer, 0, 0, 0, 0, 0, 2147464172, 1919);
            // While queued, a warning banner and queue labels are added to the card; the empty
            // else group keeps the group structure the same when isInQueue flips.
            if (brivoDexViewState.isInQueue()) {
                composer.startReplaceGroup(1496434513);
                // Warning banner: WarningTitle text in descriptionAccent with the warning icon, on
                // a full-width warningBackground rounded by cornerRadius and padded by
                // innerPadding and contentPadding.
                ChipsKt.Labeled(AppIconsKt.resolveStringResource(ReserveQueueStrings.WarningTitle, composer, 6), RouteUiUtils.getLocalColorScheme(composer).descriptionAccent, 0L, 0L, 0, 0, 0, false, null, null, null,
                        0L, 0L, 0, 0, 0, false, null, WarningKt.getWarning(Icons.Filled.INSTANCE), 0.0F, RouteUiUtils.getLocalDimens(composer).primaryText(), Alignment.Companion.getTop(), null, false, false,
                        0.0F, null, 0.0F, 0L, null, null, false, false, 0.0F, null, fW, 0.0F,
                        LayoutFacade.padding(BackgroundModifiers.background(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), RouteUiUtils.getLocalDimens(composer).warningBackground(), RoundedShapes.rounded(Dimens.cornerRadius)), innerPadding, fW), null, null,
                        false, composer, 0, 0, 384, 0, 0, 2140667900, 1887);
                String strResolveStringResource3;
                // A positive place shows InQueuePlaceTitle with the number, e.g. place 3 formats
                // with "3"; 0 or below shows TimerTitle instead.
                if (inQueuePlace > 0) {
                    composer.startReplaceGroup(48304728);
                    strResolveStringResource3 = AppIconsKt.formatStringResource(ReserveQueueStrings.InQueuePlaceTitle, new String[]{String.valueOf(inQueuePlace)});
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(48311376);
                    strResolveStringResource3 = AppIconsKt.resolveStringResource(ReserveQueueStrings.TimerTitle, composer, 6);
                    composer.endReplaceGroup();
                }
                TextStyle e = RouteUiUtils.getLocalColorScheme(composer).title3;
                String strResolveStringResource4;
                // The same condition picks the matching subtitle, so the title and subtitle always
                // come from the same pair.
                if (inQueuePlace > 0) {
                    composer.startReplaceGroup(48318906);
                    strResolveStringResource4 = AppIconsKt.resolveStringResource(ReserveQueueStrings.InQueuePlaceSubtitle, composer, 6);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(48321651);
                    strResolveStringResource4 = AppIconsKt.resolveStringResource(ReserveQueueStrings.TimerSubtitle, composer, 6);
                    composer.endReplaceGroup();
                }
                // The queue labels sit at the card's bottom centre, lifted by bottomPadding.
                ChipsKt.Labeled(strResolveStringResource3, e, 0L, 0L, 3, 0, 0, false, null, strResolveStringResource4, RouteUiUtils.getLocalColorScheme(composer).caption, 0L, 0L, 3, 0, 0, false, null, null,
                        0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0L, null, null, false, false, 0.0F, null,
                        0.0F, 0.0F, LayoutFacade.padding(boxScope.align(modifierCompanion, Alignment.Companion.getBottomCenter()), 0.0F, 0.0F, 0.0F, Dimens.bottomPadding, 7), null, null, false, composer,
                        0, 0, 0, 0, 0, 2147464172, 1919);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1498324800);
                composer.endReplaceGroup();
            }
            // Closes the card Box; the bottom panel that follows is built inside the body column,
            // below the weighted card.
            composer.endNode();
            float sheetCornerRadius = Dimens.sheetCornerRadius;
            // Bottom panel: a shadow of 12 using a shape with two corners at sheetCornerRadius and
            // two square, a surface background, full width, and contentPadding.
            Modifier modifier2F3 = LayoutFacade.padding(SizeModifiers.fillMaxWidth(BackgroundModifiers.background(Brushes.shadow(modifierCompanion, 12, RoundedShapes.roundedCorners(sheetCornerRadius, sheetCornerRadius, 0.0F, 0.0F, 12), 0L, 0L, 28),
                    RouteUiUtils.getLocalDimens(composer).surface(), rectangle), 1.0F), fW);
            // Buttons in the panel are spaced apart by horizontalPadding.
            MeasurePolicy rowMeasurePolicyA2 = ColumnKt.columnMeasurePolicy(LayoutValues.spacedBy(fG), alignmentA, composer, 0);
            int iA4 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap materializedModifier4 = composer.getCurrentCompositionLocalMap();
            Modifier modifierC4 = ComposedModifierKt.materializeModifier(composer, modifier2F3);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, setMeasurePolicy, rowMeasurePolicyA2);
            ComposerUpdater.set(composer, setLocalMap, materializedModifier4);
            ComposerUpdater.set(composer, setCompositeKeyHash, iA4); ComposerUpdater.init(composer, applyCompositeKeyHash);
            ComposerUpdater.set(composer, setModifier, modifierC4);
            // The retry button appears only when getReserveGateButtonProgress is true. Its handler
            // id 3 sends RetryReserveGateClicked, and isShowRejectTaskBS is passed as one of its
            // flags.
            if (brivoDexViewState.getReserveGateButtonProgress()) {
                composer.startReplaceGroup(1259346962);
                Modifier modifier2A2 = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
                boolean zIsShowRejectTaskBS = brivoDexViewState.isShowRejectTaskBS();
                String strResolveStringResource5 = AppIconsKt.resolveStringResource(ReserveQueueStrings.RetryReserveGate, composer, 6);
                ButtonSize buttonSize = ButtonSize.Large;
                boolean zG2 = viewModelChanged == 32;
                Object objR2 = composer.rememberedValue();
                if (zG2 || objR2 == empty) {
                    objR2 = new ReserveScreenAction(brivoDexViewModel, 3);
                    composer.updateRememberedValue(objR2);
                }
                ButtonKt.LabeledButton(strResolveStringResource5, (Function0) objR2, null, 0, 0, 0, modifier2A2, null, null, 0.0F, null, 0.0F, false, null, buttonSize, 0.0F, zIsShowRejectTaskBS,
                        false, null, null, composer, 1572864, 24576, 2015164);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1259793424);
                composer.endReplaceGroup();
            }
            // The cancel button is always present: it is styled SecondaryDanger, titled from the
            // state's resource, takes isShowReserveGateButton as a flag, and uses handler id 4 to
            // send CancelClicked.
            Modifier modifier2A3 = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
            boolean zIsShowReserveGateButton = brivoDexViewState.isShowReserveGateButton();
            String strResolveStringResource6 = AppIconsKt.resolveStringResource(brivoDexViewState.getCancelButtonTitle(), composer, 0);
            ButtonStyle buttonStyle = ButtonStyle.SecondaryDanger;
            ButtonSize buttonSize2 = ButtonSize.Large;
            boolean zG3 = viewModelChanged == 32;
            Object objR3 = composer.rememberedValue();
            if (zG3 || objR3 == empty) {
                objR3 = new ReserveScreenAction(brivoDexViewModel, 4);
                composer.updateRememberedValue(objR3);
            }
            ButtonKt.LabeledButton(strResolveStringResource6, (Function0) objR3, null, 0, 0, 0, modifier2A3, null, null, 0.0F, null, 0.0F, false, buttonStyle, buttonSize2, 0.0F, zIsShowReserveGateButton, false,
                    null, null, composer, 1572864, 27648, 2006972);
            // Closes the bottom panel, the body column and the outer column in that order; the
            // sheets below are composed after the column, not inside it.
            composer.endNode(); composer.endNode(); composer.endNode();
            // Reject-task sheet: handler id 5 sends RouteInfoSheetDismissed, and a LambdaAdapter
            // with id 26 serves as the one-argument callback. Both are remembered in this group
            // and take two consecutive slots.
            if (brivoDexViewState.isShowRejectTaskBS()) {
                composer.startReplaceGroup(-1328993290);
                Modifier modifier2A4 = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
                boolean zG4 = viewModelChanged == 32;
                Object objR4 = composer.rememberedValue();
                if (zG4 || objR4 == empty) {
                    objR4 = new ReserveScreenAction(brivoDexViewModel, 5);
                    composer.updateRememberedValue(objR4);
                }
                Function0 noArgFunction = (Function0) objR4;
                boolean zG5 = viewModelChanged == 32;
                Object objR5 = composer.rememberedValue();
                if (zG5 || objR5 == empty) {
                    objR5 = new LambdaAdapter(26, brivoDexViewModel);
                    composer.updateRememberedValue(objR5);
                }
                RouteInfoSheetKt.RouteInfoSheet(modifier2A4, noArgFunction, (Function1) objR5, composer, 6);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1328781870);
                composer.endReplaceGroup();
            }
            // isShowRouteInfoBS returns the route to show. Null means no card; any other value
            // shows a RouteCard whose handler id 6 sends RouteCardDismissed.
            RouteInfo routeInfo = brivoDexViewState.isShowRouteInfoBS();
            if (routeInfo == null) {
                composer.startReplaceGroup(-1328741075);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1328741074);
                Modifier modifier2A5 = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
                boolean zG6 = viewModelChanged == 32;
                Object objR6 = composer.rememberedValue();
                if (zG6 || objR6 == empty) {
                    objR6 = new ReserveScreenAction(brivoDexViewModel, 6);
                    composer.updateRememberedValue(objR6);
                }
                RouteCardKt.RouteCard(modifier2A5, routeInfo, (Function0) objR6, composer, 6);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        // When the composer returns a scope, it gets a DispatchLambda holding the same state, view
        // model and i, so this function can be rerun on its own.
        ScopeUpdateScope scopeUpdateZ = composer.endRestartGroup();
        if (scopeUpdateZ != null) {
            scopeUpdateZ.updateScope(new DispatchLambda(brivoDexViewState, brivoDexViewModel, i, 27));
        }
    }

    /**
     * i holds the caller's change flags and i2 the default mask, so the view model may be omitted.
     */
    public static final void ReserveGateScreen(BrivoDexViewState brivoDexViewState, BrivoDexViewModel brivoDexViewModelVm, Composer composer, int i, int i2) {
        composer.startRestartGroup(2086982601);
        int changed = (composer.changed(brivoDexViewState) ? 4 : 2) | i;
        // bit 1 of i2 means the view model argument was left out
        int viewModelDefault = i2 & 2;
        int changed2;
        if (viewModelDefault != 0) {
            // An omitted view model is marked with both flag bits, 0x30, so bit 4 is set and it
            // does not by itself force a run. For example, unchanged state with i = 0 gives 2|48 =
            // 50, and 50 & 0x13 = 18, which allows skipping.
            changed2 = changed | 0x30;
        } else {
            changed2 = changed | (composer.changed(brivoDexViewModelVm) ? 32 : 16);
        }
        BrivoDexViewModel brivoDexViewModel;
        if (composer.shouldExecute((changed2 & 0x13) != 18, changed2 & 1)) {
            if (viewModelDefault != 0) {
                // An omitted view model becomes null; ReserveScreenAction checks for null before
                // sending, so its clicks then do nothing.
                brivoDexViewModel = null;
            } else {
                brivoDexViewModel = brivoDexViewModelVm;
            }
            // The target is true in RESERVE_RULES mode and false otherwise. Changes animate over
            // 400 ms with no delay and FastOutSlowIn easing, and the content lambda is built from
            // ScreenContent over the view model and state.
            CrossfadeKt.Crossfade(brivoDexViewState.getScreenMode() == ScreenMode.RESERVE_RULES, null, AnimationSpecKt.<Float>tween(400, 0, EasingKt.getFastOutSlowInEasing()), null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-1123231190, true, new ScreenContent(17, brivoDexViewModel, brivoDexViewState), composer, 54), composer, 24576, 10);
        } else {
            composer.skipToGroupEnd();
            // When the body is skipped, the argument is kept as passed, so the restart lambda
            // below gets it back unchanged.
            brivoDexViewModel = brivoDexViewModelVm;
        }
        ScopeUpdateScope scopeUpdateZ = composer.endRestartGroup();
        if (scopeUpdateZ != null) {
            // Both i and i2 travel with the restart lambda, so a rerun applies the same
            // defaulting.
            scopeUpdateZ.updateScope(new SwitchedComposable(brivoDexViewState, brivoDexViewModel, i, i2, 12));
        }
    }
}
