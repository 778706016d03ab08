/*
 * Coroutine body that edits the navigator route in answer to requests held in the Azs view state.
 * Kind 0 removes the single route point matched by a pending remove request. Kind 1 drops every
 * point lying within 25 of any area of a pending purge request. Both kinds keep points and
 * addresses index-aligned, send the trimmed lists as NavigatorRoutesUpdated, reset the shared
 * MutableState, and report completion to the Azs view model. Neither kind removes a point that is
 * near the base route.
 */
package app.ui7;

import kotlin.jvm.functions.Function2;
import app.core.coroutines.BaseViewModel;
import app.navigator.tsp.NavigatorRoutesUpdated;
import app.navigator.tsp.NavigatorViewModel;
import app.navigator.tsp.NavigatorViewState;
import navigator.azs.AzsViewState;
import app.navigator.azs.NavigatorAzsRoutePurge;
import navigator.azs.NavigatorAzsRouteRemove;
import app.navigator.azs.RoutePurgeDone;
import app.navigator.azs.RouteRemoveDone;
import navigator.azs.NavigatorAzsViewModel;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import app.core.results.ResultChecks;
import app.core.sequences.IndexedIterable;
import kotlin.collections.IndexingIterator;
import app.delivery.util.ActionList;
import org.maplibre.android.geometry.LatLng;
import app.util.geo.AppUtils;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import app.core.collections.CollectionUtils;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Pair;
import kotlin.Unit;

public final class RemoveItemCoroutine extends SuspendLambda implements Function2 {
    /**
     * Selects which of the two edits the body performs; create copies it unchanged into each new
     * instance.
     */
    public final int kind;
    public final AzsViewState state;
    public final MutableState store;
    public final NavigatorViewState input;
    public final NavigatorViewModel output;
    public final NavigatorAzsViewModel onDone;

    public RemoveItemCoroutine(AzsViewState azsViewState, NavigatorViewState navigatorViewState, NavigatorViewModel navigatorViewModel, NavigatorAzsViewModel navigatorAzsViewModel, MutableState mutableState, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.state = azsViewState;
        this.input = navigatorViewState;
        this.output = navigatorViewModel;
        this.onDone = navigatorAzsViewModel;
        this.store = mutableState;
    }

