/*
 * Turns TareBrireNiaUploadConfirmRequest into and out of kotlinx.serialization formats using a
 * descriptor of four keys: tare_id and shipment_id as Longs at indices 0 and 2, and tare_type and
 * object_key as Strings at indices 1 and 3. The static block registers the keys with INSTANCE as
 * their owner, and every method uses the same index numbers. Decoding records a four-bit presence
 * mask for the constructor, and encoding writes a null field only if the format asks for defaults.
 */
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

    /**
     * Initialised before the static block so that the descriptor receives a non-null owner;
     * swapping the two would pass null.
     */
    public static final TareBrireNiaUploadConfirmRequestSerializer INSTANCE = new TareBrireNiaUploadConfirmRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
            "ru.wb.quatalio.data.network.entities.clientGateway.TareBrireNiaUploadConfirmRequest",
            INSTANCE,
            4);
        // Each addElement call takes the next index, so reordering these lines would change the
        // indices that the decode and encode code relies on.
        pluginDescriptor.addElement("tare_id", true);
        pluginDescriptor.addElement("tare_type", true);
        pluginDescriptor.addElement("shipment_id", true);
        pluginDescriptor.addElement("object_key", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // longSerializer is wrapped twice, once for index 0 and once for index 2, because both
        // Long fields are nullable.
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
        Long tareId = null;
        Long shipmentId;
        String objectKey;
        int presenceMask;
        String tareType;
        if (composite.decodeSequentially()) {
            // elements arrive in declaration order
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            // Both Long elements share one LongSerializer, and a null in the input becomes a null
            // field.
            tareId = (Long) composite.decodeNullableSerializableElement(descriptor, 0, longSerializer, null);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            tareType = (String) composite.decodeNullableSerializableElement(descriptor, 1, stringSerializer, null);
            shipmentId = (Long) composite.decodeNullableSerializableElement(descriptor, 2, longSerializer, null);
            objectKey = (String) composite.decodeNullableSerializableElement(descriptor, 3, stringSerializer, null);
            // All four elements were read, so the mask is 1|2|4|8 = 15.
            presenceMask = 15;
        } else {
            // Each decoded element ORs its bit into presenceMask; for example, seeing only tare_id and
            // object_key gives 1|8 = 9.
            int reading = 1;
            presenceMask = 0;
            tareType = null;
            shipmentId = null;
            objectKey = null;
            // Runs until decodeElementIndex gives -1; keys may arrive in any order, and any key
            // that is absent stays null.
            while (reading != 0) {
                int index = composite.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    // Any other index goes to
                                    // SerializationErrors.throwUnknownField; null is returned only
                                    // if that call comes back.
                                    SerializationErrors.throwUnknownField(index);
                                    return null;
                                }
                                objectKey = (String) composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, objectKey);
                                presenceMask |= 8;
                            } else {
                                // Bit value 4 marks shipment_id, the element at index 2.
                                shipmentId = (Long) composite.decodeNullableSerializableElement(descriptor, 2, LongSerializer.INSTANCE, shipmentId);
                                presenceMask |= 4;
                            }
                        } else {
                            tareType = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, tareType);
                            presenceMask |= 2;
                        }
                    } else {
                        tareId = (Long) composite.decodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE, tareId);
                        presenceMask |= 1;
                    }
                } else {
                    reading = 0;
                }
            }
        }
        composite.endStructure(descriptor);
        // Constructor arguments follow the constructor's own order, with shipmentId ahead of
        // tareType, and not the wire index order.
        return new TareBrireNiaUploadConfirmRequest(presenceMask, tareId, shipmentId, tareType, objectKey);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        TareBrireNiaUploadConfirmRequest value = (TareBrireNiaUploadConfirmRequest) obj;
        // getClass() throws NullPointerException for a null obj before anything is written.
        value.getClass();
        String objectKey = value.objectKey;
        Long shipmentId = value.shipmentId;
        String tareType = value.tareType;
        Long tareId = value.tareId;
        SerialDescriptor descriptor = TareBrireNiaUploadConfirmRequestSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // A null field is written only when shouldEncodeElementDefault is true for its index; a
        // non-null field is always written.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || tareId != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE, tareId);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || tareType != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, tareType);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || shipmentId != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, LongSerializer.INSTANCE, shipmentId);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 3) || objectKey != null) {
            composite.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, objectKey);
        }
        // Closes the structure after writing the elements in index order 0 to 3.
        composite.endStructure(descriptor);
    }
}
