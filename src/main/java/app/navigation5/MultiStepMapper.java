/*
 * Bundles several one-argument operations over a single stored list, chosen by kind. Kinds 0, 2
 * and the default place layout children: pager lines at their stored offsets, or plain placeables
 * at the origin, relative or absolute. Kind 1 applies box status updates to box records, kind 3
 * drops keyed items whose key is in the list, and kind 4 merges the list into a courier task's
 * scanned boxes. Kinds 1, 3 and 4 return null for a null argument.
 */
package app.navigation5;

import app.veltavel.UpdateBoxQuery;
import app.text.parcel.Preconditions;
import collections.CollectionUtils;
import collections.EmptyList;
import app.core7.Unit;
import app.courier.data.CourierTaskData;
import kotlin.jvm.functions.Function1;
import keys.KeyedItem;
import app.ui.layout.Placeable;
import app.ui.layout.PlacementScope;
import app.store.BoxStore;
import units.OffsetUtils;
import app.delivery.util.AppUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MultiStepMapper implements Function1 {
    public final int kind;
    /**
     * Element type depends on kind: pager lines, box update queries, placeables, keys, or entries
     * merged into scanned boxes.
     */
    public final ArrayList items;

    public MultiStepMapper(ArrayList arrayList, int i) {
        this.kind = i;
        this.items = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                PlacementScope placementScope = (PlacementScope) obj;
                ArrayList list2 = this.items;
                int size = list2.size();
                for (int i = 0; i < size; i++) {
                    PagerMeasuredLine pagerMeasuredLine = (PagerMeasuredLine) list2.get(i);
                    List placeables = pagerMeasuredLine.placeables;
                    boolean reverse = pagerMeasuredLine.reverse;
                    // A line that was never positioned still has layoutSize Integer.MIN_VALUE, and
                    // Preconditions.fail is reached for it before any offsets are read.
                    if (pagerMeasuredLine.layoutSize == Integer.MIN_VALUE) {
                        Preconditions.fail("position() should be called first");
                    }
                    int placeableCount = placeables.size();
                    for (int j = 0; j < placeableCount; j++) {
                        Placeable placeable = (Placeable) placeables.get(j);
                        int[] offsets = pagerMeasuredLine.placeableOffsets;
                        // Offsets are stored as (x, y) pairs
                        int index = j * 2;
                        int x = offsets[index];
                        // x goes into the upper 32 bits and the masked y into the lower, then the
                        // line's visualOffset is added; for j equal to 1 the pair is offsets[2]
                        // and offsets[3].
                        long position = OffsetUtils.plus(offsets[index + 1] & 0xffffffffL | (long) x << 32, pagerMeasuredLine.visualOffset);
                        // Reversed lines are placed with placeWithLayer, all others with
                        // placeRelativeWithLayer.
                        if (reverse) {
                            PlacementScope.placeWithLayer(placementScope, placeable, position);
                        } else {
                            PlacementScope.placeRelativeWithLayer(placementScope, placeable, position);
                        }
                    }
                }
                return Unit.INSTANCE;
            case 1:
                ArrayList<UpdateBoxQuery> arrayList = this.items;
                List<BoxStore> list3 = (List) obj;
                if (list3 == null) {
                    return null;
                }
                ArrayList arrayList2 = new ArrayList(CollectionUtils.sizeHint(list3, 10));
                // Each box takes status and scan date from the first query with the same
                // transferBoxId, and boxes without one are kept unchanged; output order follows
                // the input, and each box scans the whole query list.
                for (BoxStore boxStore : list3) {
                    // obj is reused as the search result and ends as null when no query matches.
                    Iterator it = arrayList.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            obj = null;
                            break;
                        }
                        obj = it.next();
                        if (boxStore.transferBoxId == ((UpdateBoxQuery) obj).transferBoxId) {
                            break;
                        }
                    }
                    UpdateBoxQuery updateBoxQuery = (UpdateBoxQuery) obj;
                    if (updateBoxQuery != null) {
                        boxStore = BoxStore.copy(boxStore, updateBoxQuery.boxStatus, updateBoxQuery.scanDate);
                    }
                    arrayList2.add(boxStore);
                }
                return arrayList2;
            case 2:
                PlacementScope placementScope2 = (PlacementScope) obj;
                List<Placeable> list4 = this.items;
                int size2 = list4.size();
                for (int i2 = 0; i2 < size2; i2++) {
                    // Each placeable goes at 0, 0 through placeRelative; the default kind below
                    // does the same with place.
                    PlacementScope.placeRelative(placementScope2, list4.get(i2), 0, 0);
                }
                return Unit.INSTANCE;
            case 3:
                List list5 = this.items;
                List list6 = (List) obj;
                if (list6 == null) {
                    return null;
                }
                Iterable<KeyedItem> iterable = list6;
                ArrayList arrayList3 = new ArrayList();
                for (KeyedItem keyedItem : iterable) {
                    // Items whose key appears in the stored list are dropped and the rest keep
                    // their order, so an empty stored list keeps every item.
                    if (!list5.contains(keyedItem.key())) {
                        arrayList3.add(keyedItem);
                    }
                }
                return arrayList3;
            case 4:
                CourierTaskData courierTaskData = (CourierTaskData) obj;
                ArrayList arrayList4 = this.items;
                if (courierTaskData == null) {
                    return null;
                }
                List list7 = courierTaskData.scannedShipmentBoxes;
                // A null scannedShipmentBoxes list is merged as empty; AppUtils.mergeByKey
                // combines it with the stored list, passing false, and the result goes into a copy
                // of the task.
                return CourierTaskData.copy$default(courierTaskData, null, null, null, null, null, null, null, null, null, null, null, AppUtils.mergeByKey(list7 == null ? EmptyList.INSTANCE : list7, arrayList4, false), null, null, null, null, 63487);
            default:
                PlacementScope placementScope3 = (PlacementScope) obj;
                List<Placeable> list8 = this.items;
                int size3 = list8.size();
                for (int i3 = 0; i3 < size3; i3++) {
                    PlacementScope.place(placementScope3, list8.get(i3), 0, 0);
                }
                return Unit.INSTANCE;
        }
    }
}
