/*
 * Helper for DynamicQrModel that provides a seed check and access to its shared serializer.
 */
package app.courier.model;

import java.nio.charset.StandardCharsets;
import kotlinx.serialization.KSerializer;

public final class DynamicQrModelCompanion {
    /**
     * True only for a non-null seed of at least 32 UTF-8 bytes; 32 ASCII characters pass, 31 do
     * not.
     */
    static public boolean isValidSeed(String seed) {
        if (seed != null) {
            byte[] bytes = seed.getBytes(StandardCharsets.UTF_8);
            int bytesLength2 = bytes.length;
            if (bytesLength2 >= 32) {
                return true;
            }
        }
        return false;
    }

    public final KSerializer serializer() {
        return DynamicQrModelSerializer.INSTANCE;
    }
}
