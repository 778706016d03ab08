/*
 * Collects the ReadyRoute values behind the shapes currently shown. Each shape item whose value is
 * an Integer is used as a key into the MarkerList held by the marker state, and the first half of
 * the pair found there is kept. Both variants walk the same snapshot in order and drop items that
 * yield no route; only variant 0 checks the key against the marker state's size first.
 */
package app.ui7;

import app.courier.model.ReadyRoute;
import app.markers.MarkerState;
import app.snapshots.MarkerList;
import app.ui3.ShapeHolder;
import app.ui3.ShapeItem;
import java.util.ArrayList;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class MarkerCollector implements Function0 {
    // Selects which of the merged callback bodies runs.
    public final int variant;
    public final ShapeHolder source;
    public final MarkerState markers;

    public MarkerCollector(ShapeHolder shapeHolder, MarkerState markerState, int i) {
        this.variant = i;
        this.source = shapeHolder;
        this.markers = markerState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // A fresh snapshot is read on every call, and a new ArrayList is returned each
                // time.
                Iterable iterable = (Iterable) this.source.getShapeSnapshot().items;
                ArrayList arrayList = new ArrayList();
                for (Object obj : iterable) {
                    ShapeItem shapeItem = (ShapeItem) obj;
                    Object value = shapeItem.value;
                    ReadyRoute readyRoute = null;
                    // Values of any other type, including null, give no key and so add no route.
                    Integer num = !(value instanceof Integer) ? null : (Integer) value;
                    if (num != null) {
                        int index = num.intValue();
                        MarkerState markerState = this.markers;
                        // Keys outside the loaded range are skipped.
                        if (index < 0 || index >= markerState.size()) {
                            // For example, with three markers, keys 0 to 2 pass, and a key of 3 or
                            // -1 becomes null here.
                            num = null;
                        }
                        if (num != null) {
                            // The marker list is read from the current _state value, so each
                            // lookup sees whatever list was last published.
                            Pair pair = (Pair) ((MarkerList) markerState._state.getValue()).get(num.intValue());
                            if (pair != null) {
                                readyRoute = (ReadyRoute) pair.getFirst();
                            }
                        }
                    }
                    if (readyRoute != null) {
                        arrayList.add(readyRoute);
                    }
                }
                return arrayList;
            default:
                Iterable iterable2 = (Iterable) this.source.getShapeSnapshot().items;
                ArrayList arrayList2 = new ArrayList();
                for (Object obj3 : iterable2) {
                    ShapeItem shapeItem2 = (ShapeItem) obj3;
                    ReadyRoute readyRoute2 = null;
                    Integer num2 = !(shapeItem2.value instanceof Integer) ? null : (Integer) shapeItem2.value;
                    if (num2 != null) {
                        // Here the key goes straight to MarkerList.get with no size check, so that
                        // method decides what happens for a key outside the list.
                        Pair pair2 = (Pair) ((MarkerList) this.markers._state.getValue()).get(num2.intValue());
                        if (pair2 != null) {
                            readyRoute2 = (ReadyRoute) pair2.getFirst();
                        }
                    }
                    if (readyRoute2 != null) {
                        arrayList2.add(readyRoute2);
                    }
                }
                return arrayList2;
        }
    }
}