    @Override // SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new RemoveItemCoroutine(this.state, this.input, this.output, this.onDone, this.store, continuation, 0);
            default:
                return new RemoveItemCoroutine(this.state, this.input, this.output, this.onDone, this.store, continuation, 1);
        }
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return ((RemoveItemCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((RemoveItemCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override // SuspendLambda
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        // The completion view model is used only through its BaseViewModel type, for sendEvent.
        BaseViewModel baseViewModel = this.onDone;
        MutableState mutableState = this.store;
        NavigatorViewModel navigatorViewModel = this.output;
        AzsViewState azsViewState = this.state;
        NavigatorViewState navigatorViewState = this.input;
        int i2 = 0;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                // The body has no suspension point, so it runs to the end on this first call after
                // checking the resume value.
                ResultChecks.throwOnFailure(obj);
                NavigatorAzsRouteRemove navigatorAzsRouteRemove = azsViewState.routeRemoveRequest;
                // Without a pending remove request, the coroutine ends without sending any event,
                // not even RouteRemoveDone.
                if (navigatorAzsRouteRemove == null) {
                    return unit;
                }
                List list = navigatorViewState.getRoutePoints();
                int size = list.size();
                // one address per route point, null where the address list is shorter
                ArrayList addresses = new ArrayList(size);
                for (int i8 = 0; i8 < size; i8++) {
                    addresses.add((String) CollectionsKt.getOrNull(navigatorViewState.getRoutePointAddresses(), i8));
                }
                // Linear search for the index of the first point that is within 25 of the request
                // and not near the base route. i3 ends at -1 when no point qualifies.
                Iterator it = list.iterator();
                int i3 = 0;
                while (true) {
                    if (!it.hasNext()) {
                        i3 = -1;
                        break;
                    }
                    LatLng latLng = (LatLng) it.next();
                    // Because && short-circuits, isNearAnyPoint runs only for points already
                    // within 25 of the request.
                    if (AppUtils.haversineDistance(navigatorAzsRouteRemove.getLatitude(), navigatorAzsRouteRemove.getLongitude(), latLng.getLatitude(), latLng.getLongitude()) <= 25 && !MapControls.isNearAnyPoint(latLng, navigatorViewState.getBaseRoutePoints())) {
                        break;
                    }
                    i3++;
                }
                // With no match, the route is left unchanged and only the completion event below
                // is sent.
                if (i3 >= 0) {
                    ArrayList arrayList = new ArrayList();
                    int i4 = 0;
                    for (Object obj2 : list) {
                        int i5 = i4 + 1;
                        // The counter can only go negative through int overflow.
                        // ActionList.throwIndexOverflow reports that case, and control never
                        // continues past it.
                        if (i4 < 0) {
                            ActionList.throwIndexOverflow();
                            throw null;
                        }
                        // Example: points [A, B, C] with B matched give i3 = 1. This loop then
                        // keeps [A, C], and the loop below keeps the addresses of A and C.
                        if (i4 != i3) {
                            arrayList.add(obj2);
                        }
                        i4 = i5;
                    }
                    ArrayList arrayList2 = new ArrayList();
                    for (Object obj3 : addresses) {
                        int i6 = i2 + 1;
                        if (i2 < 0) {
                            ActionList.throwIndexOverflow();
                            throw null;
                        }
                        if (i2 != i3) {
                            arrayList2.add(obj3);
                        }
                        i2 = i6;
                    }
                    navigatorViewModel.sendEvent(new NavigatorRoutesUpdated(arrayList, arrayList2));
                    // The shared state is reset to null only after a changed route has been sent.
                    mutableState.setValue(null);
                }
                // Sent whenever a remove request existed, whether or not a point was removed.
                baseViewModel.sendEvent(RouteRemoveDone.INSTANCE);
                return unit;
            default:
                ResultChecks.throwOnFailure(obj);
                NavigatorAzsRoutePurge navigatorAzsRoutePurge = azsViewState.routePurgeRequest;
                // Same early exit as for removal: without a purge request, no event at all is
                // sent.
                if (navigatorAzsRoutePurge == null) {
                    return unit;
                }
                List list3 = navigatorViewState.getRoutePoints();
                int size2 = list3.size();
                ArrayList addresses2 = new ArrayList(size2);
                // i2 starts at 0 here and serves as the loop counter.
                for (; i2 < size2; i2++) {
                    addresses2.add((String) CollectionsKt.getOrNull(navigatorViewState.getRoutePointAddresses(), i2));
                }
                // Pairs each point with its original index, so the surviving indices can later
                // pick the matching addresses.
                IndexedIterable withIndex = CollectionsKt.withIndex((Iterable) list3);
                ArrayList arrayList3 = new ArrayList();
                Iterator it2 = withIndex.iterator();
                while (true) {
                    IndexingIterator indexingIterator = (IndexingIterator) it2;
                    if (!indexingIterator.getIterator().hasNext()) {
                        break;
                    }
                    Object next = indexingIterator.next();
                    LatLng latLng2 = (LatLng) ((IndexedValue) next).getValue();
                    // points of the base route are always kept, others only when no purge area is within 25
                    boolean keep = true;
                    if (!MapControls.isNearAnyPoint(latLng2, navigatorViewState.getBaseRoutePoints())) {
                        Iterable<Pair> iterable = (Iterable) navigatorAzsRoutePurge.getAreas();
                        // An empty area collection skips the loop, so every point is kept.
                        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                            // One area within 25 of the point is enough to drop it; the remaining
                            // areas are not checked.
                            for (Pair pair2 : iterable) {
                                if (AppUtils.haversineDistance(latLng2.getLatitude(), latLng2.getLongitude(), ((Number) pair2.first).doubleValue(), ((Number) pair2.second).doubleValue()) <= 25) {
                                    keep = false;
                                    break;
                                }
                            }
                        }
                    }
                    if (keep) {
                        arrayList3.add(next);
                    }
                }
                // Reduces the kept pairs to their original indices.
                ArrayList arrayList4 = new ArrayList(CollectionUtils.collectionSizeOrDefault(arrayList3, 10));
                for (Object obj4 : arrayList3) {
                    arrayList4.add(new Integer(((IndexedValue) obj4).getIndex()));
                }
                // Equal sizes mean nothing was purged, so no update is sent and the state is left
                // alone. Example: with 4 points where only index 1 lies near an area, indices [0,
                // 2, 3] survive. The points and addresses at those indices are then sent.
                if (arrayList4.size() != list3.size()) {
                    ArrayList arrayList5 = new ArrayList(CollectionUtils.collectionSizeOrDefault(arrayList4, 10));
                    for (Object obj5 : arrayList4) {
                        arrayList5.add((LatLng) list3.get(((Number) obj5).intValue()));
                    }
                    ArrayList arrayList6 = new ArrayList(CollectionUtils.collectionSizeOrDefault(arrayList4, 10));
                    for (Object obj6 : arrayList4) {
                        arrayList6.add((String) addresses2.get(((Number) obj6).intValue()));
                    }
                    navigatorViewModel.sendEvent(new NavigatorRoutesUpdated(arrayList5, arrayList6));
                    mutableState.setValue(null);
                }
                // Like RouteRemoveDone, this is sent whenever a purge request existed, even if no
                // point was dropped.
                baseViewModel.sendEvent(RoutePurgeDone.INSTANCE);
                return unit;
        }
    }
}
