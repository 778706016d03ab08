/*
 * Converts RoutePointResponse to and from kotlinx.serialization formats as a structure of nine
 * optional, nullable elements. These are strings, an Int sequence number, a list, and nested
 * PointResponse and GateResponse objects. The descriptor fixes each element's index, and
 * childSerializers, both decode paths, the presence bits and the encode steps all use those same
 * indices. The list element's serializer is taken from position 2 of the lazily held array
 * RoutePointResponse.childSerializers. Decoding ends in the RoutePointResponse constructor with a
 * bit mask of the elements seen, and encoding skips null elements unless the encoder wants
 * defaults written.
 */
package courier.network.entities;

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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class RoutePointResponseSerializer implements GeneratedSerializer<RoutePointResponse> {
    /**
     * Created first so that the static block can pass a non-null instance to the descriptor.
     */
    public static final RoutePointResponseSerializer INSTANCE = new RoutePointResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // 9 is the element count. The indices 0 to 8 assigned by the addElement calls below are
        // the ones every switch case and mask bit refers to.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.courierTask.data.network.entities.RoutePointResponse", INSTANCE, 9);
        // Every element is optional, so any subset of keys, including none, decodes without the
        // structure rejecting it.
        generatedDescriptor.addElement("call_result", true);
        generatedDescriptor.addElement("id", true);
        generatedDescriptor.addElement("packages", true);
        generatedDescriptor.addElement("point", true);
        generatedDescriptor.addElement("return_call_result", true);
        generatedDescriptor.addElement("seq_num", true);
        generatedDescriptor.addElement("status", true);
        generatedDescriptor.addElement("status_updated_at", true);
        generatedDescriptor.addElement("gate", true);
        descriptor = generatedDescriptor;
    }
    
    @Override()
    public KSerializer<?>[] childSerializers() {
        // Only position 2 of this array is read here. The other positions are filled with
        // serializers named directly in this class.
        Lazy[] lazySerializers = RoutePointResponse.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The list serializer is wrapped as nullable like the rest, so all nine positions accept
        // an explicit null.
        return new KSerializer<?>[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[2].getValue()), BuiltinSerializersKt.getNullable(PointResponseSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(GateResponseSerializer.INSTANCE)};
    }
    
    @Override()
    public RoutePointResponse deserialize(Decoder decoder) {
        SerialDescriptor descriptor = RoutePointResponseSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // Fetched before decoding so that both paths can resolve the list serializer with
        // getValue, which builds it on first use.
        Lazy[] lazySerializers = RoutePointResponse.childSerializers;
        boolean sequential = composite.decodeSequentially();
        String callResult = null;
        List packages;
        String statusUpdatedAt;
        GateResponse gate;
        String status;
        Integer seqNum;
        PointResponse point;
        int presentMask;
        String returnCallResult;
        String id;
        if (sequential) {
            // all elements come in declaration order
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // null is passed as the previous value because nothing has been read yet on this path.
            callResult = (String) composite.decodeNullableSerializableElement(descriptor, 0, stringSerializer, null);
            id = (String) composite.decodeNullableSerializableElement(descriptor, 1, stringSerializer, null);
            packages = (List) composite.decodeNullableSerializableElement(descriptor, 2, (DeserializationStrategy) lazySerializers[2].getValue(), null);
            point = (PointResponse) composite.decodeNullableSerializableElement(descriptor, 3, PointResponseSerializer.INSTANCE, null);
            returnCallResult = (String) composite.decodeNullableSerializableElement(descriptor, 4, stringSerializer, null);
            seqNum = (Integer) composite.decodeNullableSerializableElement(descriptor, 5, IntSerializer.INSTANCE, null);
            status = (String) composite.decodeNullableSerializableElement(descriptor, 6, stringSerializer, null);
            statusUpdatedAt = (String) composite.decodeNullableSerializableElement(descriptor, 7, stringSerializer, null);
            gate = (GateResponse) composite.decodeNullableSerializableElement(descriptor, 8, GateResponseSerializer.INSTANCE, null);
            // 511 is 0x1FF, bits 0 through 8, one per element, because the sequential path reads
            // all nine.
            presentMask = 511;
        } else {
            // Every local starts as null, so an element absent from the input reaches the
            // constructor as null with its bit clear.
            boolean decoding = true;
            presentMask = 0;
            gate = null;
            status = null;
            statusUpdatedAt = null;
            seqNum = null;
            returnCallResult = null;
            point = null;
            id = null;
            packages = null;
            while (decoding) {
                // Keys can come in any order. Each index maps to its element and sets bit 1 <<
                // index; for example, index 5 (seq_num) sets 0x20.
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        decoding = false;
                        continue;
                    case 0:
                        // The value decoded so far is passed back as the previous value. A
                        // repeated key still ends with the later result assigned.
                        callResult = (String) composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, callResult);
                        presentMask |= 1;
                        continue;
                    case 1:
                        id = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, id);
                        presentMask |= 2;
                        continue;
                    case 2:
                        // Uses the same lazy serializer as the sequential path, so both paths
                        // decode the list identically.
                        packages = (List) composite.decodeNullableSerializableElement(descriptor, 2, (DeserializationStrategy) lazySerializers[2].getValue(), packages);
                        presentMask |= 4;
                        continue;
                    case 3:
                        point = (PointResponse) composite.decodeNullableSerializableElement(descriptor, 3, PointResponseSerializer.INSTANCE, point);
                        presentMask |= 8;
                        continue;
                    case 4:
                        returnCallResult = (String) composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, returnCallResult);
                        presentMask |= 0x10;
                        continue;
                    case 5:
                        seqNum = (Integer) composite.decodeNullableSerializableElement(descriptor, 5, IntSerializer.INSTANCE, seqNum);
                        presentMask |= 0x20;
                        continue;
                    case 6:
                        status = (String) composite.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, status);
                        presentMask |= 0x40;
                        continue;
                    case 7:
                        statusUpdatedAt = (String) composite.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, statusUpdatedAt);
                        presentMask |= 0x80;
                        continue;
                    case 8:
                        gate = (GateResponse) composite.decodeNullableSerializableElement(descriptor, 8, GateResponseSerializer.INSTANCE, gate);
                        presentMask |= 0x100;
                        continue;
                    default:
                        // Indices above 8 leave through unknownField, and the structure is never
                        // ended.
                        SerializationErrors.unknownField(index);
                        return null;
                }
            }
        }
        // Example: input holding only "id" and "gate" yields mask 2 | 0x100 = 0x102.
        composite.endStructure(descriptor);
        // Arguments follow element index order, with the mask first.
        return new RoutePointResponse(presentMask, callResult, id, packages, point, returnCallResult, seqNum, status, statusUpdatedAt, gate);
    }
    
    @Override()
    public void serialize(Encoder encoder, RoutePointResponse value) {
        // The gate value is read through its getter, while the other eight values come straight
        // from fields.
        GateResponse gate = value.getGateResponse();
        String statusUpdatedAt = value.statusUpdatedAt;
        String status = value.status;
        Integer seqNum = value.seqNum;
        String returnCallResult = value.returnCallResult;
        PointResponse point = value.point;
        List packages = value.packages;
        String id = value.id;
        String callResult = value.callResult;
        SerialDescriptor descriptor = RoutePointResponseSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // Needed only for the list at index 2.
        Lazy[] lazySerializers = RoutePointResponse.childSerializers;
        // Null counts as the default. An element is written when it is non-null, or when
        // shouldEncodeElementDefault says defaults should appear, in which case a null is written
        // explicitly.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || callResult != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, callResult);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || id != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, id);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || packages != null) {
            // The cast to SerializationStrategy is required because the Lazy array is raw and
            // getValue returns an untyped value.
            composite.encodeNullableSerializableElement(descriptor, 2, (SerializationStrategy) lazySerializers[2].getValue(), packages);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 3) || point != null) {
            composite.encodeNullableSerializableElement(descriptor, 3, PointResponseSerializer.INSTANCE, point);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 4) || returnCallResult != null) {
            composite.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, returnCallResult);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 5) || seqNum != null) {
            // seqNum is a boxed Integer, so a missing sequence number can be null and skipped like
            // the other elements.
            composite.encodeNullableSerializableElement(descriptor, 5, IntSerializer.INSTANCE, seqNum);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 6) || status != null) {
            composite.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, status);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 7) || statusUpdatedAt != null) {
            composite.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, statusUpdatedAt);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 8) || gate != null) {
            // The calls run in index order 0 to 8, matching the descriptor, and formats without
            // keys depend on that order.
            composite.encodeNullableSerializableElement(descriptor, 8, GateResponseSerializer.INSTANCE, gate);
        }
        composite.endStructure(descriptor);
    }
    
    @Override()
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
