/*
 * Converts SurveyStatusResponse objects to and from kotlinx.serialization formats. Each has one
 * optional element, data, decoded by SurveyStatusResponseDataSerializer. Deserialize returns a
 * SurveyStatusResponse built from a one-bit mask and the decoded data. Serialize writes data only
 * when it is non-null or the encoder asks for defaults.
 */
package api.dto;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SurveyStatusResponseSerializer implements GeneratedSerializer {
   public static final SurveyStatusResponseSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      SurveyStatusResponseSerializer instance = new SurveyStatusResponseSerializer();
      INSTANCE = instance;
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("ru.wb.api.userManagement.data.network.entities.SurveyStatusResponse", instance, 1);
      // true makes data optional; the single element has index 0.
      generated.addElement("data", true);
      descriptor = generated;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = getDescriptor();
      CompositeDecoder composite = decoder.beginStructure(desc);
      SurveyStatusResponseData data = null;
      // Starts at 1 for sequential mode, which always reads data. The other branch resets it to 0,
      // so an object without data gives mask 0 and a null data field.
      int mask = 1;
      // sequential decoding reads every field in order; mask marks the fields read
      if (composite.decodeSequentially()) {
         data = (SurveyStatusResponseData) composite.decodeNullableSerializableElement(desc, 0, SurveyStatusResponseDataSerializer.INSTANCE, null);
      } else {
         boolean reading = true;
         mask = 0;

         while(reading) {
            // -1 ends the loop; any index other than 0 throws UnknownFieldException.
            int index = composite.decodeElementIndex(desc);
            if (index == -1) {
               reading = false;
            } else {
               if (index != 0) {
                  throw new UnknownFieldException(index);
               }

               // A repeated key passes the earlier data object as previous value; the mask is
               // simply set to 1, since there is only one bit.
               data = (SurveyStatusResponseData) composite.decodeNullableSerializableElement(desc, 0, SurveyStatusResponseDataSerializer.INSTANCE, data);
               mask = 1;
            }
         }
      }

      composite.endStructure(desc);
      return new SurveyStatusResponse(mask, data);
   }

   @Override
   public final KSerializer[] childSerializers() {
      // data may be absent or null, so its serializer is wrapped as nullable.
      return new KSerializer[]{BuiltinSerializersKt.getNullable(SurveyStatusResponseDataSerializer.INSTANCE)};
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      SurveyStatusResponse response = (SurveyStatusResponse) value;
      SurveyStatusResponseData data = response.data;
      SerialDescriptor desc = getDescriptor();
      CompositeEncoder composite = encoder.beginStructure(desc);
      // optional field: written when set or when defaults are encoded
      if (composite.shouldEncodeElementDefault(getDescriptor(), 0) || data != null) {
         composite.encodeNullableSerializableElement(desc, 0, SurveyStatusResponseDataSerializer.INSTANCE, data);
      }

      composite.endStructure(desc);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }
}
