/*
 * Draws the trip completion screen from an OdometerViewState and sends user actions to an
 * OdometerViewModel. TripCompletionContent builds one root column with four parts: a title bar, a
 * weighted scrolling body, and a bottom panel with the Complete button. The body holds the photo
 * section and a card with the odometer reading field and an animated overrun section. Each
 * callback is remembered in the composer and rebuilt only when a value it captures changes;
 * OptionCallback, InputCallback and ReadingListener from this package are built here. The root
 * shadow reads a remembered Dp state that is also handed to the bottom panel's positioning
 * callback, and a survey sheet is added when the state asks for it.
 */
package app.odometer;

import animation.Transitions;
import animation.VisibilityAnimations;

import app.map3.AnimationSpecs;

import util.preconditions.Preconditions;

import composable.Bundle2;
import androidx.compose.runtime.internal.ComposableLambda;
import composable.ComposableLambdaFactory;

import content.LambdaBody;

import kotlinx.coroutines.CoroutineScope;

import app.coroutine8.PhotoUtils;

import app.ui.delivery.DelegatingLambda;

import app.platform.Dimens;
import app.platform.ThemeSetup;

import dispatch.ActionDispatcher;

import draw.DrawModifiers;

import app.events.TripScreenContent;

import focus.FocusRequester;

import functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.geojson.LayerPropertyDispatcher;

import app.gesture.MultiStepCoroutine;

import graphics.ContentNode;

import app.icons.AccountStatusContent;
import app.icons.Styles;

import app.claims.ClaimsCategory;

import input.KeyboardActionHandler;
import input.LazyListDefaults;
import input.LazyListState;

import keyboard.KeyboardModifiers;

import kotlin.Unit;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.ComposedModifierKt;
import layout.LayoutFacade;
import layout.ModifierChain;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import layout.SizeModifiers;
import layout.Theme;
import layout.VerticalArrangement;

import app.coroutine5.LayoutUtils;

import app.model.OdometerPhotoModel;

import app.ui.modifier.BackgroundModifiers;

import node.NodeFactory;
import node.NodeFields;
import node.NodeHook;
import node.NodeSetter;

import nodeutil.NodeUpdates;

import paint.ShapeDefaults;

import photo.PhotoSectionKt;

import positioning.LayoutCallbacks;
import positioning.MeasurePolicy;

import app.ui.icons.AppIconsKt;

import app.label.ActionType;
import resources.TripStringKey;

import androidx.compose.runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerHelper;
import runtime.ComposerUpdater;
import androidx.compose.runtime.MutableState;
import runtime.ScopeUpdate;

import shapes.Shapes;

import survey.SurveySheetKt;

import systemui.SystemBarsKt;

import app.ui7.MagnifierHandler;
import app.ui7.MapActionTask;

import text.TextStyle2;

import app.input.MaskType;
import app.input.TextFieldImpl;

import androidx.compose.ui.Alignment;
import ui.HorizontalAlignment;
import androidx.compose.foundation.layout.BoxKt;
import ui.Modifier2;
import androidx.compose.ui.Modifier;

import app.ui.button.ButtonKt;
import app.ui.button.ButtonSize;
import app.ui.button.ButtonStyle;
import app.ui.button.ChipsKt;

import unit.Density;
import androidx.compose.ui.unit.Dp;

import app.route.ui.RouteUiUtils;
import app.route.ui.StringUtils2;

import v4.LocalDensityKey;
import v4.Typography;

import app.media2.StringBuilderUtils;
import androidx.compose.ui.node.ComposeUiNode;

public abstract class TripCompletionScreen {
    /**
     * Composable slot used as the title bar's navigation content only when state.isCanNavigateBack
     * is true; it is built once in the static initializer.
     */
    public static final ComposableLambda backgroundModifier;

    static {
        final LambdaBody lambdaBody = new LambdaBody(11);
        backgroundModifier = new ComposableLambda(lambdaBody, false, -45538857);
        final LayerPropertyDispatcher hbody = new LayerPropertyDispatcher(19);
        new ComposableLambda(hbody, false, 1456485238);
    }

