/*
 * SwitchLambda packs many unrelated callbacks into one Function2. A constructor stores a kind and
 * up to five values in the untyped slots state and first to fourth, and invoke switches on kind
 * and casts the slots back. Most kinds are composable bodies called with a Composer and changed
 * flags: some forward to a screen function with fixed flags, while others test shouldExecute and
 * emit layout nodes, remembered callbacks and map layers directly. Kind 7 is not composable: it
 * takes a plate number and a Boolean and reports its result through a callback. Nothing here
 * reassigns a slot after construction, so an instance always runs the same case with the same
 * captured values.
 */
package app.ui;













import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import layout.LayoutFacade;
import composables.ComposableLambdaFactory;
import layout.LayoutValues;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import node.NodeFields;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.ComposerUpdater;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import actions.MapActions;
import app.cargo2.CargoPlanIcons;
import clicks.FeatureClickLambda;
import theme.ThemeColors;
import app.ui.common2.UiHelper;
import app.ui.button.ButtonKt;
import components.ButtonSize;
import components.TextBlocks;
import content.ContentLambda;
import expressions.ExpressionLambda;
import geo.Coordinate;
import geojson.SourceOptions;
import handlers.ScopedActionLambda;
import app.ui6.AppUiKt;
import labels.LabelStrings;
import app.items.PupToScLoadingItemViewState;
import app.location.LocationComponentConverters;
import app.location.LocationComposablesKt;
import app.location.LocationStyle;
import app.location.RenderMode;
import map.MapContent;
import map.MapController;
import app.map4.MapHolder;
import map.MapLocals;
import map.MapOverlays;
import map.MapViewState;
import mappins.LayerLambda;
import app.dispatch10.MapLayersKt;
import app.dispatch10.PinIcon;
import app.dispatch10.PointIconMapper;
import mapstate.MapStateEffects;
import mapstyle.StyleProviders;
import markers.GeoPoint;
import app.ui.modifier.BackgroundModifiers;
import photo.PhotoScreens;
import photos.PhotoItem;
import plates.PlateFormat;
import points.PointsState;
import reserve.ReserveInfo;
import app.ui.icons.AppIconsKt;
import route.RouteLine;
import scan.ScanScreens;
import scan.StateUpdateLambda;
import sources.ImageComposables;
import sources.SourceComposables;
import app.request2.SyncRepository;
import app.platform.Dimens;
import app.platform.ThemeSetup;
import app.icons.AccountStatusContent;
import app.icons.TripScreens;
import app.typography.ThemeHolder;
import app.domain2.PrileriaStatus;
import buttons.ButtonRow;

import org.maplibre.android.maps.MapLibreMap;
import org.maplibre.android.maps.Style;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.ComposedModifierKt;

