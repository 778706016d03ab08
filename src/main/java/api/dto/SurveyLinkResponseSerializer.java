/*
 * Converts SurveyLinkResponse values to and from a structure with one optional, nullable element,
 * data, whose body is a SurveyLinkResponseData handled by SurveyLinkResponseDataSerializer.
 * Decoding therefore walks two levels. This class opens the outer structure and delegates the
 * inner one, then builds the response from the nested value and a bit mask of the elements seen.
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

public final class SurveyLinkResponseSerializer implements GeneratedSerializer {
   /**
    * Kept above the static block so INSTANCE is already set when the descriptor takes it as owner.
    */
   public static final SurveyLinkResponseSerializer INSTANCE = new SurveyLinkResponseSerializer();
   private static final SerialDescriptor descriptor;

   @Override
   public KSerializer[] childSerializers() {
      // A nullable wrapper around the nested serializer, so data may be null as well as absent.
      return new KSerializer[]{BuiltinSerializersKt.getNullable(SurveyLinkResponseDataSerializer.INSTANCE)};
   }

   @Override
   public Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = this.getDescriptor();
      CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
      boolean sequential = compositeDecoder.decodeSequentially();
      // bit mask of the elements that were read
      int seenMask = 1;
      SurveyLinkResponseData data = null;
      if (sequential) {
         // Sequential decoding reads element 0 directly, which keeps the preset mask of 1.
         data = (SurveyLinkResponseData)compositeDecoder.decodeNullableSerializableElement(
            serialDescriptor, 0, SurveyLinkResponseDataSerializer.INSTANCE, null);
      } else {
         boolean reading = true;
         seenMask = 0;

         while (reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index != -1) {
               if (index != 0) {
                  // An index of -1 ends the loop, index 0 is the only element, and anything else
                  // throws. Missing data leaves data null and the mask 0.
                  throw new UnknownFieldException(index);
               }

               // A repeated key passes the already decoded data object in as the previous value.
               data = (SurveyLinkResponseData)compositeDecoder.decodeNullableSerializableElement(
                  serialDescriptor, 0, SurveyLinkResponseDataSerializer.INSTANCE, data);
               seenMask |= 1;
            } else {
               reading = false;
            }
         }
      }

      compositeDecoder.endStructure(serialDescriptor);
      return new SurveyLinkResponse(seenMask, data);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      SurveyLinkResponse surveyLinkResponse = (SurveyLinkResponse)value;
      SurveyLinkResponseData data = surveyLinkResponse.data;
      SerialDescriptor serialDescriptor = this.getDescriptor();
      CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
      // A null data is omitted unless the encoder wants defaults. Otherwise the nested serializer
      // writes the inner object.
      if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || data != null) {
         compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, SurveyLinkResponseDataSerializer.INSTANCE, data);
      }

      compositeEncoder.endStructure(serialDescriptor);
   }

   static {
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor(
         "ru.wb.api.userManagement.data.network.entities.SurveyLinkResponse", INSTANCE, 1);
      generatedDescriptor.addElement("data", true);
      descriptor = (SerialDescriptor)generatedDescriptor;
   }
}
