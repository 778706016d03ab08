/*
 * Serializes StaffTransportRequestResponse as a structure of two optional, nullable nested
 * objects, a transport request at index 0 and a source office at index 1, each delegated to its
 * own serializer. deserialize reads whichever elements appear, records them in the seen1 bitmask
 * and passes mask and values to the StaffTransportRequestResponse constructor. serialize leaves
 * out a null element unless the encoder asks for defaults.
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

public final class StaffTransportRequestResponseSerializer implements GeneratedSerializer {
    public static final StaffTransportRequestResponseSerializer instance = new StaffTransportRequestResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Two elements, matching the addElement calls; the static instance is already assigned
        // when this block runs.
        PluginGeneratedSerialDescriptor pd = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.data.network.entities.StaffTransportRequestResponse", instance, 2);
        // true makes both keys optional, so an empty structure decodes with both values null and
        // seen1 = 0.
        pd.addElement("transport_request", true);
        pd.addElement("src_office", true);
        descriptor = pd;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Both nested serializers are wrapped nullable, so an explicit null is accepted for either
        // element; order follows the element indexes.
        return new KSerializer[]{
                BuiltinSerializersKt.getNullable(TransportRequestResponseSerializer.instance),
                BuiltinSerializersKt.getNullable(SrcOfficeSerializer.INSTANCE)
        };
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = this.getDescriptor();
        CompositeDecoder input = decoder.beginStructure(desc);
        boolean done = false;
        int seen1 = 0;
        TransportRequestResponse transportRequest = null;
        SrcOffice srcOffice = null;
        // Sequential decoders give both elements in order, so both are read and both bits set.
        if (input.decodeSequentially()) {
            transportRequest = (TransportRequestResponse) input.decodeNullableSerializableElement(desc, 0, TransportRequestResponseSerializer.instance, null);
            srcOffice = (SrcOffice) input.decodeNullableSerializableElement(desc, 1, SrcOfficeSerializer.INSTANCE, null);
            seen1 = 0b11;
        } else {
            while (!done) {
                // -1 ends the loop, 0 and 1 select an element, and anything else is rejected
                // below.
                int i = input.decodeElementIndex(desc);
                switch (i) {
                    case -1:
                        done = true;
                        break;
                    case 0:
                        // The nested object read so far goes in as previousValue; on a repeated
                        // transport_request key the new result replaces the old one.
                        transportRequest = (TransportRequestResponse) input.decodeNullableSerializableElement(desc, 0, TransportRequestResponseSerializer.instance, transportRequest);
                        seen1 |= 0b1;
                        break;
                    case 1:
                        srcOffice = (SrcOffice) input.decodeNullableSerializableElement(desc, 1, SrcOfficeSerializer.INSTANCE, srcOffice);
                        seen1 |= 0b10;
                        break;
                    // An unknown index goes to throwUnknownField, and the method returns null
                    // instead of building an object.
                    default:
                        SerializationErrors.throwUnknownField(i);
                        return null;
                }
            }
        }
        // The structure is closed before the constructor receives seen1 and the two values.
        input.endStructure(desc);
        return new StaffTransportRequestResponse(seen1, transportRequest, srcOffice);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        StaffTransportRequestResponse self = (StaffTransportRequestResponse) obj;
        // Dereferencing self makes a null object fail with NullPointerException before anything is
        // written.
        self.getClass();
        SrcOffice srcOffice = self.srcOffice;
        TransportRequestResponse transportRequest = self.transportRequest;
        SerialDescriptor desc = this.getDescriptor();
        CompositeEncoder output = encoder.beginStructure(desc);
        // Null counts as the default: with transportRequest null and default encoding off,
        // transport_request is left out; any non-null value is always written.
        if (output.shouldEncodeElementDefault(desc, 0) || transportRequest != null)
            output.encodeNullableSerializableElement(desc, 0, TransportRequestResponseSerializer.instance, transportRequest);
        if (output.shouldEncodeElementDefault(desc, 1) || srcOffice != null)
            output.encodeNullableSerializableElement(desc, 1, SrcOfficeSerializer.INSTANCE, srcOffice);
        output.endStructure(desc);
    }
}