    /**
     * Composes the screen for one state; bit 2 of flag marks viewModel as left out. code carries
     * the caller's change bits, which are merged into code2, while the original code and flag go
     * unchanged to the restart lambda at the end.
     */
    public static final void TripCompletionContent(final OdometerViewState state, OdometerViewModel viewModel, Composer composer, int code, final int flag) {
        final boolean isLoadingButton = state.isLoadingButton;
        final boolean isCanNavigateBack = state.isCanNavigateBack;
        final String overrunInputField = state.overrunInputField;
        String odometerInputField = state.odometerInputField;
        // Opens the restart group that endRestartGroup closes after the body or the skip.
        composer.startRestartGroup(1436397944);
        int code2 = code;
        // Slot bits for state: 4 when it changed since the last composition, 2 when it did not.
        code2 |= (composer.changed(state) ? 4 : 2);
        // bit 2 of flag: the view model argument was left out and defaults to null
        OdometerViewModel viewModel2 = viewModel;
        if ((flag & 2) != 0) {
            // 0x30 fills both bits of the view model slot, so the masked value below is 0x30
            // rather than 32 and the remembered callbacks are not rebuilt for a left-out view
            // model.
            code2 |= 0x30;
        }
        else {
            // 32 marks a changed view model, 16 an unchanged one.
            code2 |= (composer.changed(viewModel) ? 32 : 16);
        }
        // The body is skipped only when bit 0 is clear and the masked bits equal 0x12, state
        // unchanged (2) with bit 0x10 set in the view model slot. Example: code 0, state and view
        // model unchanged gives 0x12 and skips; a changed state gives 0x14 and runs. A left-out
        // view model gives 0x32, which masks to 0x12 too.
        if (composer.shouldExecute(code2 & 0x1, (code2 & 0x13) != 0x12)) {
            if ((flag & 2) != 0) {
                // With a null view model every OptionCallback and InputCallback built below does
                // nothing when invoked.
                viewModel2 = null;
            }
            // Field state for the odometer reading input, created from the current odometer text.
            final LazyListState lazyListState = LazyListDefaults.remember(0, 2, composer, odometerInputField);
            // Field state for the overrun input, passed into the animated overrun content.
            final LazyListState lazyListState2 = LazyListDefaults.remember(0, 2, composer, overrunInputField);
            // This value, read under keyboardController, is the keyboard handed to
            // MultiStepCoroutine, ReadingListener, TripScreenContent and MapActionTask.
            final Typography density = (Typography)composer.consume(LocalDensityKey.keyboardController);
            Object object = composer.rememberedValue();
            final ComposerEmpty empty = Composer.Companion.getEmpty();
            // rememberedValue returns the empty marker only the first time this slot is composed,
            // so the scope is created once and then reused.
            if (object == empty) {
                object = ComposerHelper.rememberScope(composer);
                composer.updateRememberedValue(object);
            }
            final CoroutineScope coroutineScope = (CoroutineScope)object;
            Object newCollector = composer.rememberedValue();
            if (newCollector == empty) {
                newCollector = LayoutUtils.newCollector(composer);
            }
            final FocusRequester focusRequester = (FocusRequester)newCollector;
            // The effect block is rebuilt whenever the keyboard value changes, and it shares
            // focusRequester with the reading field below.
            final boolean g = composer.changed(density);
            Object object2 = composer.rememberedValue();
            if (g || object2 == empty) {
                object2 = new MultiStepCoroutine(density, focusRequester, null, 14);
                composer.updateRememberedValue(object2);
            }
            // The effect is keyed on the constant Unit.INSTANCE.
            ComposerHelper.launchedEffect(composer, (Function2)object2, Unit.INSTANCE);
            final Density screenDensity = (Density)composer.consume(LocalDensityKey.density);
            Object object3 = composer.rememberedValue();
            if (object3 == empty) {
                // Starts at 0 dp; the same state object is handed to the bottom panel's
                // MagnifierHandler.
                object3 = ComposerHelper.mutableStateOf(new Dp(0));
                composer.updateRememberedValue(object3);
            }
            final MutableState mutableState = (MutableState)object3;
            final long t1 = RouteUiUtils.colors(composer).shadowColor();
            // The root shadow's first argument is this value plus gap, e.g. 0 dp gives 12 and 70
            // dp gives 82.
            final float packedValue = ((Dp)mutableState.getValue()).value;
            final float gap = 12;
            final Modifier.Companion modifier = Modifier.Companion;
            // The shadow is applied first, then padding for the insets read from
            // ThemeSetup.insets, then consumeInsets around the result.
            final Modifier2 rootModifier = LayoutFacade.consumeInsets(LayoutFacade.insetsPadding(Styles.shadow(packedValue + gap, 6, 4, t1, composer, modifier), (ModifierChain)composer.consume(ThemeSetup.insets)));
            final VerticalArrangement columnArrangement = Arrangement.top;
            final HorizontalAlignment startAlignment = Alignment.Companion.getStart();
            // Root column: children stack from the top and align to the start edge.
            final RowMeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(columnArrangement, startAlignment, composer, 0);
            final int hashCode = Long.hashCode(composer.compoundKeyHash);
            final Bundle2 localMap = composer.currentLocalMap();
            final Modifier2 materialized = ComposedModifierKt.materializeModifier(composer, rootModifier);
            final NodeFactory nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Each startReusableNode here is matched by a later composer.end(true); the five nodes
            // are the root column, the scrolling column, the card, the bottom box and the bottom
            // column, closed in reverse order.
            composer.startReusableNode();
            // A new layout node is created on first insertion; on later compositions the existing
            // node is reused and only the setters below update it.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            }
            else {
                composer.useNode();
            }
            final NodeSetter setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // The setters give the node its measure policy, composition locals, key hash, reuse
            // hook and modifier; the nodes further down do the same through
            // NodeUpdates.setKeyHash.
            ComposerUpdater.set(composer, setMeasurePolicy, measurePolicy);
            final NodeSetter setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerUpdater.set(composer, setLocalMap, localMap);
            final Integer value = hashCode;
            final NodeSetter setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerUpdater.set(composer, setKeyHash, value);
            final NodeHook reuseHook = NodeFields.init;
            ComposerUpdater.reconcile(composer, reuseHook);
            final NodeSetter setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerUpdater.set(composer, setModifier, materialized);
            // Title bar fills the width with a minimum height of 48 dp.
            final Modifier2 titleModifier = SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(modifier, 1.0f), 0.0f, 48, 1);
            final String resolveStringResource = AppIconsKt.resolveStringResource(TripStringKey.TripCompletion, composer, 6);
            final TextStyle2 titleStyle = RouteUiUtils.typography(composer).titleStyle;
            final ContentNode contentNode2;
            // Back icon and navigation content are both null unless navigating back is allowed.
            if (isCanNavigateBack) {
                contentNode2 = AccountStatusContent.getIcon(ClaimsCategory.BACK);
            }
            else {
                contentNode2 = null;
            }
            final long iconTint = RouteUiUtils.colors(composer).iconColor();
            final ComposableLambda navigationContent = isCanNavigateBack ? backgroundModifier : null;
            // 32 in these bits: the view model argument changed since the last composition
            final int cmp = code2 & 0x70;
            Object object4 = composer.rememberedValue();
            // Remembering keeps one instance across recompositions; only a changed view model
            // (value 32) or the first composition makes a new one. Kind 0 refreshes the view model
            // and is the Function0 handed to the title bar.
            if (cmp == 32 || object4 == empty) {
                object4 = new OptionCallback(viewModel2, 0);
                composer.updateRememberedValue(object4);
            }
            ChipsKt.Labeled(resolveStringResource, titleStyle, 0L, 0L, 3, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false, null, contentNode2, 0.0f, iconTint, null,
                    (Function0)object4, false, false, 0.0f, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0.0f,
                    titleModifier, null, navigationContent, false, composer, 0, 0, 0, 100663296, 0, 2136473580, 1407);
            // Body fills the remaining size, reacts to the keyboard with the value 24 and scrolls
            // vertically with a remembered scroll state.
            final Modifier2 modifier4 = BackgroundModifiers.verticalScroll(KeyboardModifiers.keyboardAware(modifier, 24).then(SizeModifiers.fillMaxSize), BackgroundModifiers.rememberScrollState(composer), null, 14);
            final float contentPadding = 8;
            // Content padding is 8 dp for the first three sides and 32 dp for the last argument.
            final Modifier2 paddedScroll = LayoutFacade.sidePadding(modifier4, contentPadding, contentPadding, contentPadding, 32);
            // The weight check always passes for the constant 1.0f.
            if (!(1.0f > 0.0)) {
                Preconditions.failArgument("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill true gives the body all the height the root column has left after
            // the title bar and bottom panel.
            final Modifier2 modifier5 = StringBuilderUtils.weight(1.0f, true, paddedScroll);
            final HorizontalAlignment centerAlignment = Alignment.Companion.getCenterHorizontally();
            // Body column centers its children horizontally.
            final RowMeasurePolicy measurePolicy2 = ColumnKt.columnMeasurePolicy(columnArrangement, centerAlignment, composer, 48);
            final int hashCode2 = Long.hashCode(composer.compoundKeyHash);
            final Bundle2 localMap2 = composer.currentLocalMap();
            final Modifier2 materialized2 = ComposedModifierKt.materializeModifier(composer, modifier5);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            }
            else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, setMeasurePolicy, measurePolicy2);
            ComposerUpdater.set(composer, setLocalMap, localMap2);
            NodeUpdates.setKeyHash(hashCode2, composer, setKeyHash, composer, reuseHook);
            ComposerUpdater.set(composer, setModifier, materialized2);
            final OdometerPhotoModel photoModel = state.odometerPhoto;
            // Photo actions are disabled while the Complete action is loading.
            final boolean not = !isLoadingButton;
            Object object5 = composer.rememberedValue();
            if (cmp == 32 || object5 == empty) {
                // Kinds 1 and 2 both send ReloadEvent.INSTANCE; each lives in its own remembered
                // slot.
                object5 = new OptionCallback(viewModel2, 1);
                composer.updateRememberedValue(object5);
            }
            final Function0 noArgFunction = (Function0)object5;
            Object object6 = composer.rememberedValue();
            if (cmp == 32 || object6 == empty) {
                object6 = new OptionCallback(viewModel2, 2);
                composer.updateRememberedValue(object6);
            }
            final Function0 noArgFunction2 = (Function0)object6;
            Object object7 = composer.rememberedValue();
            if (cmp == 32 || object7 == empty) {
                // The Function1 handed to the photo section is an ActionDispatcher built with 27
                // and the view model.
                object7 = new ActionDispatcher(27, viewModel2);
                composer.updateRememberedValue(object7);
            }
            PhotoSectionKt.PhotoSection(null, photoModel, not, noArgFunction, noArgFunction2, (Function1)object7, composer, 64);
            final Modifier2 cardTopPadding = LayoutFacade.padding(modifier, 0.0f, contentPadding, 0.0f, 0.0f, 13);
            final long cardColor = RouteUiUtils.colors(composer).cardColor();
            final float cardInset = 16;
            // Card: 8 dp top padding, card colour, and a 16 dp inset passed twice to
            // PhotoUtils.applyPadding.
            final Modifier2 cardModifier = PhotoUtils.applyPadding(cardInset, cardTopPadding, cardColor, cardInset);
            final RowMeasurePolicy measurePolicy3 = ColumnKt.columnMeasurePolicy(columnArrangement, startAlignment, composer, 0);
            final int hashCode3 = Long.hashCode(composer.compoundKeyHash);
            final Bundle2 localMap3 = composer.currentLocalMap();
            final Modifier2 materialized3 = ComposedModifierKt.materializeModifier(composer, cardModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            }
            else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, setMeasurePolicy, measurePolicy3);
            ComposerUpdater.set(composer, setLocalMap, localMap3);
            NodeUpdates.setKeyHash(hashCode3, composer, setKeyHash, composer, reuseHook);
            ComposerUpdater.set(composer, setModifier, materialized3);
            // Card heading, with the OdometerValue string as title and the
            // TrackTripsControlFuelBuildRoutes string as caption-style subtitle.
            ChipsKt.Labeled(AppIconsKt.resolveStringResource(TripStringKey.OdometerValue, composer, 6), RouteUiUtils.typography(composer).bodyStyle, 0L, RouteUiUtils.colors(composer).titleColor(), 0, 0, 0, false, null,
                    AppIconsKt.resolveStringResource(TripStringKey.TrackTripsControlFuelBuildRoutes, composer, 6), RouteUiUtils.typography(composer).captionStyle, 0L, RouteUiUtils.colors(composer).subtitleColor(), 0, 0, 0,
                    false, null, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0L, null, null, false,
                    false, 0.0f, null, 0.0f, 0.0f, null, null, null, false, composer, 0, 0, 0, 0, 0, 2147472372, 2047);
            // Reading field spans the width with gap, 12 dp, above it.
            final Modifier2 modifier6 = LayoutFacade.padding(SizeModifiers.fillMaxWidth(modifier, 1.0f), 0.0f, gap, 0.0f, 0.0f, 13);
            final boolean isLoading = state.isLoadingButton;
            final String resolveStringResource2 = AppIconsKt.resolveStringResource(TripStringKey.EnterReadings, composer, 6);
            final MaskType notEmptySmallNumber = MaskType.NOT_EMPTY_SMALL_NUMBER;
            final boolean scopeChanged = composer.changedInstance(coroutineScope);
            final boolean keyboardChanged = composer.changed(density);
            Object object8 = composer.rememberedValue();
            // The keyboard action is rebuilt when the scope instance or the keyboard value
            // changes; kind 1 launches CloseSessionSuspendLambda with 3.
            if (scopeChanged || keyboardChanged || object8 == empty) {
                object8 = new ReadingListener(1, coroutineScope, density);
                composer.updateRememberedValue(object8);
            }
            final KeyboardActionHandler keyboardActions = (KeyboardActionHandler)object8;
            Object object9 = composer.rememberedValue();
            if (cmp == 32 || object9 == empty) {
                // Kind 1 turns each edit into an OdometerInputChanged event.
                object9 = new InputCallback(viewModel2, 1);
                composer.updateRememberedValue(object9);
            }
            // The field uses the NOT_EMPTY_SMALL_NUMBER mask, the loading flag, and the
            // focusRequester shared with the launched effect.
            TextFieldImpl.InputField(modifier6, lazyListState, resolveStringResource2, notEmptySmallNumber, isLoading, null, (Function2)object9, 0, focusRequester, null, false, null, 7, keyboardActions, null, null, null,
                    null, false, false, false, false, false, null, composer, 100666374, 384, 0, 33541792);
            // Overrun section shows only while state.isShownOverrun; it enters by expanding and
            // fading in over 200 ms and leaves by fading out and shrinking over 200 ms.
            VisibilityAnimations.animatedVisibility(state.isShownOverrun, null, Transitions.expandIn(null, 15).plus(Transitions.fadeIn(AnimationSpecs.tween(0, 200, null, 5), 2)),
                    Transitions.fadeOut(null, 3).plus(Transitions.shrinkOut(AnimationSpecs.tween(0, 200, null, 5), 14)), null,
                    ComposableLambdaFactory.create(-302386254, true, new TripScreenContent(state, coroutineScope, density, lazyListState2, viewModel2, 5), composer), composer, 1600518, 18);
            // These two ends close the card and then the scrolling column, so the bottom panel
            // becomes a sibling of the body in the root column.
            composer.end(true);
            composer.end(true);
            final Modifier2 bottomWidth = SizeModifiers.fillMaxWidth(modifier, 1.0f);
            final float cornerRadius = Dimens.cornerRadius;
            // Bottom panel: full width, a 12 dp shadow and a clip sharing one shape rounded only
            // on the top corners, card colour background and 8 dp padding.
            final Modifier2 bottomModifier = LayoutFacade.padding(BackgroundModifiers.background(DrawModifiers.clip(DrawModifiers.shadow(bottomWidth, gap, Shapes.rounded(cornerRadius, cornerRadius, 0.0f, 0.0f, 12), 0L, 0L, 28),
                    Shapes.rounded(cornerRadius, cornerRadius, 0.0f, 0.0f, 12)), RouteUiUtils.colors(composer).cardColor(), ShapeDefaults.rectangle), contentPadding);
            final boolean densityChanged = composer.changed(screenDensity);
            Object object10 = composer.rememberedValue();
            // MagnifierHandler gets the Dp state and the screen density and is rebuilt when the
            // density changes; onPositioned calls it with the panel's layout result.
            if (densityChanged || object10 == empty) {
                object10 = new MagnifierHandler(mutableState, screenDensity, 13);
                composer.updateRememberedValue(object10);
            }
            final Modifier2 measuredModifier = LayoutCallbacks.onPositioned(bottomModifier, (Function1)object10);
            // Box aligns its child to the top start; the inner column then centers itself across
            // the full width.
            final MeasurePolicy alignment = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            final int hashCode4 = Long.hashCode(composer.compoundKeyHash);
            final Bundle2 localMap4 = composer.currentLocalMap();
            final Modifier2 materialized4 = ComposedModifierKt.materializeModifier(composer, measuredModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            }
            else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, setMeasurePolicy, alignment);
            ComposerUpdater.set(composer, setLocalMap, localMap4);
            NodeUpdates.setKeyHash(hashCode4, composer, setKeyHash, composer, reuseHook);
            ComposerUpdater.set(composer, setModifier, materialized4);
            final Modifier2 fullWidth = SizeModifiers.fillMaxWidth(modifier, 1.0f);
            final Alignment center = Alignment.Companion.getCenter();
            final Modifier2 js = Theme.INSTANCE.align(fullWidth, center);
            // Button column: 4 dp between children, centered horizontally.
            final RowMeasurePolicy measurePolicy4 = ColumnKt.columnMeasurePolicy(Arrangement.spacedBy(4), centerAlignment, composer, 54);
            final int hashCode5 = Long.hashCode(composer.compoundKeyHash);
            final Bundle2 localMap5 = composer.currentLocalMap();
            final Modifier2 materialized5 = ComposedModifierKt.materializeModifier(composer, js);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            }
            else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, setMeasurePolicy, measurePolicy4);
            ComposerUpdater.set(composer, setLocalMap, localMap5);
            NodeUpdates.setKeyHash(hashCode5, composer, setKeyHash, composer, reuseHook);
            ComposerUpdater.set(composer, setModifier, materialized5);
            final Modifier2 modifier7 = SizeModifiers.width(modifier, Dimens.buttonWidth);
            final String resolveStringResource3 = AppIconsKt.resolveStringResource(ActionType.Complete, composer, 6);
            final ButtonSize large = ButtonSize.Large;
            final ButtonStyle primary2 = ButtonStyle.Primary;
            // completing needs a reading (and an overrun when shown) that does not start with '0'
            final boolean completeEnabled;
            // Worked cases: reading "120" with no overrun shown enables the button; "012" disables
            // it; a blank reading, a blank overrun while the overrun is shown, or a loading state
            // also disables it.
            if (!isLoadingButton && (!state.isShownOverrun || !StringUtils2.isBlank(overrunInputField)) && !StringUtils2.isBlank(odometerInputField)) {
                if (odometerInputField.length() <= 0) {
                    odometerInputField = null;
                }
                // A null reading counts as enabled here.
                completeEnabled = odometerInputField == null || StringUtils2.firstChar(odometerInputField) != '0';
            }
            else {
                completeEnabled = false;
            }
            final boolean isLoadingButton2 = state.isLoadingButton;
            final boolean scopeChanged2 = composer.changedInstance(coroutineScope);
            final boolean keyboardChanged2 = composer.changed(density);
            final boolean changed4 = cmp == 32;
            Object object11 = composer.rememberedValue();
            // The Complete action captures the scope, the keyboard value and the view model, so a
            // change to any of them makes a new MapActionTask.
            if (scopeChanged2 || keyboardChanged2 || changed4 || object11 == empty) {
                object11 = new MapActionTask(coroutineScope, density, viewModel2, 12);
                composer.updateRememberedValue(object11);
            }
            // completeEnabled goes in as the enabled flag and isLoadingButton as the loading flag.
            ButtonKt.LabeledButton(resolveStringResource3, (Function0)object11, null, 0, 0, 0, modifier7, null, null, 0.0f, null, 0.0f, completeEnabled, primary2, large, 0.0f, isLoadingButton2, false,
                    null, null, composer, 0, 27648, 2002876);
            // Closes the bottom column, the bottom box and the root column, in that order.
            composer.end(true);
            composer.end(true);
            composer.end(true);
            // System bar setup runs after the layout on every composition of the body.
            SystemBarsKt.applySystemBars(composer, true, true, true);
            if (state.isOpenSurveyNpsBottomSheet) {
                // The two branches open replace groups with different keys, so the sheet's slots
                // stay apart from the empty branch; end(false) closes whichever was opened.
                composer.startReplaceGroup(1694193882);
                // The view model's change bits move into the first parameter slot: 0x20 shifted
                // right by 3 is 4, and masking with 0xE keeps 4.
                SurveySheetKt.ShowBottomSheetContent(viewModel2, composer, (code2 >> 3 & 0xE));
            }
            else {
                composer.startReplaceGroup(980435466);
            }
            composer.end(false);
        }
        else {
            // Parameters are unchanged, so the previous output of this group is kept.
            composer.skipToGroupEnd();
        }
        final ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda re-runs this function with the original code and flag, so a
            // left-out view model is left out again.
            scope.block = new DelegatingLambda(state, viewModel2, code, flag, 14);
        }
    }
}
