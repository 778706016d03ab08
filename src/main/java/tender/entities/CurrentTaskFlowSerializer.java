/*
 * Maps a two-element structure, loading and can_stop_reserve_timer, to and from
 * CurrentTaskLoadingResponse objects, under the serial name set in the static descriptor. The
 * loading element is handled by CurrentTaskLoadingFlowSerializer, so this serializer delegates it
 * instead of reading its fields directly. Decoding gathers the two nullable values plus a presence
 * mask and passes them to the CurrentTaskLoadingResponse constructor. Encoding reads the loading
 * and canStopReserveTimer fields back and omits nulls unless the format encodes defaults.
 */
package tender.entities;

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
import errors.SerializationErrors;

public final class CurrentTaskFlowSerializer implements GeneratedSerializer {
    public static final CurrentTaskFlowSerializer INSTANCE = new CurrentTaskFlowSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.tender.data.network.entities.CurrentTaskFlow", INSTANCE, 2);
        // Both elements are optional. Index 0 is loading and index 1 is can_stop_reserve_timer.
        pluginGeneratedSerialDescriptor.addElement("loading", true);
        pluginGeneratedSerialDescriptor.addElement("can_stop_reserve_timer", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // KSerializer, SerializationStrategy, DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // Index 0 delegates to CurrentTaskLoadingFlowSerializer, wrapped as nullable, and index 1
        // is a nullable Boolean.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(CurrentTaskLoadingFlowSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)};
    }

    @Override // DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        Boolean canStopReserveTimer = null;
        CurrentTaskLoadingFlow currentTaskLoadingFlow = null;
        int seen = 0;
        boolean reading = true;
        if (input.decodeSequentially()) {
            // Elements arrive in declaration order
            currentTaskLoadingFlow = (CurrentTaskLoadingFlow) input.decodeNullableSerializableElement(serialDescriptor, 0, CurrentTaskLoadingFlowSerializer.INSTANCE, null);
            canStopReserveTimer = (Boolean) input.decodeNullableSerializableElement(serialDescriptor, 1, BooleanSerializer.INSTANCE, null);
            seen = 3;
        } else {
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // The object read so far is passed back as previousValue when the loading key
                    // is repeated.
                    currentTaskLoadingFlow = (CurrentTaskLoadingFlow) input.decodeNullableSerializableElement(serialDescriptor, 0, CurrentTaskLoadingFlowSerializer.INSTANCE, currentTaskLoadingFlow);
                    seen |= 1;
                } else if (index != 1) {
                    // Unknown indices go to SerializationErrors.throwUnknownField, and the method
                    // then returns null without ending the structure.
                    SerializationErrors.throwUnknownField(index);
                    return null;
                } else {
                    canStopReserveTimer = (Boolean) input.decodeNullableSerializableElement(serialDescriptor, 1, BooleanSerializer.INSTANCE, canStopReserveTimer);
                    seen |= 2;
                }
            }
        }
        input.endStructure(serialDescriptor);
        // Mask example: input with only can_stop_reserve_timer gives seen 2 and a null loading
        // flow.
        return new CurrentTaskLoadingResponse(seen, currentTaskLoadingFlow, canStopReserveTimer);
    }

    @Override // SerializationStrategy
    public final void serialize(Encoder encoder, Object value) {
        // value must be a CurrentTaskLoadingResponse; any other type fails the cast with
        // ClassCastException.
        CurrentTaskLoadingResponse flow = (CurrentTaskLoadingResponse) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // Each element is written when it is non-null, or when shouldEncodeElementDefault returns
        // true for its index. A null with defaults turned off produces no key at all.
        if (output.shouldEncodeElementDefault(serialDescriptor, 0) || flow.loading != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 0, CurrentTaskLoadingFlowSerializer.INSTANCE, flow.loading);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 1) || flow.canStopReserveTimer != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 1, BooleanSerializer.INSTANCE, flow.canStopReserveTimer);
        }
        output.endStructure(serialDescriptor);
    }
}
