/*
 * Wraps raw animation JSON text. decode parses the text into a SlotConfig through the shared
 * format held by SlotHelper.slotFactory and wraps it in a new ProductListState, parsing again on
 * every call; equality and hash follow the text alone.
 */
package app.flow9;

import app.ui.slot.SlotConfig;
import app.ui.slot.SlotHelper;

public final class LottieJsonString {
    public final String jsonString;

    public LottieJsonString(String jsonString) {
        this.jsonString = jsonString;
    }

    public final ProductListState decode() {
        mt.d_2 jsonFormat = (mt.d_2) SlotHelper.slotFactory.getValue();
        SlotConfig slotConfig = (SlotConfig) jsonFormat.b((kotlinx.serialization.DeserializationStrategy) SlotConfig.Companion.serializer(), this.jsonString);
        return new ProductListState(slotConfig);
    }

    @Override
    public final boolean equals(Object obj) {
        // Any object that is not a LottieJsonString, null included, is unequal.
        if (!(obj instanceof LottieJsonString)) {
            return false;
        }
        return this.jsonString.equals(((LottieJsonString) obj).jsonString);
    }

    @Override
    public final int hashCode() {
        return this.jsonString.hashCode();
    }

    @Override
    public final String toString() {
        return "JsonString(jsonString='" + this.jsonString + "')";
    }
}
