/*
 * Keeps registrations per key in insertion order. Each register call chains the new factory onto
 * any factory already pending for the container's key, but it puts the container into entries only
 * the first time that key is seen.
 */
package app.config3;

import kotlin.jvm.functions.Function1;
import collections.CombinedCallback;
import plugins.FuelPriceStoreModel;
import sorting.SortRule;
import util.ConnectLambda;
import util.DeliveryInfoStore;

import java.util.LinkedHashMap;
import java.util.Map;

public final class EngineRegistry {
    public final LinkedHashMap entries = new LinkedHashMap();
    public final LinkedHashMap pending = new LinkedHashMap();
    public final LinkedHashMap tracked = new LinkedHashMap();
    public Function1 keyResolver = new SortRule(10);
    public boolean enabled = true;
    public boolean active = true;

    public EngineRegistry() {
        // reading the field makes sure the store class is initialized
        int mode = DeliveryInfoStore.mode;
    }

    public final void register(FuelPriceStoreModel container, Function1 factory) {
        container.getClass();
        ConnectLambda key = container.getKey();
        LinkedHashMap configBlocks = this.pending;
        // The earlier pending callback, which is null on a key's first registration, is combined
        // with the new factory, so repeated calls for one key add up instead of replacing each
        // other.
        configBlocks.put(container.getKey(), new CombinedCallback((Function1) configBlocks.get(key), factory, 2));
        ConnectLambda key2 = container.getKey();
        Map installed = this.entries;
        // A repeated key keeps its first entry; the later container contributes only its factory
        // above.
        if (installed.containsKey(key2)) {
            return;
        }
        installed.put(container.getKey(), new DirectionsMapper(0, container));
    }
}
