/*
 * Converts OfficeItemResponse to and from kotlinx.serialization encoders. The only element,
 * office, is an optional nullable object delegated to OfficeResponseSerializer. The static block
 * creates the shared instance and a one-element descriptor before either direction is used.
 * Decoding tracks whether office was read in bit 1 of a mask, and the response constructor
 * receives that mask together with the decoded value.
 */
package app.vehiclesearch;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import errors.SerializationErrors;

public final class OfficeItemResponseSerializer implements GeneratedSerializer {
    public static final OfficeItemResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        OfficeItemResponseSerializer officeItemResponseSerializer = new OfficeItemResponseSerializer();
        INSTANCE = officeItemResponseSerializer;
        // The element count of 1 matches the single addElement call below, so office is index 0
        // everywhere in this class.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.dispatch.data.network.entities.OfficeItemResponse", officeItemResponseSerializer, 1);
        // Marked optional, so an input object without office still decodes, with the mask left at
        // 0.
        serialDescriptor.addElement("office", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The nested serializer is wrapped as nullable, so office may be absent or null without
        // failing.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(OfficeResponseSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int seen;
        Object office;
        SerialDescriptor descriptor = OfficeItemResponseSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        // In sequential mode the one element is read directly, and the mask is set to 1 whether or
        // not a value was actually present.
        if (compositeDecoder.decodeSequentially()) {
            office = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, OfficeResponseSerializer.INSTANCE, null);
            seen = 1;
        } else {
            boolean done = true;
            seen = 0;
            office = null;
            // done starts true and becomes false only when decodeElementIndex returns -1. Reading
            // office ORs in bit 1, so empty input leaves seen at 0 and office null.
            while (done) {
                int element = compositeDecoder.decodeElementIndex(descriptor);
                if (element == -1) {
                    done = false;
                } else if (element == 0) {
                    // The office decoded so far is passed as the previous value, so a repeated key
                    // is handed the earlier object.
                    office = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, OfficeResponseSerializer.INSTANCE, office);
                    seen |= 1;
                } else {
                    // Any index other than 0 is passed to throwUnknownField. The return null is
                    // reached only if that call returns normally.
                    SerializationErrors.throwUnknownField(element);
                    return null;
                }
            }
        }
        compositeDecoder.endStructure(descriptor);
        // The mask is handed on with the value, and the constructor uses it to tell an omitted
        // office from one that was read.
        return new OfficeItemResponse(seen, (OfficeResponse) office);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        OfficeItemResponse response = (OfficeItemResponse) value;
        SerialDescriptor descriptor = OfficeItemResponseSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // A null office is written only when the encoder is set to emit defaults. Otherwise the
        // key is skipped.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || response.office != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, OfficeResponseSerializer.INSTANCE, response.office);
        }
        compositeEncoder.endStructure(descriptor);
    }
}
