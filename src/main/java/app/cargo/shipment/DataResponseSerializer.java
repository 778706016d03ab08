/*
 * Serializes a generic DataResponse whose single optional element, data, holds a value of the type
 * argument. The serializer for that value is given at construction and stored in typeSerial0,
 * which childSerializers, deserialize, serialize and typeParametersSerializers all use. Each
 * instance also builds its own descriptor naming this one element. Decoding sets bit 0 of the mask
 * passed to DataResponse when data was read.
 */
package app.cargo.shipment;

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

public final class DataResponseSerializer implements GeneratedSerializer {
    private final SerialDescriptor descriptor;
    /**
     * Serializer for the payload's type argument, wrapped as nullable wherever the element is read
     * or listed.
     */
    public final KSerializer typeSerial0;

    public DataResponseSerializer(KSerializer kSerializer) {
        // The descriptor keeps a reference to this instance and declares exactly one optional
        // element, so 0 is the only valid index.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.cargoShipment.data.network.entities.DataResponse", this, 1);
        generatedDescriptor.addElement("data", true);
        this.descriptor = generatedDescriptor;
        this.typeSerial0 = kSerializer;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BuiltinSerializersKt.getNullable(this.typeSerial0)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = this.descriptor;
        CompositeDecoder s = decoder.beginStructure(serialDescriptor);
        Object data = null;
        // The mask starts at 1 for the sequential path, where the element is always read. The
        // other path resets it to 0 and sets it back only when data appears, so input without data
        // yields a mask of 0 and a null value.
        int i = 1;
        if (s.decodeSequentially()) {
            data = s.decodeNullableSerializableElement(serialDescriptor, 0, this.typeSerial0, null);
        } else {
            boolean reading = true;
            i = 0;
            while (reading) {
                int index = s.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // The value read so far is passed as the previous one, so a repeated data key
                    // is decoded over it.
                    data = s.decodeNullableSerializableElement(serialDescriptor, 0, this.typeSerial0, data);
                    i = 1;
                } else {
                    // Any index other than 0 goes to throwUnknownField; if that returns, null is
                    // returned instead of a DataResponse.
                    SerializationErrors.throwUnknownField(index);
                    return null;
                }
            }
        }
        s.endStructure(serialDescriptor);
        return new DataResponse<>(i, data);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        DataResponse dataResponse = (DataResponse) obj;
        dataResponse.getClass();
        Object data = dataResponse.data;
        SerialDescriptor serialDescriptor = this.descriptor;
        CompositeEncoder s = encoder.beginStructure(serialDescriptor);
        // A null payload is left out unless the format asks for defaults to be encoded.
        if (s.shouldEncodeElementDefault(serialDescriptor, 0) || data != null) {
            s.encodeNullableSerializableElement(serialDescriptor, 0, this.typeSerial0, data);
        }
        s.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Reports the payload serializer as the one type parameter serializer.
        return new KSerializer[]{this.typeSerial0};
    }
}
