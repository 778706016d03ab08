/*
 * Serializes TakeTransportRequestScreen routes as a kotlinx structure of two required elements: a
 * TransportRequest written through TransportRequestSerializer and the warehouse address string.
 * The static block builds INSTANCE and the descriptor whose order fixes indexes 0 and 1.
 * Deserialize gathers both values and a presence mask, then calls the TakeTransportRequestScreen
 * constructor with them. Serialize writes both elements unconditionally.
 */
package app.navigation3;

import app.transport2.TransportRequest;
import app.transport2.TransportRequestSerializer;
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

public final class TakeTransportRequestScreenSerializer implements GeneratedSerializer {
    public static final TakeTransportRequestScreenSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        TakeTransportRequestScreenSerializer obj = new TakeTransportRequestScreenSerializer();
        INSTANCE = obj;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.domain.navigation.STNavRoutes.TakeTransportRequestScreen", obj, 2);
        pluginGeneratedSerialDescriptor.addElement("transportRequest", false);
        // Both elements are marked required, so serialize has no default handling.
        pluginGeneratedSerialDescriptor.addElement("addressWarehouse", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Order matches the descriptor: index 0 uses TransportRequestSerializer and index 1 the
        // built-in string serializer.
        return new KSerializer[]{TransportRequestSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder decodeBeginStructure = decoder.beginStructure(serialDescriptor);
        boolean sequential = decodeBeginStructure.decodeSequentially();
        TransportRequest transportRequest = null;
        String str;
        int i;
        if (sequential) {
            // Null is the previous value because nothing has been decoded yet; the nested
            // TransportRequest is read by its own serializer.
            transportRequest = (TransportRequest) decodeBeginStructure.decodeSerializableElement(serialDescriptor, 0, TransportRequestSerializer.INSTANCE, null);
            str = decodeBeginStructure.decodeStringElement(serialDescriptor, 1);
            // Both fields are present
            i = 3;
        } else {
            boolean z = true;
            i = 0;
            // Both values start null and stay null, with their mask bits clear, if their elements
            // never appear.
            str = null;
            while (z) {
                int index = decodeBeginStructure.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            // Unknown indexes go to SerializationErrors.throwUnknownField, and
                            // null is returned if that call returns.
                            SerializationErrors.throwUnknownField(index);
                            return null;
                        }
                        str = decodeBeginStructure.decodeStringElement(serialDescriptor, 1);
                        i |= 2;
                    } else {
                        // The earlier transportRequest is passed as the previous value, letting
                        // the decoder update it if index 0 repeats.
                        transportRequest = (TransportRequest) decodeBeginStructure.decodeSerializableElement(serialDescriptor, 0, TransportRequestSerializer.INSTANCE, transportRequest);
                        i |= 1;
                    }
                } else {
                    z = false;
                }
            }
        }
        decodeBeginStructure.endStructure(serialDescriptor);
        // Example: with only addressWarehouse present, mask 2 and a null transportRequest are
        // passed to the constructor.
        return new TakeTransportRequestScreen(i, transportRequest, str);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        TakeTransportRequestScreen takeTransportRequestScreen = (TakeTransportRequestScreen) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // The nested request is encoded first, then the address, matching indexes 0 and 1.
        beginStructure.encodeSerializableElement(serialDescriptor, 0, TransportRequestSerializer.INSTANCE, takeTransportRequestScreen.transportRequest);
        beginStructure.encodeStringElement(serialDescriptor, 1, takeTransportRequestScreen.addressWarehouse);
        beginStructure.endStructure(serialDescriptor);
    }
}
