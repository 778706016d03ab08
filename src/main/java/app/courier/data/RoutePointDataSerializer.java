/*
 * Converts RoutePointData to and from kotlinx.serialization formats as a structure of nine
 * optional, nullable elements, from id at index 0 to gate at index 8. Element serializers come
 * from three sources: the plain string and int serializers, the nested PointDataSerializer and
 * GateDataSerializer, and the lazily resolved array RoutePointData.$cachedSerializer$delegates for
 * status, callResult, returnCallResult and packages. The static descriptor sets the indices that
 * childSerializers, deserialize and serialize share. Adding or reordering an element therefore
 * means updating all four places and the mask bits together. Decoding marks each element it reads
 * as bit 1 << index and passes that mask as the constructor's first argument.
 */
package app.courier.data;

import errors.SerializationErrors;
import java.util.List;
import kotlin.Lazy;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class RoutePointDataSerializer implements GeneratedSerializer {
    public static final RoutePointDataSerializer INSTANCE = new RoutePointDataSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.data.store.RoutePointData", INSTANCE, 9);
        // Every element is optional, so any subset of the nine may be missing from the input.
        pluginDescriptor.addElement("id", true);
        pluginDescriptor.addElement("seqNum", true);
        pluginDescriptor.addElement("status", true);
        pluginDescriptor.addElement("statusUpdatedAt", true);
        pluginDescriptor.addElement("callResult", true);
        pluginDescriptor.addElement("returnCallResult", true);
        pluginDescriptor.addElement("point", true);
        pluginDescriptor.addElement("packages", true);
        pluginDescriptor.addElement("gate", true);
        descriptor = pluginDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        Lazy[] lazyArr = RoutePointData.$cachedSerializer$delegates;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Lazy slots 2, 4, 5 and 7 line up with the element indices they serve; the other indices
        // use serializers referenced directly.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) lazyArr[2].getValue()), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable((KSerializer) lazyArr[4].getValue()), BuiltinSerializersKt.getNullable((KSerializer) lazyArr[5].getValue()), BuiltinSerializersKt.getNullable(PointDataSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) lazyArr[7].getValue()), BuiltinSerializersKt.getNullable(GateDataSerializer.INSTANCE)};
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Each Lazy entry is resolved on its first getValue, here or in childSerializers, and
        // reused after that.
        Lazy[] lazyArr = RoutePointData.$cachedSerializer$delegates;
        String id = null;
        List packages;
        String statusUpdatedAt;
        PointData point;
        ConfirmationCode callResult;
        GateData gate;
        // Presence mask: bit n is set once element n has been read, for n from 0 (id) to 8 (gate).
        int i;
        ConfirmationCode returnCallResult;
        VehicleArrivalStatus status;
        Integer seqNum;
        if (compositeDecoder.decodeSequentially()) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            id = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, null);
            seqNum = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, null);
            status = (VehicleArrivalStatus) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, (DeserializationStrategy) lazyArr[2].getValue(), null);
            statusUpdatedAt = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, null);
            callResult = (ConfirmationCode) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, (DeserializationStrategy) lazyArr[4].getValue(), null);
            returnCallResult = (ConfirmationCode) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, (DeserializationStrategy) lazyArr[5].getValue(), null);
            point = (PointData) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, PointDataSerializer.INSTANCE, null);
            packages = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, (DeserializationStrategy) lazyArr[7].getValue(), null);
            gate = (GateData) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, GateDataSerializer.INSTANCE, null);
            // The sequential path reads all nine elements, so every bit is set: 2^9 - 1 = 511.
            i = 511;
        } else {
            boolean reading = true;
            // Indexed decoding starts with an empty mask and every value null; an element that
            // never arrives keeps both.
            i = 0;
            point = null;
            gate = null;
            packages = null;
            returnCallResult = null;
            callResult = null;
            statusUpdatedAt = null;
            seqNum = null;
            status = null;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                // Each case stores its value and sets bit 1 << index. For example, input carrying
                // id, status and gate ends with i = 1|4|256 = 261 and the other six values null.
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The current value goes in as the previous value; a repeated index
                        // overwrites it and sets the same bit again.
                        id = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, id);
                        i |= 1;
                        break;
                    case 1:
                        seqNum = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, seqNum);
                        i |= 2;
                        break;
                    case 2:
                        // status is decoded with the lazy serializer at slot 2 and cast to
                        // VehicleArrivalStatus.
                        status = (VehicleArrivalStatus) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, (DeserializationStrategy) lazyArr[2].getValue(), status);
                        i |= 4;
                        break;
                    case 3:
                        // statusUpdatedAt is decoded as a plain string; no date parsing happens
                        // here.
                        statusUpdatedAt = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, statusUpdatedAt);
                        i |= 8;
                        break;
                    case 4:
                        // callResult and returnCallResult are both ConfirmationCode, but each
                        // takes its own lazy slot, 4 and 5.
                        callResult = (ConfirmationCode) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, (DeserializationStrategy) lazyArr[4].getValue(), callResult);
                        i |= 16;
                        break;
                    case 5:
                        returnCallResult = (ConfirmationCode) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, (DeserializationStrategy) lazyArr[5].getValue(), returnCallResult);
                        i |= 32;
                        break;
                    case 6:
                        // point and gate are decoded by their own serializers, so their contents
                        // follow those serializers' rules, such as the two required elements in a
                        // gate.
                        point = (PointData) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, PointDataSerializer.INSTANCE, point);
                        i |= 64;
                        break;
                    case 7:
                        // packages is a List decoded with the lazy serializer at slot 7; when the
                        // element is absent, the list stays null rather than empty.
                        packages = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, (DeserializationStrategy) lazyArr[7].getValue(), packages);
                        i |= 128;
                        break;
                    case 8:
                        gate = (GateData) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, GateDataSerializer.INSTANCE, gate);
                        i |= 256;
                        break;
                    default:
                        // Any index outside 0 to 8 is reported as an unknown field.
                        SerializationErrors.unknownField(index);
                        return null;
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The constructor takes the mask first, then the nine values in descriptor order.
        return new RoutePointData(i, id, seqNum, status, statusUpdatedAt, callResult, returnCallResult, point, packages, gate);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object value) {
        RoutePointData self = (RoutePointData) value;
        // All nine fields are copied to locals before the structure opens, so each one is read
        // only once.
        GateData gate = self.gate;
        List packages = self.packages;
        PointData point = self.point;
        ConfirmationCode returnCallResult = self.returnCallResult;
        ConfirmationCode callResult = self.callResult;
        String statusUpdatedAt = self.statusUpdatedAt;
        VehicleArrivalStatus status = self.status;
        Integer seqNum = self.seqNum;
        String id = self.id;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = RoutePointData.$cachedSerializer$delegates;
        // Optional elements are written only when non-null or when defaults must be encoded
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || id != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, id);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || seqNum != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, seqNum);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || status != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, (SerializationStrategy) lazyArr[2].getValue(), status);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || statusUpdatedAt != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, statusUpdatedAt);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || callResult != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, (SerializationStrategy) lazyArr[4].getValue(), callResult);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || returnCallResult != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, (SerializationStrategy) lazyArr[5].getValue(), returnCallResult);
        }
        // A non-null point or gate is written with the same nested serializer that decodes it.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || point != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, PointDataSerializer.INSTANCE, point);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 7) || packages != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, (SerializationStrategy) lazyArr[7].getValue(), packages);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 8) || gate != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 8, GateDataSerializer.INSTANCE, gate);
        }
        // Closing the structure ends the output. An element skipped above is absent from it, and
        // decoding brings it back as null with its bit clear.
        compositeEncoder.endStructure(serialDescriptor);
    }
}
