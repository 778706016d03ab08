/*
 * Converts ReturnQrStatusResponse to and from a structure with one optional, nullable string
 * element, return_qr_status. The static descriptor provides index 0 to every method. Decoding
 * produces the string plus a presence mask for the ReturnQrStatusResponse constructor. Encoding
 * omits a null status unless the format asks for defaults.
 */
package tender.entities;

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

public final class ReturnQrStatusResponseSerializer implements GeneratedSerializer {
    public static final ReturnQrStatusResponseSerializer INSTANCE = new ReturnQrStatusResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.tender.data.network.entities.ReturnQrStatusResponse", INSTANCE, 1);
        // The element is optional, so input without this key is still accepted.
        pluginGeneratedSerialDescriptor.addElement("return_qr_status", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean sequential = compositeDecoder.decodeSequentially();
        // The mask starts at 1 for the sequential path, where the element is always read. The loop
        // path starts again at 0 and sets the bit only when index 0 appears, so an empty structure
        // gives mask 0 and a null status.
        int mask = 1;
        String returnQrStatus = null;
        if (sequential) {
            returnQrStatus = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, null);
        } else {
            boolean reading = true;
            mask = 0;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else {
                    // Any index other than 0 is handed to SerializationErrors.unknownField, and no
                    // object is built.
                    if (index != 0) {
                        SerializationErrors.unknownField(index);
                        return null;
                    }
                    // The status held so far is passed as previousValue, so a repeated element
                    // reaches the decoder with the earlier value.
                    returnQrStatus = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, returnQrStatus);
                    mask |= 1;
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new ReturnQrStatusResponse(mask, returnQrStatus);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ReturnQrStatusResponse returnQrStatusResponse = (ReturnQrStatusResponse) obj;
        String returnQrStatus = returnQrStatusResponse.returnQrStatus;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // A null status is written only when shouldEncodeElementDefault reports that the format
        // writes defaults; a non-null status is always written.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || returnQrStatus != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, returnQrStatus);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }
}
