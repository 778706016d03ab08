/*
 * Converts OfficeInfoResponse, which holds one optional list under the offices key, to and from
 * kotlinx.serialization formats. The list's serializer is not named here; it is read from slot 0
 * of the Lazy array OfficeInfoResponse.serializers each time it is needed, and wrapped as nullable
 * for childSerializers. Decoding hands the list and a one-bit presence flag to the constructor,
 * and encoding skips a null list unless the format asks for defaults.
 */
package app.clientgateway.entities;

import errors.SerializationErrors;
import java.util.List;
import kotlin.Lazy;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class OfficeInfoResponseSerializer implements GeneratedSerializer {

    public static final OfficeInfoResponseSerializer INSTANCE = new OfficeInfoResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
            "ru.wb.quatalio.data.network.entities.clientGateway.OfficeInfoResponse",
            INSTANCE,
            1);
        pluginDescriptor.addElement("offices", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // getValue() on slot 0 creates the list serializer on first use, and getNullable lets the
        // element be null.
        return new KSerializer[]{BuiltinSerializersKt.getNullable((KSerializer) OfficeInfoResponse.serializers[0].getValue())};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = OfficeInfoResponseSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        Lazy[] lazyArr = OfficeInfoResponse.serializers;
        boolean sequential = composite.decodeSequentially();
        // Starts at 1 because the sequential branch always reads the single element; the loop
        // branch resets it to 0.
        int presenceMask = 1;
        List offices = null;
        if (sequential) {
            // null is passed as the previous value because nothing has been read yet.
            offices = (List) composite.decodeNullableSerializableElement(descriptor, 0, (DeserializationStrategy) lazyArr[0].getValue(), null);
        } else {
            int reading = 1;
            presenceMask = 0;
            while (reading != 0) {
                int index = composite.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        SerializationErrors.throwUnknownField(index);
                        return null;
                    }
                    // The list read so far is handed over as the previous value when offices
                    // appears more than once.
                    offices = (List) composite.decodeNullableSerializableElement(descriptor, 0, (DeserializationStrategy) lazyArr[0].getValue(), offices);
                    // Plain assignment is enough here, since the mask has only one bit.
                    presenceMask = 1;
                } else {
                    reading = 0;
                }
            }
        }
        composite.endStructure(descriptor);
        // Unlike the other classes here, this constructor takes the list first and the mask
        // second.
        return new OfficeInfoResponse(offices, presenceMask);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        OfficeInfoResponse value = (OfficeInfoResponse) obj;
        // getClass() throws NullPointerException for a null obj before anything is written.
        value.getClass();
        List attrType = value.offices;
        SerialDescriptor descriptor = OfficeInfoResponseSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        Lazy[] lazyArr = OfficeInfoResponse.serializers;
        // A null list is written only when shouldEncodeElementDefault is true for index 0.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || attrType != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, (SerializationStrategy) lazyArr[0].getValue(), attrType);
        }
        composite.endStructure(descriptor);
    }
}
