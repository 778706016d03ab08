/*
 * Function0 that drains one of a PendingLists owner's supplier lists: kind 0 reads primaryItems,
 * and any other kind reads secondaryItems.
 */
package app.di4;

import kotlin.jvm.functions.Function0;
import java.util.ArrayList;
import java.util.List;
import so.EmptyList;
import so.o_2;

public final class ListFlattenThunk implements Function0 {
    public final int kind;
    public final PendingLists owner;

    public ListFlattenThunk(PendingLists pendingLists, int i) {
        this.kind = i;
        this.owner = pendingLists;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                PendingLists pendingLists = this.owner;
                // The field is read when invoke runs, not at construction, so it sees whatever
                // list the owner holds then; an empty list yields an empty ArrayList.
                List<Function0> list = pendingLists.primaryItems;
                ArrayList arrayList = new ArrayList();
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    // Each supplier's result must be an Iterable or the cast throws
                    // ClassCastException; it is passed with the output list to o_2.D0.
                    o_2.D0(arrayList, (Iterable) list.get(i).invoke());
                }
                // The field is replaced after the loop, so the owner stops referencing the drained
                // suppliers, and a later invoke reads EmptyList.a instead.
                pendingLists.primaryItems = EmptyList.a;
                return arrayList;
            default:
                PendingLists pendingLists2 = this.owner;
                List<Function0> list2 = pendingLists2.secondaryItems;
                ArrayList arrayList2 = new ArrayList();
                int size2 = list2.size();
                for (int i2 = 0; i2 < size2; i2++) {
                    o_2.D0(arrayList2, (Iterable) list2.get(i2).invoke());
                }
                pendingLists2.secondaryItems = EmptyList.a;
                return arrayList2;
        }
    }
}
