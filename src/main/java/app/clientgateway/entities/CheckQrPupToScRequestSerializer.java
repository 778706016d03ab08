/*
 * Converts CheckQrPupToScRequest to and from kotlinx.serialization formats as two String elements,
 * office_id at index 0 and qr_hex at index 1, both marked required. The descriptor is built once
 * in the static block, with INSTANCE as its owner. Decoding records which keys arrived in a
 * two-bit mask that is passed to the constructor, and encoding always writes both strings.
 */
package app.clientgateway.entities;

import errors.SerializationErrors;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class CheckQrPupToScRequestSerializer implements GeneratedSerializer {

    /**
     * Initialised before the static block so that the descriptor receives a non-null owner.
     */
    public static final CheckQrPupToScRequestSerializer INSTANCE = new CheckQrPupToScRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
            "ru.wb.quatalio.data.network.entities.clientGateway.CheckQrPupToScRequest",
            INSTANCE,
            2);
        // false marks the key as required in the descriptor.
        pluginDescriptor.addElement("office_id", false);
        pluginDescriptor.addElement("qr_hex", false);
        descriptor = pluginDescriptor;
    }

    /**
     * Returns StringSerializer twice, once per element in index order, since neither field is
     * nullable.
     */
    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int presenceMask;
        String officeId;
        String qrHex;
        SerialDescriptor descriptor = CheckQrPupToScRequestSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        if (composite.decodeSequentially()) {
            // elements arrive in declaration order
            officeId = composite.decodeStringElement(descriptor, 0);
            qrHex = composite.decodeStringElement(descriptor, 1);
            // Both elements were read, so bits 1 and 2 give mask 3.
            presenceMask = 3;
        } else {
            officeId = null;
            qrHex = null;
            int reading = 1;
            presenceMask = 0;
            // Loops until decodeElementIndex returns -1; keys may come in either order, and a key
            // absent from the input leaves its field null and its bit clear.
            while (reading != 0) {
                int index = composite.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            // An index other than -1, 0 or 1 goes to
                            // SerializationErrors.throwUnknownField; null is returned only if that
                            // call comes back.
                            SerializationErrors.throwUnknownField(index);
                            return null;
                        }
                        qrHex = composite.decodeStringElement(descriptor, 1);
                        presenceMask |= 2;
                    } else {
                        officeId = composite.decodeStringElement(descriptor, 0);
                        presenceMask |= 1;
                    }
                } else {
                    reading = 0;
                }
            }
        }
        composite.endStructure(descriptor);
        return new CheckQrPupToScRequest(presenceMask, officeId, qrHex);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        CheckQrPupToScRequest value = (CheckQrPupToScRequest) obj;
        // getClass() throws NullPointerException for a null obj before the structure is opened.
        value.getClass();
        SerialDescriptor descriptor = CheckQrPupToScRequestSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // Both strings are written unconditionally, in index order.
        composite.encodeStringElement(descriptor, 0, value.officeId);
        composite.encodeStringElement(descriptor, 1, value.qrHex);
        composite.endStructure(descriptor);
    }
}
