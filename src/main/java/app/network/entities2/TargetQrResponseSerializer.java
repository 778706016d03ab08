/*
 * Converts a TargetQrResponse to and from kotlinx.serialization formats as a structure with one
 * optional nullable string, "qr", at index 0. Deserialize records whether qr was present in a
 * one-bit mask and passes that mask to the constructor. Serialize leaves out a null qr unless the
 * encoder asks for default values.
 */
package app.network.entities2;

import errors.SerializationErrors;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class TargetQrResponseSerializer implements GeneratedSerializer {
    public static final TargetQrResponseSerializer INSTANCE = new TargetQrResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The element count 1 must match the single addElement call. Because qr is marked
        // optional, an empty structure is accepted.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.data.network.entities.TargetQrResponse", INSTANCE, 1);
        pluginDescriptor.addElement("qr", true);
        descriptor = pluginDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override // kotlinx.serialization.KSerializer
    public final Object deserialize(Decoder decoder) {

        SerialDescriptor descriptor = TargetQrResponseSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        boolean sequential = composite.decodeSequentially();
        String qr = null;
        boolean reading = true;
        int bitMask = 0;
        if (sequential) {
            // In sequential mode the field is always supplied, so bit 0 is set unconditionally.
            qr = (String) composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, null);
            bitMask = 1;
        } else {
            int readingIndex = 0;
            while (reading) {
                // For an empty structure the first call returns -1, so qr stays null and bitMask
                // stays 0.
                readingIndex = composite.decodeElementIndex(descriptor);

                if (readingIndex != -1) {
                    if (readingIndex == 0) {
                        // The qr value read so far is passed as the previous value, so a repeated
                        // key is decoded against it.
                        qr = (String) composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, qr);
                        bitMask |= 1;
                    } else {
                        SerializationErrors.throwUnknownField(readingIndex);
                        // This line runs only if throwUnknownField returns, and no response object
                        // is built in that case.
                        return null;
                    }
                } else {
                    reading = false;
                }
            }
        }
        composite.endStructure(descriptor);
        return new TargetQrResponse(bitMask,qr);

    }


    @Override // kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.KSerializer
    public final void serialize(Encoder encoder, Object value) {

        TargetQrResponse targetQrResponse = (TargetQrResponse) value;
        // A null value throws NullPointerException here, before the structure is opened.
        targetQrResponse.getClass();
        String qr = targetQrResponse.qr;
        SerialDescriptor descriptor = TargetQrResponseSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // If qr is null and defaults are not requested, the structure is written with no elements.
        if (composite.shouldEncodeElementDefault(descriptor,0) || qr != null) {
            composite.encodeNullableSerializableElement(descriptor,0,StringSerializer.INSTANCE, qr);
        }

        composite.endStructure(descriptor);
    }
}
