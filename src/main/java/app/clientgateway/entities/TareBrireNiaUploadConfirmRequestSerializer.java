package app.clientgateway.entities;

import errors.SerializationErrors;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Maps TareBrireNiaUploadConfirmRequest to four optional fields; each may be missing or null on
 * the wire.
 */
public final class TareBrireNiaUploadConfirmRequestSerializer implements GeneratedSerializer {

    public static final TareBrireNiaUploadConfirmRequestSerializer INSTANCE = new TareBrireNiaUploadConfirmRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The serial name and the element order below fix the indices 0 to 3 used by every other
        // method here.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
            "ru.wb.quatalio.data.network.entities.clientGateway.TareBrireNiaUploadConfirmRequest",
            INSTANCE,
            4);
        // The true flag marks each element optional, so a missing key is accepted and leaves the
        // field at its default.
        pluginDescriptor.addElement("tare_id", true);
        pluginDescriptor.addElement("tare_type", true);
        pluginDescriptor.addElement("shipment_id", true);
        pluginDescriptor.addElement("object_key", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Order must match the descriptor: tare_id Long, tare_type String, shipment_id Long,
        // object_key String, all nullable.
        KSerializer longSerializer = LongSerializer.INSTANCE;
        KSerializer nullableLong = BuiltinSerializersKt.getNullable(longSerializer);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{
            nullableLong,
            BuiltinSerializersKt.getNullable(stringSerializer),
            BuiltinSerializersKt.getNullable(longSerializer),
            BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = TareBrireNiaUploadConfirmRequestSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        Long l = null;
        Long l2;
        String str;
        int counter;
        String str2;
        // Sequential mode reads all four elements once, so every presence bit is set: 15 is
        // 1|2|4|8.
        if (composite.decodeSequentially()) {
            // elements arrive in declaration order
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            l = (Long) composite.decodeNullableSerializableElement(descriptor, 0, longSerializer, null);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            str2 = (String) composite.decodeNullableSerializableElement(descriptor, 1, stringSerializer, null);
            l2 = (Long) composite.decodeNullableSerializableElement(descriptor, 2, longSerializer, null);
            str = (String) composite.decodeNullableSerializableElement(descriptor, 3, stringSerializer, null);
            counter = 15;
        } else {
            // Each decoded element ORs its bit into counter; for example, seeing only tare_id and
            // object_key gives 1|8 = 9.
            int decoderX = 1;
            counter = 0;
            str2 = null;
            l2 = null;
            str = null;
            while (decoderX != 0) {
                int decodeElementIndex = composite.decodeElementIndex(descriptor);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex != 0) {
                        if (decodeElementIndex != 1) {
                            if (decodeElementIndex != 2) {
                                if (decodeElementIndex != 3) {
                                    // An index outside 0 to 3 means the descriptor and the input
                                    // disagree; the return after it is never reached normally.
                                    SerializationErrors.throwUnknownField(decodeElementIndex);
                                    return null;
                                }
                                str = (String) composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, str);
                                counter |= 8;
                            } else {
                                l2 = (Long) composite.decodeNullableSerializableElement(descriptor, 2, LongSerializer.INSTANCE, l2);
                                counter |= 4;
                            }
                        } else {
                            str2 = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, str2);
                            counter |= 2;
                        }
                    } else {
                        l = (Long) composite.decodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE, l);
                        counter |= 1;
                    }
                } else {
                    decoderX = 0;
                }
            }
        }
        composite.endStructure(descriptor);
        // The constructor takes the presence mask first, then fields in its own order: tareId,
        // shipmentId, tareType, objectKey, not wire order.
        return new TareBrireNiaUploadConfirmRequest(counter, l, l2, str2, str);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        TareBrireNiaUploadConfirmRequest value = (TareBrireNiaUploadConfirmRequest) obj;
        value.getClass();
        String storage0 = value.objectKey;
        Long str = value.shipmentId;
        String attrType = value.tareType;
        Long attrColor = value.tareId;
        SerialDescriptor descriptor = TareBrireNiaUploadConfirmRequestSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // A null field is skipped unless the format asks for defaults to be encoded, so nulls
        // usually vanish from the output.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || attrColor != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE, attrColor);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || attrType != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, attrType);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || str != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, LongSerializer.INSTANCE, str);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 3) || storage0 != null) {
            composite.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, storage0);
        }
        composite.endStructure(descriptor);
    }
}
