/*
 * Reads and writes SelrinorContext through kotlinx.serialization using five string elements in a
 * fixed index order. The static block creates one shared INSTANCE and descriptor. deserialize
 * records which elements it saw in a five-bit mask and passes the mask, with the values, to the
 * SelrinorContext constructor. serialize always writes the first three strings but writes the last
 * two only when they are non-null or defaults are requested.
 */
package selrinor;

import app.ui4.MultiTypeDelegate;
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

/**
 * Serializer for SelrinorContext. targetingKey, app_version and platform are required strings;
 * work_type and legal_type are optional and nullable.
 */
public final class SelrinorContextSerializer implements GeneratedSerializer {
    public static final SelrinorContextSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SelrinorContextSerializer it = new SelrinorContextSerializer();
        INSTANCE = it;
        // 5 is the element count, and it has to match the five addElement calls and the five
        // childSerializers entries.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.remoteConfig.data.network.entities.selrinor.SelrinorContext", (GeneratedSerializer)it, 5);
        // The false flag makes the element required, so input that lacks it fails when
        // SelrinorContext is constructed from the mask.
        serialDescriptor.addElement("targetingKey", false);
        serialDescriptor.addElement("app_version", false);
        serialDescriptor.addElement("platform", false);
        serialDescriptor.addElement("work_type", true);
        serialDescriptor.addElement("legal_type", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Index order here mirrors the descriptor: plain String for elements 0 to 2 and nullable
        // String for elements 3 and 4.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Sequential decoding reads every element once in index order, so the mask is 31, which is
        // all five bits 1|2|4|8|16.
        boolean sequential = compositeDecoder.decodeSequentially();
        String targetingKey = null;
        String workType;
        String legalType;
        String platform;
        String appVersion;
        int mask;
        if (sequential) {
            // Elements 0 to 2 use decodeStringElement, which returns a String. Elements 3 and 4 go
            // through the nullable serializer and may come back null.
            targetingKey = compositeDecoder.decodeStringElement(serialDescriptor, 0);
            appVersion = compositeDecoder.decodeStringElement(serialDescriptor, 1);
            platform = compositeDecoder.decodeStringElement(serialDescriptor, 2);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            workType = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, null);
            legalType = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, null);
            mask = 31;
        } else {
            boolean reading = true;
            mask = 0;
            appVersion = null;
            platform = null;
            workType = null;
            legalType = null;
            // Elements arrive in any order until index -1. Each one sets its bit, so input with
            // targetingKey, platform and legal_type gives mask 1|4|16 = 21, and app_version is
            // left unset.
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // A repeated key simply overwrites the earlier string.
                    targetingKey = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                } else if (index == 1) {
                    appVersion = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    mask |= 2;
                } else if (index == 2) {
                    platform = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                    mask |= 4;
                } else if (index == 3) {
                    // When work_type repeats, the earlier workType is passed in as the previous
                    // value.
                    workType = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, workType);
                    mask |= 8;
                } else if (index == 4) {
                    legalType = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, legalType);
                    mask |= 0x10;
                } else {
                    // Any index past 4 goes to MultiTypeDelegate.throwUnknownField.
                    MultiTypeDelegate.throwUnknownField(index);
                    return null;
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // With mask 21 from the example above, bit 2 (app_version) is clear, and appVersion is
        // still null here; only the mask records that it was absent.
        return new SelrinorContext(mask, targetingKey, appVersion, platform, workType, legalType);
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        SelrinorContext context = (SelrinorContext) object;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        String targetingKey = context.targetingKey;
        String legalType = context.legalType;
        String workType = context.workType;
        // The three leading strings are written unconditionally and in index order.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, targetingKey);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, context.appVersion);
        compositeEncoder.encodeStringElement(serialDescriptor, 2, context.platform);
        // Optional strings are left out when null unless shouldEncodeElementDefault is true. For
        // example, with workType null and legalType set, only index 4 follows the required three.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || workType != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, workType);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || legalType != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, legalType);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }
}
