/*
 * Holds a lazily built value made from SerializerFactory(16), together with a presence test for
 * JSON elements.
 */
package app.ui.slot;

import mt.CategoryState;
import kotlinx.serialization.json.JsonElement;

import ro.LazyValue;

public abstract class SlotHelper {
    public static final LazyValue slotFactory;

    static {
        evretro.SerializerFactory factory = new evretro.SerializerFactory(16);
        slotFactory = new LazyValue(factory);
    }

    /**
     * False for null and for any CategoryState instance, true for every other element.
     */
    public static final boolean isPresent(JsonElement f) {
        return (f == null || (f instanceof CategoryState)) ? false : true;
    }
}
