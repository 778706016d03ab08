package app.routing.dto;

import app.ui4.MultiTypeDelegate;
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

/**
 * Serializer for StepManeuverDto; element order in the descriptor fixes the index numbers used by
 * every encode and decode call below.
 */
public final class StepManeuverDtoSerializer implements GeneratedSerializer {
    public static final StepManeuverDtoSerializer instance;
    private static final SerialDescriptor descriptor;

    static {
        StepManeuverDtoSerializer stepManeuverDtoSerializer = new StepManeuverDtoSerializer();
        instance = stepManeuverDtoSerializer;
        // Six elements; location and type are required, the other four are optional and may be
        // omitted from the input.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("wb.navikit.router.api.StepManeuverDto", stepManeuverDtoSerializer, 6);
        pluginGeneratedSerialDescriptor.addElement("location", false);
        pluginGeneratedSerialDescriptor.addElement("type", false);
        pluginGeneratedSerialDescriptor.addElement("modifier", true);
        pluginGeneratedSerialDescriptor.addElement("bearingBefore", true);
        pluginGeneratedSerialDescriptor.addElement("bearingAfter", true);
        pluginGeneratedSerialDescriptor.addElement("exit", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // Element 0 comes from the DTO's lazily created serializer table, so it is only built on
        // first use.
        Lazy[] lazyArr = StepManeuverDto.serializers;
        return new KSerializer[]{(KSerializer) lazyArr[0].getValue(), StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = StepManeuverDto.serializers;
        // Bit mask of elements seen; bit n is set when element n is decoded, for example location
        // and type only gives 1 | 2 = 3.
        int i = 0;
        String str = null;
        String str2 = null;
        Integer num = null;
        Integer num2 = null;
        Integer num3 = null;
        List list = null;
        // Sequential mode gives no index stream, so all six elements are read in order and every
        // bit is set.
        if (input.decodeSequentially()) {
            // Every element is present, in declaration order.
            list = (List) input.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) lazyArr[0].getValue(), null);
            str = input.decodeStringElement(serialDescriptor, 1);
            str2 = (String) input.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, null);
            num = (Integer) input.decodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, null);
            num2 = (Integer) input.decodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, null);
            num3 = (Integer) input.decodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, null);
            // 63 is 0b111111, marking all six elements present.
            i = 63;
        } else {
            boolean hasMore = true;
            while (hasMore) {
                // Formats may supply elements in any order; -1 means the structure has ended.
                int index = input.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        hasMore = false;
                        break;
                    case 0:
                        // The previous value is passed in, so a repeated key can merge into or
                        // replace the earlier list.
                        list = (List) input.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) lazyArr[0].getValue(), list);
                        i |= 1;
                        break;
                    case 1:
                        str = input.decodeStringElement(serialDescriptor, 1);
                        i |= 2;
                        break;
                    case 2:
                        str2 = (String) input.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, str2);
                        i |= 4;
                        break;
                    case 3:
                        num = (Integer) input.decodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, num);
                        i |= 8;
                        break;
                    case 4:
                        num2 = (Integer) input.decodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, num2);
                        i |= 16;
                        break;
                    case 5:
                        num3 = (Integer) input.decodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, num3);
                        i |= 32;
                        break;
                    default:
                        // Unknown indices are rejected rather than skipped; the return is reached
                        // only if the call does not throw.
                        MultiTypeDelegate.throwUnknownField(index);
                        return null;
                }
            }
        }
        input.endStructure(serialDescriptor);
        // The mask lets the constructor tell missing required fields from defaults for the
        // optional ones.
        return new StepManeuverDto(i, list, str, str2, num, num2, num3);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        StepManeuverDto stepManeuverDto = (StepManeuverDto) obj;
        // Throws NullPointerException when obj is null, before any output is started.
        stepManeuverDto.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = StepManeuverDto.serializers;
        List list = stepManeuverDto.location;
        Integer num = stepManeuverDto.exit;
        Integer num2 = stepManeuverDto.bearingAfter;
        Integer num3 = stepManeuverDto.bearingBefore;
        String str = stepManeuverDto.modifier;
        output.encodeSerializableElement(serialDescriptor, 0, (SerializationStrategy) lazyArr[0].getValue(), list);
        output.encodeStringElement(serialDescriptor, 1, stepManeuverDto.type);
        // Optional fields equal to null are left out unless the format asks for defaults to be
        // written.
        if (output.shouldEncodeElementDefault(serialDescriptor, 2) || str != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, str);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 3) || num3 != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, num3);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 4) || num2 != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, num2);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 5) || num != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, num);
        }
        output.endStructure(serialDescriptor);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        // The class has no type parameters, so the shared empty serializer array is returned.
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
