/*
 * Converts PhotoTarget to and from a five-element structure with kotlinx.serialization: actId,
 * vehicleId, vehicleType, photoTypes and photoContext, in that index order. The static block
 * creates the one shared instance and the descriptor that all three operations use to open and
 * close structures. Serializers for indices 2 to 4 come from the lazy array
 * PhotoTarget.childSerializers, while actId and vehicleId use the built-in long serializer.
 * Decoding builds a bit mask of the elements read and passes it, with the values, to the
 * PhotoTarget constructor.
 */
package app.model;

import java.util.List;

import app.delivery.domain.EvreTroType;
import app.delivery.domain.VehicleType;
import errors.SerializationErrors;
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class PhotoTargetSerializer implements GeneratedSerializer<PhotoTarget> {
    public static final PhotoTargetSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        PhotoTargetSerializer serializer = new PhotoTargetSerializer();
        INSTANCE = serializer;
        // This element order fixes the indices 0 to 4 that childSerializers, deserialize and
        // serialize all rely on; reordering it in one place without the others would mix up
        // fields.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.domain.entities.model.PhotoTarget", serializer, 5);
        pluginDescriptor.addElement("actId", false);
        pluginDescriptor.addElement("vehicleId", false);
        pluginDescriptor.addElement("vehicleType", false);
        pluginDescriptor.addElement("photoTypes", false);
        pluginDescriptor.addElement("photoContext", false);
        descriptor = (SerialDescriptor)pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Only slots 2 to 4 of the lazy array are read, and each getValue call creates that
        // serializer on first use.
        Lazy[] serializers = PhotoTarget.childSerializers;
        Object[] result = new KSerializer[5];
        // actId is the only nullable element; vehicleId is a plain long.
        result[0] = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
        result[1] = LongSerializer.INSTANCE;
        result[2] = serializers[2].getValue();
        result[3] = serializers[3].getValue();
        result[4] = serializers[4].getValue();
        return (KSerializer[]) result;
    }

    @Override
    public final PhotoTarget deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = PhotoTargetSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] serializers = PhotoTarget.childSerializers;
        // In the sequential case the format supplies every element in declaration order, so each
        // one is read once by index, without a loop.
        boolean sequential = compositeDecoder.decodeSequentially();
        Long actId = null;
        EvreTroType photoContext;
        List photoTypes;
        int mask;
        VehicleType vehicleType;
        long vehicleId;
        if(sequential) {
            actId = (Long)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, null);
            vehicleId = compositeDecoder.decodeLongElement(serialDescriptor, 1);
            vehicleType = (VehicleType)compositeDecoder.decodeSerializableElement(serialDescriptor, 2, (DeserializationStrategy)(serializers[2].getValue()), null);
            photoTypes = (List)compositeDecoder.decodeSerializableElement(serialDescriptor, 3, (DeserializationStrategy)(serializers[3].getValue()), null);
            photoContext = (EvreTroType)compositeDecoder.decodeSerializableElement(serialDescriptor, 4, (DeserializationStrategy)(serializers[4].getValue()), null);
            // all five fields present
            mask = 31;
        }
        else {
            // These defaults hold for elements that never appear: vehicleId stays 0 and the object
            // fields stay null unless their index is read.
            vehicleId = 0L;
            int looping = 1;
            mask = 0;
            vehicleType = null;
            photoTypes = null;
            photoContext = null;
            while(looping != 0) {
                // Each index sets its own bit, 1 << index; e.g. input holding only vehicleId and
                // photoTypes ends with mask 2 | 8 = 10, actId null and vehicleId as read. The loop
                // ends when decodeElementIndex returns -1.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if(index != -1) {
                    switch(index) {
                        case 0: {
                            // Prior values are passed back in, so a repeated element is decoded
                            // with the earlier result available.
                            actId = (Long)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, actId);
                            mask |= 1;
                            break;
                        }
                        case 1: {
                            vehicleId = compositeDecoder.decodeLongElement(serialDescriptor, 1);
                            mask |= 2;
                            break;
                        }
                        case 2: {
                            vehicleType = (VehicleType)compositeDecoder.decodeSerializableElement(serialDescriptor, 2, (DeserializationStrategy)(serializers[2].getValue()), vehicleType);
                            mask |= 4;
                            break;
                        }
                        case 3: {
                            photoTypes = (List)compositeDecoder.decodeSerializableElement(serialDescriptor, 3, (DeserializationStrategy)(serializers[3].getValue()), photoTypes);
                            mask |= 8;
                            break;
                        }
                        case 4: {
                            photoContext = (EvreTroType)compositeDecoder.decodeSerializableElement(serialDescriptor, 4, (DeserializationStrategy)(serializers[4].getValue()), photoContext);
                            mask |= 16;
                            break;
                        }
                        default: {
                            // Indices outside 0 to 4 go to SerializationErrors.throwUnknownField,
                            // and decoding stops with null, skipping endStructure.
                            SerializationErrors.throwUnknownField(index);
                            return null;
                        }
                    }
                }
                else {
                    looping = 0;
                }
            }
        }

        // Both paths reach this point, and the structure is closed before the object is
        // constructed.
        compositeDecoder.endStructure(serialDescriptor);
        return new PhotoTarget(mask, actId, vehicleId, vehicleType, photoTypes, photoContext);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return PhotoTargetSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, PhotoTarget value) {
        PhotoTarget photoTarget = (PhotoTarget)value;
        // Dereferences the value, so a null argument fails with NullPointerException before any
        // structure is begun.
        photoTarget.getClass();
        SerialDescriptor serialDescriptor = PhotoTargetSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        Lazy[] serializers = PhotoTarget.childSerializers;
        // All five elements are written in index order. actId may be null and goes through the
        // nullable encoder, while vehicleType, photoTypes and photoContext use the same lazy
        // serializers as decoding.
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, photoTarget.actId);
        compositeEncoder.encodeLongElement(serialDescriptor, 1, photoTarget.vehicleId);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 2, ((SerializationStrategy)(serializers[2].getValue())), photoTarget.vehicleType);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 3, ((SerializationStrategy)(serializers[3].getValue())), photoTarget.photoTypes);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 4, ((SerializationStrategy)(serializers[4].getValue())), photoTarget.photoContext);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
