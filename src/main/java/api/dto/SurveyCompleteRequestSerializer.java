/*
 * Converts SurveyCompleteRequest values to and from a structure of two required elements,
 * signed_date as a string and version as an int. The static block creates the singleton before
 * building the descriptor it shares with deserialize and serialize. Decoding records which
 * elements appeared in a bitmask, which is handed to the constructor along with the values.
 * Encoding writes both elements every time.
 */
package api.dto;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class SurveyCompleteRequestSerializer implements GeneratedSerializer {
    public static final SurveyCompleteRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SurveyCompleteRequestSerializer surveyCompleteRequestSerializer = new SurveyCompleteRequestSerializer();
        INSTANCE = surveyCompleteRequestSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.userManagement.data.network.entities.SurveyCompleteRequest", surveyCompleteRequestSerializer, 2);
        // The false flags mark both elements as not optional.
        pluginGeneratedSerialDescriptor.addElement("signed_date", false);
        pluginGeneratedSerialDescriptor.addElement("version", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // These are plain, non-nullable serializers: index 0 takes a string and index 1 an int.
        return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int mask;
        String signedDate;
        int version;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        if (beginStructure.decodeSequentially()) {
            signedDate = beginStructure.decodeStringElement(serialDescriptor, 0);
            version = beginStructure.decodeIntElement(serialDescriptor, 1);
            // Sequential formats supply both elements in order, so mask 3 sets both bits.
            mask = 3;
        } else {
            boolean reading = true;
            // version starts at 0 and signedDate at null. If signed_date never appears, bit 0 of
            // mask stays clear; for example, input with only version gives mask 2.
            signedDate = null;
            mask = 0;
            version = 0;
            while (reading) {
                int index = beginStructure.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    signedDate = beginStructure.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                } else if (index != 1) {
                    // Any index other than -1, 0 or 1 is rejected.
                    throw new UnknownFieldException(index);
                } else {
                    version = beginStructure.decodeIntElement(serialDescriptor, 1);
                    mask |= 2;
                }
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // The constructor takes signedDate before version, which is the element order.
        return new SurveyCompleteRequest(mask, signedDate, version);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SurveyCompleteRequest surveyCompleteRequest = (SurveyCompleteRequest) obj;
        surveyCompleteRequest.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Neither element has a default check, so both are written for every request.
        beginStructure.encodeStringElement(serialDescriptor, 0, surveyCompleteRequest.signedDate);
        beginStructure.encodeIntElement(serialDescriptor, 1, surveyCompleteRequest.version);
        beginStructure.endStructure(serialDescriptor);
    }
}
