/*
 * Holds five supplier lists; primaryItems and secondaryItems are each wrapped by a q_2 around a
 * ListFlattenThunk bound to this object, which later replaces those two fields.
 */
package app.di4;

import kotlin.jvm.functions.Function0;
import java.util.List;
import ro.q_2;

public final class PendingLists {
    public final List<Function0> ids;
    /**
     * Field initializers run before the constructor body, so these thunks are created while
     * primaryItems and secondaryItems are still null.
     */
    public final q_2 primaryLazy = new q_2(new ListFlattenThunk(this, 0));
    public List<Function0> primaryItems;
    public final q_2 secondaryLazy = new q_2(new ListFlattenThunk(this, 1));
    public List<Function0> secondaryItems;
    public final List<Function0> tares;
    public final List<Function0> types;

    public PendingLists(List<Function0> list, List<Function0> list2, List<Function0> list3, List<Function0> list4, List<Function0> list5) {
        this.ids = list;
        this.tares = list2;
        this.types = list3;
        this.primaryItems = list4;
        this.secondaryItems = list5;
    }
}
