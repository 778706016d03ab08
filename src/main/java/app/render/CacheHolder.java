/*
 * Exposes, as a StyleSource, a flow built once at construction by wrapping the RouteFlowHolder's
 * Flow2 in androidx.room.p_2 together with this holder and the value 1. The constructor also
 * stores maxAgeMillis and starts entries as an empty, insertion-ordered LinkedHashMap. a() returns
 * that same tracker object on every call.
 */
package app.render;

import java.util.LinkedHashMap;

import app.account.model.Flow2;
import app.flow.StyleSource;
import app.icons.RouteFlowHolder;

public final class CacheHolder implements StyleSource {
                public final LinkedHashMap entries;
                public final long maxAgeMillis;

                public final androidx.room.p_2 tracker;

                public CacheHolder(RouteFlowHolder flow, long maxAgeMillis) {
                    this.maxAgeMillis = maxAgeMillis;
                    LinkedHashMap linkedHashmap = new LinkedHashMap();
                    this.entries = linkedHashmap;
                    Flow2 atomFlow = flow.flow();
                    androidx.room.p_2 adaptFlow = new androidx.room.p_2(atomFlow, this, 1);

                    this.tracker = adaptFlow;
                }

    @Override
    public final Flow2 a() {
        return this.tracker;
    }
}
