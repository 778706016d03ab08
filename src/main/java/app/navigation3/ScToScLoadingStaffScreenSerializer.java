/*
 * Converts a route with two nullable long ids to and from kotlinx encoded form. deserialize either
 * reads both elements in order or loops over element indexes, recording each seen index as a bit
 * in a mask that is handed to the route's mask-taking constructor; serialize omits null ids unless
 * the format asks for default values.
 */
package app.navigation3;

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

public final class ScToScLoadingStaffScreenSerializer implements GeneratedSerializer {

    /**
     * Assigned in the static block before the descriptor is built, because the descriptor takes
     * this instance as its owning serializer.
     */
    public static final ScToScLoadingStaffScreenSerializer instance;

    private static final SerialDescriptor descriptor;

    static {
        ScToScLoadingStaffScreenSerializer serializerVar = new ScToScLoadingStaffScreenSerializer();
        instance = serializerVar;
        // Two elements, both marked optional, so a decoder may supply neither, one or both.
        PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.domain.navigation.ScToScNavRoutes.ScToScLoadingStaffScreen", serializerVar, 2);
        descriptor2.addElement("prileRiaId", true);
        descriptor2.addElement("routeId", true);
        descriptor = descriptor2;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Order must match the descriptor: index 0 then 1, each a nullable Long.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Long prileRiaId;
        Long routeId;
        int i;
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        if (beginStructure.decodeSequentially()) {
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            prileRiaId = (Long) beginStructure.decodeNullableSerializableElement(descriptor2, 0, longSerializer, null);
            routeId = (Long) beginStructure.decodeNullableSerializableElement(descriptor2, 1, longSerializer, null);
            // Sequential decoding reads both elements, so the mask is set to 3, bits 0 and 1.
            i = 3;
        } else {
            // Despite its name, routeId2 holds element 0, which is prileRiaId. It is assigned to
            // prileRiaId after the loop.
            Long routeId2 = null;
            boolean decodeElementIndex = true;
            int bitMask = 0;
            Long routeId3 = null;
            while (decodeElementIndex) {
                int index = beginStructure.decodeElementIndex(descriptor2);
                // -1 signals that the structure has no more elements.
                if (index == -1) {
                    decodeElementIndex = false;
                } else if (index == 0) {
                    routeId2 = (Long) beginStructure.decodeNullableSerializableElement(descriptor2, 0, LongSerializer.INSTANCE, routeId2);
                    bitMask |= 1;
                } else if (index != 1) {
                    // Any index other than -1, 0 or 1 is passed to throwUnknownIndex and decoding
                    // stops.
                    SerializationErrors.throwUnknownIndex(index);
                    return null;
                } else {
                    routeId3 = (Long) beginStructure.decodeNullableSerializableElement(descriptor2, 1, LongSerializer.INSTANCE, routeId3);
                    bitMask |= 2;
                }
            }
            prileRiaId = routeId2;
            routeId = routeId3;
            // Example: input holding only routeId = 5 sees index 1 once, so the mask is 2,
            // prileRiaId stays null and the constructor receives (2, null, 5).
            i = bitMask;
        }
        beginStructure.endStructure(descriptor2);
        return new ScToScLoadingStaffScreen(i, prileRiaId, routeId);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ScToScLoadingStaffScreen self = (ScToScLoadingStaffScreen) obj;
        Long l = self.getRouteId();
        Long l2 = self.getPrileRiaId();
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        // A null id is skipped unless the format requests defaults: for a screen with prileRiaId
        // null and routeId 5, only element 1 is written.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || l2 != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, longSerializer, l2);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || l != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, longSerializer, l);
        }
        output.endStructure(serialDesc);
    }
}
