/*
 * Supplies two composable content blocks for the multi-unloading map sheet; the index given at
 * construction picks which one runs. Index 0 draws a two-entry selector, map then list, whose
 * selected position follows the state's screen type. Any other index draws an empty full-size box
 * in map mode or the action sheet in list mode. Both blocks read the same state and view model
 * fields. Every callback is cached in the composer and rebuilt only when the view model instance
 * changes.
 */
package app.ui.delivery;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import app.delivery.sheets.MultiUnloadingMapViewModel;
import app.delivery.sheets.MultiUnloadingMapViewState;
import app.delivery.sheets.ViewMode;
import app.delivery.util.ActionList;
import app.icons.ComposeSectionsKt;
import androidx.compose.runtime.Composer;
import app.ui7.TitleProvider;
import errors.ErrorReporter;
import failures.AdapterFactories;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.BoxKt;
import layout.LayoutScope;
import layout.SizeModifiers;
import uiutil.HashUtils;
import strings.SerialNames;

import java.util.List;

public final class ComposeContentLambda implements Function3 {
    public final int index;
    public final MultiUnloadingMapViewState state;
    public final MultiUnloadingMapViewModel viewModel;

    public ComposeContentLambda(MultiUnloadingMapViewState multiUnloadingMapViewState, MultiUnloadingMapViewModel multiUnloadingMapViewModel, int i) {
        this.index = i;
        this.state = multiUnloadingMapViewState;
        this.viewModel = multiUnloadingMapViewModel;
    }

    @Override // Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i2 = this.index;
        // Function3 delivers its arguments untyped, so each is cast here: the layout scope, the
        // composer and the change flags.
        LayoutScope layoutScope = (LayoutScope) obj;
        Composer composer = (Composer) obj2;
        int changedFlags = ((Integer) obj3).intValue();
        switch (i2) {
            case 0: {
                // Dereferencing the scope makes a null scope fail at once with a
                // NullPointerException.
                layoutScope.getClass();
                // The selected position defaults to 1, the list entry; MAP sets it to 0, which
                // matches the order of the two TitleProvider entries built below.
                int i = 1;
                // When the composer reports that nothing needs to run, the group is skipped and
                // the earlier output is kept.
                if (!composer.shouldExecute((changedFlags & 17) != 16, changedFlags & 1)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                Modifier.Companion companion = Modifier.Companion;
                Modifier modifier = HashUtils.buildModifier(companion, 12, composer, companion, 1.0f);
                ViewMode viewMode = this.state.getScreenType();
                switch (viewMode) {
                    case MAP:
                        i = 0;
                        break;
                    case LIST:
                        break;
                    default:
                        // A screen type other than MAP or LIST is reported, and this block then
                        // returns null instead of Unit.
                        ErrorReporter.reportUnreachable();
                        return null;
                }
                // Entry order matters here: position 0 holds the map title and position 1 the list
                // title, so the index computed above picks the matching entry.
                List mutableList = ActionList.asList(new TitleProvider[]{new TitleProvider(SerialNames.LoadingScreenTypeMap, 0), new TitleProvider(SerialNames.LoadingScreenTypeList, 1)});
                MultiUnloadingMapViewModel multiUnloadingMapViewModel = this.viewModel;
                boolean changed = composer.changed(multiUnloadingMapViewModel);
                Object callback = composer.rememberedValue();
                // The callback lives in the composition slot so recompositions reuse one instance;
                // it is recreated only if the view model changed or nothing has been remembered
                // yet.
                if (changed || callback == Composer.Companion.getEmpty()) {
                    callback = new SheetCallbackLambda(multiUnloadingMapViewModel, 2);
                    composer.updateRememberedValue(callback);
                }
                ComposeSectionsKt.showItemList(modifier, i, mutableList, false, null, (Function1) callback, composer, 6, 24);
                return Unit.INSTANCE;
            }
            default: {
                layoutScope.getClass();
                if (!composer.shouldExecute((changedFlags & 17) != 16, changedFlags & 1)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                MultiUnloadingMapViewState multiUnloadingMapViewState = this.state;
                ViewMode viewMode = multiUnloadingMapViewState.getScreenType();
                switch (viewMode) {
                    case MAP:
                        // Each mode's content sits in its own replaceable group with a distinct
                        // key, so map and list content are never mixed in one group.
                        composer.startReplaceGroup(522067776);
                        BoxKt.Box(SizeModifiers.fillMaxSize, composer, 6);
                        composer.endReplaceGroup();
                        break;
                    case LIST: {
                        composer.startReplaceGroup(522496506);
                        MultiUnloadingMapViewModel multiUnloadingMapViewModel = this.viewModel;
                        boolean changed = composer.changed(multiUnloadingMapViewModel);
                        Object firstCallback = composer.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        // Two callbacks are remembered in consecutive slots, one per
                        // SheetCallbackLambda variant. The slots must be read in this same order
                        // on every composition, or the cached values would be paired with the
                        // wrong slot.
                        if (changed || firstCallback == empty) {
                            firstCallback = new SheetCallbackLambda(multiUnloadingMapViewModel, 0);
                            composer.updateRememberedValue(firstCallback);
                        }
                        Function1 firstFunction = (Function1) firstCallback;
                        boolean changedAgain = composer.changed(multiUnloadingMapViewModel);
                        Object secondCallback = composer.rememberedValue();
                        if (changedAgain || secondCallback == empty) {
                            secondCallback = new SheetCallbackLambda(multiUnloadingMapViewModel, 1);
                            composer.updateRememberedValue(secondCallback);
                        }
                        DeliveryScreens2.showActionSheet(multiUnloadingMapViewState, firstFunction, (Function1) secondCallback, composer, 0);
                        composer.endReplaceGroup();
                        break;
                    }
                    default:
                        // Any other screen type throws through the shared invalid-group helper and
                        // draws nothing.
                        throw AdapterFactories.invalidGroup(-2061370525, composer, false);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
