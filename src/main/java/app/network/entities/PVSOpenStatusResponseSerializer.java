/*
 * Reads and writes PVSOpenStatusResponse as a structure with one element, data, which holds a
 * nullable Boolean. The static block creates the single INSTANCE and the descriptor. deserialize
 * fills one value and a one-bit mask, either directly or through a keyed loop, and passes both to
 * the PVSOpenStatusResponse constructor. serialize always writes the element, even when it is
 * null.
 */
package app.network.entities;

import errors.SerializationErrors;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class PVSOpenStatusResponseSerializer implements GeneratedSerializer {
    public static final PVSOpenStatusResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        PVSOpenStatusResponseSerializer instance = new PVSOpenStatusResponseSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "ru.wb.api.officesInformation.data.network.entities.PVSOpenStatusResponse", instance, 1);
        // false makes data a required element, which is why serialize writes it without checking
        // shouldEncodeElementDefault.
        serialDescriptor.addElement("data", false);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = this.getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(desc);
        // decoding first holds the sequential flag and is then reused as the loop flag on the
        // keyed path.
        boolean decoding = composite.decodeSequentially();
        Boolean isOpen = null;
        int mask;
        int seen;
        if (decoding) {
            // On the sequential path the single element is read once, and seen = 1 marks it as
            // present even when the decoded value is null.
            isOpen = (Boolean) composite.decodeNullableSerializableElement(desc, 0, BooleanSerializer.INSTANCE, (Object) null);
            seen = 1;
        } else {
            decoding = true;
            seen = 0;

            while (decoding) {
                int index = composite.decodeElementIndex(desc);
                // -1 is CompositeDecoder.DECODE_DONE; an input with no data key leaves isOpen null
                // and seen 0.
                if (index == -1) {
                    decoding = false;
                } else {
                    // Only index 0 is valid; any other index goes to throwUnknownField, and the
                    // null return is reached only if that call returns.
                    if (index != 0) {
                        SerializationErrors.throwUnknownField(index);
                        return null;
                    }

                    // A repeated data key decodes again, with the current isOpen passed as the
                    // previous value.
                    isOpen = (Boolean) composite.decodeNullableSerializableElement(desc, 0, BooleanSerializer.INSTANCE, isOpen);
                    seen |= 1;
                }
            }
        }

        mask = seen;
        composite.endStructure(desc);
        // The constructor gets the mask together with the value, so it can tell an explicit null
        // (mask 1) from an absent key (mask 0).
        return new PVSOpenStatusResponse(mask, isOpen);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        PVSOpenStatusResponse response = (PVSOpenStatusResponse) value;
        SerialDescriptor desc = this.getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(desc);
        // The wire element data is written from the response's isPVZOpen field.
        composite.encodeNullableSerializableElement(desc, 0, BooleanSerializer.INSTANCE, response.isPVZOpen);
        composite.endStructure(desc);
    }
}
