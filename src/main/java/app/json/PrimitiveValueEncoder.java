/*
 * Acts as a value encoder that writes a bare JSON string or boolean into a ValueEncoderContext.
 * The builder registers variant 0 for String and variant 1 for Boolean.
 */
package app.json;

import app.encoding.DataEncoder;
import app.encoding.ValueEncoderContext;

import java.io.IOException;

// Variant 0 writes strings; any other variant writes booleans.
public final class PrimitiveValueEncoder implements DataEncoder {
    public final int variant;

    public PrimitiveValueEncoder(int variant) {
        this.variant = variant;
    }

    @Override
    public void encode(
            Object o,
            Object valueEncoderContext) throws IOException {
        // The cast must match the variant, or a ClassCastException is thrown. writeValue writes
        // null itself, so o is never null here.
        switch (variant) {
            case 0:
                ((ValueEncoderContext) valueEncoderContext).addString((String) o);
                return;
            default:
                ((ValueEncoderContext) valueEncoderContext).addBoolean((Boolean) o);
                return;
        }
    }
}
