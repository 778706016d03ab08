/*
 * Converts ClientTransportationTaskDetailsScreenV2 routes to and from kotlinx.serialization's
 * structured form, which has one nullable string element, shipmentId. The static block builds the
 * shared INSTANCE first and then a descriptor that refers to it, so getDescriptor, deserialize and
 * serialize all work from the same one-element layout. Decoding reads either in sequence or by
 * index and records in a one-bit mask whether shipmentId arrived. It then hands the mask and the
 * value to the route's constructor, and encoding writes the field back at index 0.
 */
package app.navigation3;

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

public final class ClientTransportationTaskDetailsScreenV2Serializer implements GeneratedSerializer {
    public static final ClientTransportationTaskDetailsScreenV2Serializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new ClientTransportationTaskDetailsScreenV2Serializer();
        // The serial name and the element count 1 fix the structure's shape. Element 0 here is the
        // index used in childSerializers, deserialize and serialize, so adding an element needs
        // matching changes in all three.
        PluginGeneratedSerialDescriptor _desc = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.domain.navigation.STNavRoutes.ClientTransportationTaskDetailsScreenV2", INSTANCE, 1);
        _desc.addElement("shipmentId", false);
        descriptor = _desc;
    }

    @Override
    public KSerializer[] childSerializers() {
        // The nullable wrapper lets shipmentId be null both in the encoded form and in the object.
        // Entries must follow the descriptor's element order.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        int n;
        SerialDescriptor serialDescriptor = this.getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        String string = null;
        // Sequential decoders deliver every element in order, so shipmentId is read directly and
        // the mask is set to 1 without looping.
        if (compositeDecoder.decodeSequentially()) {
            string = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, null);
            n = 1;
        } else {
            n = 0;
            boolean bl2 = true;
            while (bl2) {
                // Returns the next element index, or -1 once the structure has no more elements. A
                // structure without shipmentId leaves string null and n at 0.
                int n2 = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (n2 != -1) {
                    // Any index other than 0 is unknown to this one-element descriptor and stops
                    // decoding through throwUnknownField.
                    if (n2 != 0) {
                        SerializationErrors.throwUnknownField(n2);
                        return null;
                    }
                    // If shipmentId appears more than once, the value read so far is passed to the
                    // decoder as the previous value.
                    string = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, string);
                    n = 1;
                    continue;
                }
                bl2 = false;
            }
        }
        // endStructure must come after the last element read so the decoder can close the
        // structure it opened.
        compositeDecoder.endStructure(serialDescriptor);
        return new ClientTransportationTaskDetailsScreenV2(n, string);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object object) {
        ClientTransportationTaskDetailsScreenV2 it = (ClientTransportationTaskDetailsScreenV2)object;
        // Calling getClass on a null object throws NullPointerException before any output is
        // started.
        it.getClass();
        SerialDescriptor serialDescriptor = this.getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, it.shipmentId);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