// The rest of the R8-merged SwitchLambda (app/ui/SwitchLambda.java keeps kind 2, the stale tint of the
// map's location puck, with its fields and the constructor that takes the kind): the other kinds,
// moved unchanged, out of the build.
// Composable lambdas sharing one class; kind selects the body that runs.
public final class SwitchLambda implements Function2 {
    /**
     * Always builds a kind 1 instance, and the last argument is not stored. The slots match the
     * casts in case 1: strings in first and third, styles in second and fourth, and the modifier
     * in state.
     */
    public SwitchLambda(String first, TextStyle second, String third, TextStyle fourth, Modifier state, int kind) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.state = state;
    }

    /**
     * Always builds a kind 8 instance. The slots follow case 8, which reads first as a String,
     * state as the Modifier and second to fourth as callbacks.
     */
    public SwitchLambda(String first, Modifier state, Function0 second, Function2 third, Function2 fourth, int kind) {
        this.kind = 8;
        this.first = first;
        this.state = state;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Among these constructors, only this one takes kind from its caller, so the caller picks the
     * case. The argument named ignored is not stored, and stateHolder goes into fourth.
     */
    public SwitchLambda(Modifier modifier, Object first, Object second, Object third, ro.e_2 stateHolder, int ignored, int kind) {
        this.kind = kind;
        this.state = modifier;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = stateHolder;
    }

    /**
     * Builds kind 6 with reserveInfo in state, then scope, repository, the loading state and the
     * result state in first to fourth, the slots case 6 reads them from.
     */
    public SwitchLambda(final ReserveInfo state, final is.a0_2 first, final SyncRepository second, final MutableState third, final MutableState fourth) {
        this.kind = 6;
        this.state = state;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Builds kind 9, storing the content lambda in fourth and the ButtonRow in second, the slots
     * case 9 casts them back from.
     */
    public SwitchLambda(final Modifier state, final MutableState first, final ComposableLambda fourth, final ButtonRow second, final Function0 third) {
        this.kind = 9;
        this.state = state;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each case casts the slots to the exact types its constructor stored. A value put in a
        // different slot fails here with ClassCastException, not at construction.
        int n = this.kind;
        switch (n) {
            case 0: {
                // Forwarding kinds pass a fixed value through updateChangedFlags instead of p2.
                // Kinds 0, 1, 4, 5, 8 and the default never read the caller's flags.
                ModelSerializerD.render(
                        (Modifier) this.state,
                        (b4.y0_2) this.first,
                        (CommentViewModel) this.second,
                        (PainterSupport) this.third,
                        (ComposableLambda) this.fourth,
                        (Composer) p1, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(24577));
                return Unit.INSTANCE;
            }

            case 1: {
                UiHelper.ScaffoldLayout(
                        (String) this.first,
                        (TextStyle) this.second,
                        (String) this.third,
                        (TextStyle) this.fourth,
                        (Modifier) this.state,
                        (Composer) p1, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }

            case 3: {
                String title = (String) this.state;
                String subtitle = (String) this.first;
                is.a0_2 scope = (is.a0_2) this.second;
                ActionHandler handler = (ActionHandler) this.third;
                MutableState holder = (MutableState) this.fourth;
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                // With flags 2 the first argument is false and the composer may skip. When it
                // does, skipToGroupEnd keeps this group's earlier output.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // The click lambda is rebuilt only when scope or handler change, or on first
                    // composition, when rememberedValue returns Empty. holder and the strings are
                    // captured at creation and trigger no rebuild. Remembered slots are matched by
                    // call order, so this read must keep its position.
                    boolean changed = composer.changed(scope) | composer.changedInstance(handler);
                    Object onClick = composer.rememberedValue();
                    if (changed || onClick == Composer.Companion.getEmpty()) {
                        onClick = new ScopedActionLambda(scope, handler, holder, 1);
                        composer.updateRememberedValue(onClick);
                    }
                    PhotoScreens.InfoRow(title, subtitle, (Function0) onClick, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 4: {
                ScanScreens.ScanStatusContent(
                        (Modifier) this.state,
                        (PupToScLoadingItemViewState) this.first,
                        (Function1) this.second,
                        (Function1) this.third,
                        (Function1) this.fourth,
                        (Composer) p1, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }

            case 5: {
                TripScreens.showWaybillSection(
                        (Modifier) this.state,
                        (PrileriaStatus) this.first,
                        (String) this.second,
                        (Function0) this.third,
                        (Function0) this.fourth,
                        (Composer) p1, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }

            case 6: {
                ReserveInfo reserveInfo = (ReserveInfo) this.state;
                is.a0_2 scope = (is.a0_2) this.first;
                SyncRepository repository = (SyncRepository) this.second;
                State loadingState = (MutableState) this.third;
                MutableState resultState = (MutableState) this.fourth;
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    Modifier.Companion companion = Modifier.Companion;
                    // The modifier starts as full width, then LayoutFacade.padding and
                    // BackgroundModifiers.roundedBackground wrap it, using Dimens.spacing and the
                    // secondaryBackground colour read from ThemeSetup.localColors.
                    Modifier fillWidth = LayoutFacade.fillMaxWidth(companion, 1.0F);
                    float spacing = Dimens.spacing;
                    Modifier rowModifier = BackgroundModifiers.roundedBackground(20, LayoutFacade.padding(fillWidth, spacing, 0.0F, 2),
                            ((ThemeColors) composer.consume(ThemeSetup.localColors)).secondaryBackground(), spacing);
                    Alignment.Horizontal centerVertically = Alignment.Companion.getCenterHorizontally();
                    Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
                    // Children are measured by columnMeasurePolicy, spaced by Dimens.padding and
                    // centred horizontally.
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(LayoutValues.spacedBy(Dimens.padding), centerVertically, composer, 48);
                    int compositeHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    // Row layout node
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                    Integer compositeKey = compositeHash;
                    // The composite key is the hash of composer.getCompositeKeyHashCode(), so rows at different positions
                    // keep distinct saved state.
                    ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), compositeKey);
                    ComposerUpdater.b(composer, NodeFields.init);
                    ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                    w1.n_2.d(AppUiKt.getGateReserveIcon(), null, null, null, 0.0F, null, composer, 48, 124);
                    TextBlocks.TitleWithSubtitle(AppIconsKt.formatStringResource(LabelStrings.GateReserveInfoTitle,
                                    new String[]{CargoPlanIcons.normalizeGateName(reserveInfo.gateName, composer)}),
                            ((ThemeHolder) composer.consume(ThemeSetup.localTypography)).body, 0L, 0L, 3, 0, 0, false, null,
                            AppIconsKt.resolveStringResource(LabelStrings.GateReserveInfoSubtitle, composer, 6), null, 0L, 0L, 3, 0, 0, false, null,
                            null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0L, null, null, false,
                            false, 0.0F, null, 0.0F, Dimens.textGap, LayoutFacade.fillMaxWidth(companion, 1.0F), null, null, false, composer, 0, 0, 0,
                            100663296, 0, 2147466220, 1855);
                    String confirmLabel = AppIconsKt.resolveStringResource(LabelStrings.GateReserveConfirm, composer, 6);
                    ButtonSize size = ButtonSize.Large;
                    // loading and enabled come from the same state value, so the button is
                    // disabled exactly while loadingState holds true. For true, loading is true
                    // and enabled is false.
                    boolean loading = (Boolean) loadingState.getValue();
                    boolean enabled = !(Boolean) loadingState.getValue();
                    Modifier buttonModifier = LayoutFacade.fillMaxWidth(companion, 1.0F);
                    // onConfirm is rebuilt only when scope or repository change. resultState and
                    // loadingState are captured at creation, so new state objects passed with an
                    // unchanged scope and repository are not seen by the lambda.
                    boolean changed = composer.changed(scope) | composer.changed(repository);
                    Object onConfirm = composer.rememberedValue();
                    if (changed || onConfirm == Composer.Companion.getEmpty()) {
                        onConfirm = new StateSetterLambda(scope, repository, resultState, loadingState, 15);
                        composer.updateRememberedValue(onConfirm);
                    }
                    ButtonKt.LabeledButton(confirmLabel, (Function0) onConfirm, null, 0, 0, 0, buttonModifier, null, null, 0.0F, null, 0.0F, enabled, null, size, 0.0F,
                            loading, false, null, null, composer, 1572864, 24576, 2011068);
                    // Closes the node opened by startReusableNode. The two calls must stay paired,
                    // or later emissions attach to the wrong parent.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 7: {
                PlateFormat format = (PlateFormat) this.state;
                bs.m_2 kyrgyzSuffixPattern = (bs.m_2) this.first;
                Function1 onResult = (Function1) this.second;
                bs.m_2 kyrgyzTrimPattern = (bs.m_2) this.third;
                bs.m_2 electricPattern = (bs.m_2) this.fourth;
                String number = (String) p1;
                // Here p1 is the plate text and p2 says whether a suffix may be appended. Every
                // path below calls onResult exactly once.
                boolean appendSuffix = (Boolean) p2;
                // Kyrgyz and Belarus electric plates get their country or type suffix
                if (format != PlateFormat.KYRGYZSTAN && format != PlateFormat.KYRGYZSTAN_INDIVIDUAL) {
                    // For BELARUS_ELECTRIC, a number that electricPattern.b accepts gets "E" when
                    // appendSuffix is true, so an accepted "1234" becomes "1234E", and goes
                    // through bs.o_2.n0 when it is false. Any other number or format is passed on
                    // as given.
                    if (format == PlateFormat.BELARUS_ELECTRIC) {
                        if (electricPattern.b(number)) {
                            if (appendSuffix) {
                                onResult.invoke(number.concat("E"));
                            } else {
                                onResult.invoke(String.valueOf(bs.o_2.n0(number)));
                            }
                        } else {
                            onResult.invoke(number);
                        }
                    } else {
                        onResult.invoke(number);
                    }
                } else if (kyrgyzSuffixPattern.b(number)) {
                    onResult.invoke(number.concat("KG"));
                } else if (kyrgyzTrimPattern.b(number)) {
                    onResult.invoke(String.valueOf(bs.o_2.n0(number)));
                } else {
                    onResult.invoke(number);
                }
                return Unit.INSTANCE;
            }

            case 8: {
                AccountStatusContent.ContentBox((String) this.first, (Modifier) this.state, (Function0) this.second, (Function2) this.third, (Function2) this.fourth, (Composer) p1, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1572865));
                return Unit.INSTANCE;
            }

            case 9: {
                Modifier modifier = (Modifier) this.state;
                MutableState sizeState = (MutableState) this.first;
                ComposableLambda content = (ComposableLambda) this.fourth;
                ButtonRow buttons = (ButtonRow) this.second;
                Function0 onClick = (Function0) this.third;
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Remembered with no key, so the StateUpdateLambda over sizeState is built
                    // once for this slot and kept. A later sizeState object is not picked up.
                    Object onPlaced = composer.rememberedValue();
                    if (onPlaced == Composer.Companion.getEmpty()) {
                        onPlaced = new StateUpdateLambda(sizeState, 12);
                        composer.updateRememberedValue(onPlaced);
                    }
                    Modifier boxModifier = s4.z_2.m(modifier, (Function1) onPlaced);
                    // Children are placed at the top start, and the true argument passes minimum
                    // constraints down to them.
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), true);
                    int compositeHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    // Box layout node
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                    Integer compositeKey = compositeHash;
                    ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), compositeKey);
                    ComposerUpdater.b(composer, NodeFields.init);
                    ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                    // content is invoked with changed flags 0, then buttons.Content with onClick.
                    // Both emit into the box in this order.
                    content.invoke(composer, Integer.valueOf(0));
                    buttons.Content(onClick, composer, 6);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 10: {
                PointsState pointsState = (PointsState) this.state;
                MapActions actions = (MapActions) this.first;
                MapController controller = (MapController) this.second;
                State clusteredState = (State) this.third;
                State nonClusteredState = (State) this.fourth;
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Each source id literal is repeated in the layer calls below, which tie
                    // layers to their source by that string, so renaming one means renaming all.
                    // Reading the two State values here makes their changes reach this
                    // composition.
                    SourceComposables.GeoJsonSource("source_id_clustered", (List) clusteredState.getValue(), new SourceOptions(24, true), composer, 518, 0);
                    SourceComposables.GeoJsonSource("source_id_non_clustered", (List) nonClusteredState.getValue(), new SourceOptions(30, false), composer, 518, 0);
                    // The loop's length depends on the chosen icon map, so it sits in its own
                    // replace group, closed by endReplaceGroup.
                    composer.startReplaceGroup(763951611);
                    for (Map.Entry<?, ?> entry : ((Map<?, ?>) ((Boolean) composer.consume(ThemeSetup.localDarkTheme) ? PointIconMapper.dark : PointIconMapper.light)).entrySet()) {
                        PinIcon icon = (PinIcon) entry.getKey();
                        int drawableRes = ((Number) entry.getValue()).intValue();
                        // The map is the dark or light one, chosen by ThemeSetup.localDarkTheme.
                        // Each PinIcon is registered under its enum name lower-cased with
                        // Locale.ROOT, so a constant FOO_BAR becomes foo_bar in any device locale.
                        String imageName = icon.name().toLowerCase(Locale.ROOT);
                        ImageComposables.StyleImage(drawableRes, 0, composer, imageName);
                    }
                    composer.endReplaceGroup();
                    // One click handler serves every layer and the click listener. It is rebuilt
                    // when pointsState or actions change by instance, or when controller changes.
                    boolean changed = composer.changedInstance(pointsState) | composer.changedInstance(actions) | composer.changed(controller);
                    Object featureClick = composer.rememberedValue();
                    if (changed || featureClick == Composer.Companion.getEmpty()) {
                        featureClick = new FeatureClickLambda(pointsState, actions, controller, 14);
                        composer.updateRememberedValue(featureClick);
                    }
                    Function1 onFeatureClick = (Function1) featureClick;
                    // Each Coordinate in pointsState.points is copied into a GeoPoint, latitude
                    // then longitude, and the list is drawn as a route in the theme's primary
                    // colour.
                    Iterable points = (Iterable) pointsState.points;
                    ArrayList list = new ArrayList<>(so.p_2.v0(points, 10));
                    for (Coordinate coordinate : (Iterable<Coordinate>) points) {
                        list.add(new GeoPoint(coordinate.latitude, coordinate.longitude));
                    }
                    RouteLine.Draw(list, ((ThemeColors) composer.consume(ThemeSetup.localColors)).primary(), composer, 384);
                    boolean controllerChanged = composer.changed(controller);
                    Object cameraListener = composer.rememberedValue();
                    // The LayerLambda camera listener is rebuilt only when controller changes.
                    if (controllerChanged || cameraListener == Composer.Companion.getEmpty()) {
                        cameraListener = new LayerLambda(0, controller);
                        composer.updateRememberedValue(cameraListener);
                    }
                    MapLayersKt.CameraListener((Function1) cameraListener, composer, 6);
                    // Each source gets the same sequence of circle, filter, symbol and label
                    // layers. Both filters are remembered without keys, so ExpressionLambda 20 and
                    // 21 are built once and reused.
                    MapLayersKt.CircleLayer("source_id_clustered", onFeatureClick, composer, 6);
                    Object clusteredFilter = composer.rememberedValue();
                    if (clusteredFilter == Composer.Companion.getEmpty()) {
                        clusteredFilter = new ExpressionLambda(20);
                        composer.updateRememberedValue(clusteredFilter);
                    }
                    MapLayersKt.FilterLayer("source_id_clustered", (Function1) clusteredFilter, composer, 54);
                    MapLayersKt.SymbolLayer("source_id_clustered", onFeatureClick, composer, 6);
                    MapLayersKt.LabelLayer("source_id_clustered", onFeatureClick, composer, 6);
                    MapLayersKt.CircleLayer("source_id_non_clustered", onFeatureClick, composer, 6);
                    Object nonClusteredFilter = composer.rememberedValue();
                    if (nonClusteredFilter == Composer.Companion.getEmpty()) {
                        nonClusteredFilter = new ExpressionLambda(21);
                        composer.updateRememberedValue(nonClusteredFilter);
                    }
                    MapLayersKt.FilterLayer("source_id_non_clustered", (Function1) nonClusteredFilter, composer, 54);
                    MapLayersKt.SymbolLayer("source_id_non_clustered", onFeatureClick, composer, 6);
                    MapLayersKt.LabelLayer("source_id_non_clustered", onFeatureClick, composer, 6);
                    MapLayersKt.FeatureClickListener(onFeatureClick, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 11: {
                MapContent mapContent = (MapContent) this.state;
                MapLibreMap map = (MapLibreMap) this.first;
                MapViewState viewState = (MapViewState) this.second;
                Style style = (Style) this.third;
                Function2 children = (Function2) this.fourth;
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    composer.d0(-693487451, mapContent);
                    mapContent.Content(map, composer, 0);
                    composer.endReplaceGroup();
                    // viewState is observed after mapContent.Content has run, and
                    // MapOverlays.Controls follows.
                    MapStateEffects.Observe(viewState, composer, 0);
                    MapOverlays.Controls(0, composer);
                    // The controller is read from viewState.controllerState here, so a new
                    // controller value re-executes this body. It is provided together with style,
                    // and children run inside a ComposableLambda created with a fixed key.
                    e3.h_2.b(new e3.s1_2[]{MapLocals.localController.a((MapController) viewState.controllerState.getValue()), StyleProviders.localStyle.a(style)},
                            ComposableLambdaFactory.create(2100809424, true, new ContentLambda(4, children), composer), composer, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            // Every kind without a case, including 2 and any value above 11, renders PhotoCard.
            // Such a kind must carry a Modifier, a PhotoItem, a String and two Function0 values in
            // these slots.
            default: {
                PhotoScreens.PhotoCard(
                        (Modifier) this.state,
                        (PhotoItem) this.first,
                        (String) this.second,
                        (Function0) this.third,
                        (Function0) this.fourth,
                        (Composer) p1, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            }
        }
    }

}
