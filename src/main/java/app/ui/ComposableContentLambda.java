/*
 * Packs the arguments of one of several composable calls into a single two-argument function
 * object, so the call can be made later with a composer and an int. A constructor records a kind
 * plus up to six argument objects and an int; invoke(composer, int) casts the stored objects back
 * to the types that kind expects, makes the matching call and returns UnitResult.INSTANCE. Kinds 0
 * to 9 forward to one call each, and any other kind, which the view-model constructor sets to 10,
 * builds a map screen inline. The slot an argument lands in differs per constructor, so a
 * constructor and its branch must agree on which field holds what.
 */
package app.ui;

import app.actions.ItemActions;
import app.cargo.CargoPlan;
import app.cart.model.TaskType;
import app.composable.ComposableBlock;
import app.composable.ComposableBlocks;
import app.core.UnitResult;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import app.core.coroutines.BaseViewModel;
import app.delivery.util.CameraOverlay;
import app.details.DetailsState;
import app.detailscreens.DetailScreens;
import app.events.EventLambda;
import app.graphics.ShapeSpec;
import app.handlers.Handlers;
import app.hosts.Host;
import app.items.DeliveryViewItem;
import app.map.MapViewState;
import app.map.options.CompassOptions;
import app.map.options.OptionsFlags;
import app.mapcompose.MapScreen;
import app.mapview.MapSettings;
import kotlinx.datetime.format.Padding;
import app.mapview.Spacing;
import navigator.azs.NavigatorAzsViewModel;
import app.navigator.tsp.NavigatorViewModel;
import app.navigator.tsp.NavigatorViewState;
import app.navigator.tsp.ScreenMode;
import app.route.ui.RouteAction;
import app.route.ui.RouteUiUtils;
import app.runtime.ComposeContext;
import app.runtime.ComposerEmpty;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.runtime.ComposerSlots;
import app.runtime.ValueState;
import app.icons.ComposeSectionsKt;
import app.sizing.SizeModifiers;
import app.sizing.SizeSpec;
import app.ui.modifier.StrokeBorder;
import app.ui.scaling.ContentFit;
import app.ui.screens.ScreenBuildersKt;
import app.ui.screens.SheetsKt;
import app.viewfinder.ViewfinderRequest;
import app.viewfinder.ViewfinderTransform;
import filters.ElementModifier;
import filters.ModifierSet;
import v4.Lookup;

public final class ComposableContentLambda implements Function2 {
    /**
     * Selects the branch in invoke; the typed constructors fix it at 2, 5, 7, 8 or 10, and the
     * others take it from their last int.
     */
    public final int kind;
    /**
     * Mostly a changed-flags mask that invoke passes on with bit 0 set, but kinds 2 and 5 pass it
     * as an ordinary argument, kind 8 as a trailing argument, and the default branch uses it as a
     * padding value.
     */
    public final int flags;
    /**
     * The six object slots carry the call's arguments in a per-kind layout; secondary is not
     * filled second by every constructor, and each branch's casts follow the layout its
     * constructor wrote.
     */
    public final Object first;
    public final Object secondary;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * Puts the composable lambda in secondary, the slot that kinds 0, 1 and 9 read as a
     * ComposableBlock; kind comes from the last int and flags from the one before it.
     */
    public ComposableContentLambda(ComposableBlock composableLambda, Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i, int i2) {
        this.kind = i2;
        this.secondary = composableLambda;
        this.first = obj;
        this.third = obj2;
        this.fourth = obj3;
        this.fifth = obj4;
        this.sixth = obj5;
        this.flags = i;
    }

    /**
     * Used for the map screen: kind 10 has no case, so invoke takes the default branch, where i
     * becomes a padding value.
     */
    public ComposableContentLambda(int i, BaseViewModel baseViewModel, Host host, Spacing spacing, MapViewState mapViewState, ValueState state, ValueState state2) {
        this.kind = 10;
        this.flags = i;
        this.first = baseViewModel;
        this.third = host;
        this.fourth = spacing;
        this.fifth = mapViewState;
        this.sixth = state;
        this.secondary = state2;
    }

