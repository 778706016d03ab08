/*
 * Maps RefuelingPlanResponse to and from a structure of three optional, nullable Booleans. The
 * keys are "need_refuel_src" at index 0, "need_refuel_dst" at index 1 and "need_refuel_on_route"
 * at index 2. Boxed Booleans keep an absent or null value distinct from false. deserialize sets
 * bit 1, 2 or 4 for each key it meets and passes the mask with the three values to the entity
 * constructor. serialize reads the needRefuelSrc, needRefuelDst and needRefuelOnRoute fields and
 * writes each one only when it is non-null or the format asks for defaults.
 */
package logistics.entities;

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

public final class RefuelingPlanResponseSerializer implements GeneratedSerializer {

    public static final RefuelingPlanResponseSerializer instance = new RefuelingPlanResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The count 3 must match the three addElement calls; their order fixes the indexes used by
        // every decode and encode call below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.logistics.data.network.entities.RefuelingPlanResponse", instance, 3);
        // true on each element makes all three keys optional in the input.
        pluginGeneratedSerialDescriptor.addElement("need_refuel_src", true);
        pluginGeneratedSerialDescriptor.addElement("need_refuel_dst", true);
        pluginGeneratedSerialDescriptor.addElement("need_refuel_on_route", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        // Each slot uses a nullable Boolean serializer, so JSON null is accepted for any of the
        // three keys.
        return new KSerializer[]{BuiltinSerializersKt.getNullable((KSerializer) booleanSerializer), BuiltinSerializersKt.getNullable((KSerializer) booleanSerializer), BuiltinSerializersKt.getNullable((KSerializer) booleanSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor2);
        Boolean src = null;
        Boolean dst;
        Boolean onRoute;
        int mask;
        if (composite.decodeSequentially()) {
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            src = (Boolean) composite.decodeNullableSerializableElement(descriptor2, 0, booleanSerializer, null);
            dst = (Boolean) composite.decodeNullableSerializableElement(descriptor2, 1, booleanSerializer, null);
            onRoute = (Boolean) composite.decodeNullableSerializableElement(descriptor2, 2, booleanSerializer, null);
            // All three indexes were read in sequential mode, so the mask is 1 + 2 + 4 = 7.
            mask = 7;
        } else {
            boolean reading = true;
            dst = null;
            onRoute = null;
            mask = 0;
            while (reading) {
                // -1 ends the loop; keys may come in any order, and each one ORs in its own bit.
                int index = composite.decodeElementIndex(descriptor2);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    src = (Boolean) composite.decodeNullableSerializableElement(descriptor2, 0, BooleanSerializer.INSTANCE, src);
                    // Example: input with src and on-route keys only gives mask 1 | 4 = 5 and
                    // leaves dst null.
                    mask |= 1;
                } else if (index == 1) {
                    dst = (Boolean) composite.decodeNullableSerializableElement(descriptor2, 1, BooleanSerializer.INSTANCE, dst);
                    mask |= 2;
                } else if (index != 2) {
                    SerializationErrors.throwUnknownField(index);
                    return null;
                } else {
                    // The value decoded so far is passed as previousValue when a key repeats.
                    onRoute = (Boolean) composite.decodeNullableSerializableElement(descriptor2, 2, BooleanSerializer.INSTANCE, onRoute);
                    mask |= 4;
                }
            }
        }
        composite.endStructure(descriptor2);
        // The mask comes first in this constructor call, followed by the values in index order.
        return new RefuelingPlanResponse(mask, src, dst, onRoute);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        RefuelingPlanResponse self = (RefuelingPlanResponse) obj;
        Boolean onRoute = self.needRefuelOnRoute;
        Boolean dst = self.needRefuelDst;
        Boolean src = self.needRefuelSrc;
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor2);
        // Each of the three checks is independent, so any mix of null and non-null flags is
        // written as only the non-null keys, unless defaults are requested.
        if (composite.shouldEncodeElementDefault(descriptor2, 0) || src != null) {
            composite.encodeNullableSerializableElement(descriptor2, 0, BooleanSerializer.INSTANCE, src);
        }
        if (composite.shouldEncodeElementDefault(descriptor2, 1) || dst != null) {
            composite.encodeNullableSerializableElement(descriptor2, 1, BooleanSerializer.INSTANCE, dst);
        }
        if (composite.shouldEncodeElementDefault(descriptor2, 2) || onRoute != null) {
            composite.encodeNullableSerializableElement(descriptor2, 2, BooleanSerializer.INSTANCE, onRoute);
        }
        composite.endStructure(descriptor2);
    }
}
