/*
 * Kotlinx serializer for CarrierResponse, whose only element is the optional nullable string "id".
 * The single instance and its descriptor are built once at class load. deserialize reads id in
 * sequential or indexed mode and builds the object from it. serialize writes id back unless it is
 * null and the format skips defaults.
 */
package courier.network.entities;

public final class CarrierResponseSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    public static final CarrierResponseSerializer INSTANCE;
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        // The instance is created first because the descriptor constructor takes the serializer
        // itself; the element count 1 must equal the number of addElement calls.
        CarrierResponseSerializer carrierResponseSerializer = new CarrierResponseSerializer();
        INSTANCE = carrierResponseSerializer;
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("ru.wb.api.courierTask.data.network.entities.CarrierResponse", carrierResponseSerializer, 1);
        // true marks "id" optional, so input without it still decodes, leaving id null.
        pluginGeneratedSerialDescriptor.addElement("id", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        // Entries follow descriptor element order; the nullable wrapper matches the nullable
        // decode and encode calls below.
        return new kotlinx.serialization.KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        int seen = 1;
        String id = null;
        // Sequential formats deliver every element in declared order, so index 0 is read once
        // without asking for indices.
        if (beginStructure.decodeSequentially()) {
            id = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, kotlinx.serialization.internal.StringSerializer.INSTANCE, null);
        } else {
            boolean decoding = true;
            seen = 0;
            while (decoding) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                // -1 is CompositeDecoder.DECODE_DONE, the end of the object; a repeated "id" is
                // decoded again with the earlier value passed in.
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex == 0) {
                        id = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, kotlinx.serialization.internal.StringSerializer.INSTANCE, id);
                        seen = 1;
                        continue;
                    }
                    // Any index other than 0 or -1 is handed to the call below, after which the
                    // method returns null without reaching endStructure.
                    g1.b_2.e(decodeElementIndex);
                    return null;
                }
                decoding = false;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        return new CarrierResponse(id);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        CarrierResponse carrierResponse = (CarrierResponse) value;
        String id = carrierResponse.getId();
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Null counts as the default: id is written when non-null, or when the format asks for
        // defaults to be encoded.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || id != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, kotlinx.serialization.internal.StringSerializer.INSTANCE, id);
        }
        beginStructure.endStructure(serialDescriptor);
    }
}
