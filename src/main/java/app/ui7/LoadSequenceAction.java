/*
 * Lambda with two unrelated bodies, chosen by the constructor used. The first constructor sets
 * variant 0, which takes a list of route points and hands them to the navigator. The second sets
 * variant 1, which fills a lazy column. Both keep their captures in the generic fields first to
 * seventh and cast them back in invoke, so a field only has meaning for its own variant.
 */
package app.ui7;

import java.util.ArrayList;
import java.util.List;
import app.analytics.gasstation.GasStationAnalyticsTracker;
import app.context.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import app.icons.ContentSlotWrapper;
import app.icons.IndexedItemRenderer;
import app.lambda.ContentLambda;
import app.locale2.TextTranslations;
import app.model.LatLng2;
import navigator.azs.NavigatorAzsRoutePointUi;
import navigator.azs.NavigatorAzsViewModel;
import app.navigator.azs.RouteDoneEvent;
import app.navigator.azs.RouteSentEvent;
import app.navigator.tsp.NavigatorViewModel;
import app.navigator.tsp.ShowRoutePoints;
import app.ui3.ListScope;
import kotlin.Unit;
import collections.CollectionSizes;
import lambdas.ComposableBlock;
import androidx.compose.runtime.MutableState;

public final class LoadSequenceAction implements Function1 {
    public final int variant;
    // Captured values of either variant; their types depend on the variant.
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;

    /**
     * Variant 0 captures a scope, the navigator and AZS view models, and a state set to true on
     * each call. It also captures the tracker and state handed to SizeReporter, and a state that
     * is cleared to null.
     */
    public LoadSequenceAction(CoroutineScope coroutineScope, NavigatorViewModel navigatorViewModel, NavigatorAzsViewModel navigatorAzsViewModel, MutableState mutableState, GasStationAnalyticsTracker gasStationAnalyticsTracker, MutableState mutableState2, MutableState mutableState3) {
        this.variant = 0;
        this.first = coroutineScope;
        this.second = navigatorViewModel;
        this.third = navigatorAzsViewModel;
        this.fourth = mutableState;
        this.fifth = gasStationAnalyticsTracker;
        this.sixth = mutableState2;
        this.seventh = mutableState3;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // The steps run in this order: set the fourth state to true, launch SizeReporter
                // without waiting for it, show the points, clear the seventh state, then send
                // RouteSentEvent followed by RouteDoneEvent.
                List items = (List) obj;
                ((MutableState) this.fourth).setValue(Boolean.TRUE);
                CoroutineLauncher.launch((CoroutineScope) this.first, null, null, new SizeReporter((GasStationAnalyticsTracker) this.fifth, items, (MutableState) this.sixth, null, 0), 3);
                Iterable<NavigatorAzsRoutePointUi> iterable = items;
                // Both lists are presized to the input size, or to 10 when the input is not a
                // Collection. Both are built by walking the points in the same order, so position
                // i in the coordinates and in the addresses describes the same point.
                ArrayList arrayList = new ArrayList(CollectionSizes.collectionSizeOrDefault(iterable, 10));
                for (NavigatorAzsRoutePointUi navigatorAzsRoutePointUi : iterable) {
                    arrayList.add(new LatLng2(navigatorAzsRoutePointUi.getLatitude(), navigatorAzsRoutePointUi.getLongitude()));
                }
                ArrayList arrayList2 = new ArrayList(CollectionSizes.collectionSizeOrDefault(iterable, 10));
                for (NavigatorAzsRoutePointUi navigatorAzsRoutePointUi2 : iterable) {
                    arrayList2.add(navigatorAzsRoutePointUi2.getAddress());
                }
                ((NavigatorViewModel) this.second).onEvent(new ShowRoutePoints(arrayList, arrayList2));
                ((MutableState) this.seventh).setValue(null);
                ((NavigatorAzsViewModel) this.third).onEvent(RouteSentEvent.INSTANCE);
                ((NavigatorAzsViewModel) this.third).onEvent(RouteDoneEvent.INSTANCE);
                return Unit.INSTANCE;
            default:
                // Rows are emitted in this order: a fixed header, the translated text block, the
                // slot from sixth, one row per element of first, then the slot from fifth.
                ListScope LazyColumn = (ListScope) obj;
                FuelSyncManager fuelSyncManager = new FuelSyncManager(25);
                ListScope.item(LazyColumn, null, new ComposableBlock(fuelSyncManager, true, 267422249), 3);
                ContentLambda contentLambda = new ContentLambda((TextTranslations) this.second, (String) this.third, (String) this.fourth, 22);
                ListScope.item(LazyColumn, null, new ComposableBlock(contentLambda, true, -1351713582), 3);
                ContentSlotWrapper contentSlotWrapper = new ContentSlotWrapper((Function3) this.sixth, 0);
                ListScope.item(LazyColumn, null, new ComposableBlock(contentSlotWrapper, true, 987106801), 3);
                List list = (List) this.first;
                int size = list.size();
                // The accessor and the renderer both read first, and size is taken once, so the
                // row count is fixed for this pass.
                ListItemAccessor itemAccessor = new ListItemAccessor(list, 21);
                IndexedItemRenderer indexedItemRenderer = new IndexedItemRenderer((Function1) this.seventh, list, 0);
                LazyColumn.items(size, null, itemAccessor, new ComposableBlock(indexedItemRenderer, true, 2039820996));
                ListScope.item(LazyColumn, null, new ComposableBlock(new ContentSlotWrapper((Function3) this.fifth, 1), true, -969040112), 3);
                return Unit.INSTANCE;
        }
    }

    /**
     * The first Function3 argument goes into sixth and is shown above the list. The last one goes
     * into fifth and is shown below it.
     */
    public LoadSequenceAction(List list, TextTranslations textTranslations, String str, String str2, Function3 function3, Function1 function1, Function3 function32) {
        this.variant = 1;
        this.first = list;
        this.second = textTranslations;
        this.third = str;
        this.fourth = str2;
        this.sixth = function3;
        this.seventh = function1;
        this.fifth = function32;
    }
}
