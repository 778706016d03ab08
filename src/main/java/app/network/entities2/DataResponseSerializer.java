/*
 * Generic serializer for DataResponse, a structure with an optional nullable Boolean success and
 * an optional nullable data element whose format comes from the constructor argument. Each
 * instance holds its own descriptor because each wraps a different value serializer. deserialize
 * collects both elements plus a seen1 bitmask for the DataResponse constructor. serialize leaves
 * out whichever element is null unless the encoder asks for defaults.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class DataResponseSerializer implements GeneratedSerializer {
    public final KSerializer valueSerializer;
    /**
     * Per instance, not static, so every serializer built by DataResponseCompanion gets its own
     * descriptor.
     */
    private final SerialDescriptor descriptor;

    public DataResponseSerializer(KSerializer typeSerial0) {
        PluginGeneratedSerialDescriptor pd = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.data.network.entities.DataResponse", this, 2);
        // true marks both elements optional, so either key may be missing from the input.
        pd.addElement("success", true);
        pd.addElement("data", true);
        descriptor = pd;
        this.valueSerializer = typeSerial0;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Both children are wrapped nullable, so an explicit null decodes to null rather than
        // failing; order matches the element indexes.
        return new KSerializer[]{
                BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(valueSerializer)
        };
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = this.getDescriptor();
        CompositeDecoder input = decoder.beginStructure(desc);
        boolean done = false;
        int seen1 = 0;
        Boolean success = null;
        Object data = null;
        // Sequential decoders give every element by index, so both bits are set unconditionally.
        if (input.decodeSequentially()) {
            success = (Boolean) input.decodeNullableSerializableElement(desc, 0, BooleanSerializer.INSTANCE, null);
            data = input.decodeNullableSerializableElement(desc, 1, valueSerializer, null);
            seen1 = 0b11;
        } else {
            while (!done) {
                int i = input.decodeElementIndex(desc);
                switch (i) {
                    case -1:
                        done = true;
                        break;
                    case 0:
                        // The value read so far goes in as previousValue; it is null unless the
                        // same key already appeared earlier.
                        success = (Boolean) input.decodeNullableSerializableElement(desc, 0, BooleanSerializer.INSTANCE, success);
                        seen1 |= 0b1;
                        break;
                    case 1:
                        data = input.decodeNullableSerializableElement(desc, 1, valueSerializer, data);
                        seen1 |= 0b10;
                        break;
                    default:
                        SerializationErrors.throwUnknownField(i);
                        return null;
                }
            }
        }
        input.endStructure(desc);
        return new DataResponse(seen1, success, data, null);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        DataResponse self = (DataResponse) obj;
        self.getClass();
        Object data = self.getData();
        Boolean success = self.getSuccess();
        SerialDescriptor desc = this.getDescriptor();
        CompositeEncoder output = encoder.beginStructure(desc);
        // Null is treated as the default: with success null and default encoding off, the success
        // key is omitted; any non-null value is always written.
        if (output.shouldEncodeElementDefault(desc, 0) || success != null)
            output.encodeNullableSerializableElement(desc, 0, BooleanSerializer.INSTANCE, success);
        if (output.shouldEncodeElementDefault(desc, 1) || data != null)
            output.encodeNullableSerializableElement(desc, 1, valueSerializer, data);
        output.endStructure(desc);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // The wrapped data serializer is the only type-argument serializer.
        return new KSerializer[]{valueSerializer};
    }
}