    /**
     * Kind 2 keeps i in flags and hands it to slotRow as a plain argument; its changed flags are
     * built from the constant 1 instead.
     */
    public ComposableContentLambda(int i, Function2 function2, ComposableBlock composableLambda, Function2 function22, Function2 function23, SizeSpec sizeSpec, Function2 function24, int i2) {
        this.kind = 2;
        this.flags = i;
        this.first = function2;
        this.secondary = composableLambda;
        this.third = function22;
        this.fourth = function23;
        this.fifth = sizeSpec;
        this.sixth = function24;
    }

    /**
     * General form: the six objects go to first, third, fourth, fifth, sixth and then secondary,
     * matching the read order of kinds such as 3, 4 and 6.
     */
    public ComposableContentLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.third = obj2;
        this.fourth = obj3;
        this.fifth = obj4;
        this.sixth = obj5;
        this.secondary = obj6;
        this.flags = i;
    }

    /**
     * Kind 5 stores the int i in flags, and sheet receives it in the same third position, between
     * the count and the callback.
     */
    public ComposableContentLambda(TaskType taskType, Integer num, int i, Function1 function1, String str, Integer num2, String str2, int i2) {
        this.kind = 5;
        this.first = taskType;
        this.third = num;
        this.flags = i;
        this.fourth = function1;
        this.fifth = str;
        this.sixth = num2;
        this.secondary = str2;
    }

    /**
     * Kind 7 swaps the first two: the modifier goes to first and the request to third, as the
     * overlay branch reads them.
     */
    public ComposableContentLambda(ViewfinderRequest viewfinderRequest, ElementModifier modifier, ViewfinderTransform viewfinderTransform, ModifierSet modifierSet, ContentFit contentFit, Function1 function1, int i) {
        this.kind = 7;
        this.third = viewfinderRequest;
        this.first = modifier;
        this.fourth = viewfinderTransform;
        this.fifth = modifierSet;
        this.sixth = contentFit;
        this.secondary = function1;
        this.flags = i;
    }

    /**
     * Kind 8 keeps the second int in flags; the section call receives it as its last argument.
     */
    public ComposableContentLambda(ElementModifier modifier, String str, Function0 noArgFunction, Function3 function3, String str2, String str3, int i, int i2) {
        this.kind = 8;
        this.first = modifier;
        this.third = str;
        this.fourth = noArgFunction;
        this.fifth = function3;
        this.sixth = str2;
        this.secondary = str3;
        this.flags = i2;
    }

    /**
     * Runs with the composer as obj and an Integer as obj2; every branch casts obj to
     * ComposeContext, and an object of the wrong type in a slot for the kind throws
     * ClassCastException here.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                ElementModifier modifier = (ElementModifier) this.first;
                ShapeSpec shape = (ShapeSpec) this.third;
                CardPalette palette = (CardPalette) this.fourth;
                CardShadow shadow = (CardShadow) this.fifth;
                StrokeBorder border = (StrokeBorder) this.sixth;
                ComposableBlock content = (ComposableBlock) this.secondary;
                ComposeContext composer = (ComposeContext) obj;
                ((Integer) obj2).getClass();
                // The getClass call above throws NullPointerException when obj2 is null, before
                // any call is made; the stored flags are then ORed with 1 before
                // updateChangedFlags, so flags 4 becomes updateChangedFlags(5).
                Cards.card(modifier, shape, palette, shadow, border, content, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            }
            case 1: {
                ComposableBlock block = (ComposableBlock) this.secondary;
                ComposableBlock block2 = (ComposableBlock) this.first;
                ComposableBlock block3 = (ComposableBlock) this.third;
                Function2 function2 = (Function2) this.fourth;
                Function0 noArgFunction = (Function0) this.fifth;
                Function0 noArgFunction2 = (Function0) this.sixth;
                ComposeContext composer = (ComposeContext) obj;
                ((Integer) obj2).getClass();
                // Argument order puts secondary before first, so the block from the lambda
                // constructor is the first slot argument.
                SlotLayouts.slotLayout(block, block2, block3, function2, noArgFunction, noArgFunction2, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            }
            case 2: {
                Function2 function2 = (Function2) this.first;
                ComposableBlock block = (ComposableBlock) this.secondary;
                Function2 function22 = (Function2) this.third;
                Function2 function23 = (Function2) this.fourth;
                SizeSpec sizeSpec = (SizeSpec) this.fifth;
                Function2 function24 = (Function2) this.sixth;
                ComposeContext composer = (ComposeContext) obj;
                ((Integer) obj2).getClass();
                // Unlike most kinds, the changed flags here come from the constant 1, and the
                // stored flags travel as slotRow's first argument.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                SlotRows.slotRow(this.flags, function2, block, function22, function23, sizeSpec, function24, composer, changedFlags);
                break;
            }
            case 3: {
                String str = (String) this.first;
                String str2 = (String) this.third;
                DetailsState detailsState = (DetailsState) this.fourth;
                ItemActions itemActions = (ItemActions) this.fifth;
                MapSettings mapSettings = (MapSettings) this.sixth;
                Function1 function1 = (Function1) this.secondary;
                ComposeContext composer = (ComposeContext) obj;
                ((Integer) obj2).getClass();
                DetailScreens.details(str, str2, detailsState, itemActions, mapSettings, function1, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            }
            case 4: {
                DeliveryViewItem item = (DeliveryViewItem) this.first;
                CargoPlan cargoPlan = (CargoPlan) this.third;
                BaseViewModel viewModel = (BaseViewModel) this.fourth;
                Function1 function1 = (Function1) this.fifth;
                Function1 function12 = (Function1) this.sixth;
                Function0 noArgFunction = (Function0) this.secondary;
                ComposeContext composer = (ComposeContext) obj;
                ((Integer) obj2).getClass();
                ScreenBuildersKt.screen(item, cargoPlan, viewModel, function1, function12, noArgFunction, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            }
            case 5: {
                TaskType taskType = (TaskType) this.first;
                Integer num = (Integer) this.third;
                Function1 function1 = (Function1) this.fourth;
                String str = (String) this.fifth;
                Integer num2 = (Integer) this.sixth;
                String str2 = (String) this.secondary;
                ComposeContext composer = (ComposeContext) obj;
                ((Integer) obj2).getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                // As with kind 2, flags is passed as data, here in third position after the task
                // type and the count.
                SheetsKt.sheet(taskType, num, this.flags, function1, str, num2, str2, composer, changedFlags);
                break;
            }
            case 6: {
                ElementModifier modifier = (ElementModifier) this.first;
                NavigatorViewState viewState = (NavigatorViewState) this.third;
                ScreenMode screenMode = (ScreenMode) this.fourth;
                NavigatorViewModel navigatorViewModel = (NavigatorViewModel) this.fifth;
                NavigatorAzsViewModel azsViewModel = (NavigatorAzsViewModel) this.sixth;
                Float value = (Float) this.secondary;
                ComposeContext composer = (ComposeContext) obj;
                ((Integer) obj2).getClass();
                RouteUiUtils.routePanel(modifier, viewState, screenMode, navigatorViewModel, azsViewModel, value, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            }
            case 7: {
                ViewfinderRequest viewfinderRequest = (ViewfinderRequest) this.third;
                ElementModifier modifier = (ElementModifier) this.first;
                ViewfinderTransform viewfinderTransform = (ViewfinderTransform) this.fourth;
                ModifierSet modifierSet = (ModifierSet) this.fifth;
                ContentFit contentFit = (ContentFit) this.sixth;
                Function1 function1 = (Function1) this.secondary;
                ComposeContext composer = (ComposeContext) obj;
                ((Integer) obj2).getClass();
                CameraOverlay.overlay(viewfinderRequest, modifier, viewfinderTransform, modifierSet, contentFit, function1, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            }
            case 8: {
                ElementModifier modifier = (ElementModifier) this.first;
                String str = (String) this.third;
                Function0 noArgFunction = (Function0) this.fourth;
                Function3 function3 = (Function3) this.fifth;
                String str2 = (String) this.sixth;
                String str3 = (String) this.secondary;
                ComposeContext composer = (ComposeContext) obj;
                ((Integer) obj2).getClass();
                // Here the changed flags are always updateChangedFlags(1), and the stored flags,
                // taken from the constructor's second int, follow as a separate final argument.
                ComposeSectionsKt.section(modifier, str, noArgFunction, function3, str2, str3, composer, RecomposeScopeImplKt.updateChangedFlags(1), this.flags);
                break;
            }
            case 9: {
                ComposableBlock block = (ComposableBlock) this.secondary;
                ComposeContext composer = (ComposeContext) obj;
                ((Integer) obj2).getClass();
                // The OR with 1 is applied after updateChangedFlags here, while the other branches
                // OR before it; the five leading slots go to the block in slot order.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags) | 1;
                block.invoke(this.first, this.third, this.fourth, this.fifth, this.sixth, composer, changedFlags);
                break;
            }
            default: {
                BaseViewModel viewModel = (BaseViewModel) this.first;
                Host host = (Host) this.third;
                Spacing spacing = (Spacing) this.fourth;
                MapViewState mapViewState = (MapViewState) this.fifth;
                ValueState state = (ValueState) this.sixth;
                ValueState state2 = (ValueState) this.secondary;
                ComposeContext composer = (ComposeContext) obj;
                int intValue = (Integer) obj2;
                // shouldCompose gets bit 0 of obj2 and whether its low two bits differ from 2:
                // obj2 = 2 gives (0, false) and obj2 = 3 gives (1, true). When it returns false,
                // skipToGroupEnd is called and no map is built.
                if (composer.shouldCompose(intValue & 1, (intValue & 3) != 2)) {
                    ElementModifier modifier = Lookup.tag(SizeModifiers.FILL, "map_container");
                    // Here flags is a padding value, not a changed-flags mask: the map gets 250 in
                    // the second position and flags in the third, for example Padding(0, 250, 96,
                    // 0) when flags is 96.
                    OptionsFlags optionsFlags = new OptionsFlags(true, new Padding(0, 250, this.flags, 0));
                    CompassOptions compassOptions = new CompassOptions(32763);
                    // Callbacks are remembered and rebuilt only when the view model changes
                    boolean changed = composer.changed(viewModel);
                    Object remembered = composer.rememberedValue();
                    Object empty = ComposerSlots.EMPTY;
                    // A value is rebuilt when the view model changed or when the slot still holds
                    // the EMPTY sentinel, as on the first composition; otherwise the stored
                    // RouteAction is reused.
                    if (changed || remembered == empty) {
                        remembered = new RouteAction(viewModel, 16);
                        composer.remember(remembered);
                    }
                    Function1 listener = (Function1) remembered;
                    boolean changed2 = composer.changed(viewModel);
                    Object remembered2 = composer.rememberedValue();
                    if (changed2 || remembered2 == empty) {
                        // Same pattern with RouteAction code 17, giving a second listener built
                        // from the same view model.
                        remembered2 = new RouteAction(viewModel, 17);
                        composer.remember(remembered2);
                    }
                    Function1 listener2 = (Function1) remembered2;
                    Object remembered3 = composer.rememberedValue();
                    // This callback takes no inputs, so it is built only while the slot is empty
                    // and is not rebuilt on a view-model change.
                    if (remembered3 == empty) {
                        remembered3 = new EventLambda(22);
                        composer.remember(remembered3);
                    }
                    // The remembered callbacks are combined into one handler set, and the map
                    // content is a composable block wrapping MapContentLambda over the map state,
                    // view model, spacing and both states.
                    MapScreen.mapView(modifier, host, optionsFlags, compassOptions, null, null, null, spacing, null, null,
                            Handlers.combine(listener, listener2, null, (Function1) remembered3, composer, 805306368, 508),
                            ComposableBlocks.create(872302342, true, new MapContentLambda(mapViewState, viewModel, spacing, state, state2, 10), composer), composer, 16781318, 880);
                } else {
                    composer.skipToGroupEnd();
                }
                // The default branch returns here itself; the numbered kinds break out of the
                // switch and reach the shared return below.
                return UnitResult.INSTANCE;
            }
        }
        return UnitResult.INSTANCE;
    }
}
