/*
 * Converts SurveyLinkResponseData values to and from a structure with one optional, nullable
 * string element, link. SurveyLinkResponseSerializer relies on it for its nested data element.
 * deserialize accepts fixed or keyed order. It passes a bit mask of the elements it read, together
 * with the link, to the SurveyLinkResponseData constructor.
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
import kotlinx.serialization.internal.StringSerializer;

public final class SurveyLinkResponseDataSerializer implements GeneratedSerializer {
   /**
    * Must sit above the static block so the descriptor receives a non-null owner when it is built.
    */
   public static final SurveyLinkResponseDataSerializer INSTANCE = new SurveyLinkResponseDataSerializer();
   private static final SerialDescriptor descriptor;

   @Override
   public KSerializer[] childSerializers() {
      // Wrapped in getNullable so the single element's declared serializer accepts null links.
      return new KSerializer[]{BuiltinSerializersKt.getNullable((KSerializer)StringSerializer.INSTANCE)};
   }

   @Override
   public Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = this.getDescriptor();
      CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
      boolean sequential = compositeDecoder.decodeSequentially();
      String link = null;
      // Preset to 1 for the sequential branch, which always reads element 0. Keyed input with no
      // link key leaves the mask at 0 and link null.
      int seenMask = 1;
      if (sequential) {
         link = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, null);
      } else {
         seenMask = 0;
         boolean reading = true;

         while (reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index != -1) {
               // Index -1 is the end signal, so only index 0 passes this check; any other index is
               // rejected.
               if (index != 0) {
                  throw new UnknownFieldException(index);
               }

               link = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, link);
               seenMask |= 1;
            } else {
               reading = false;
            }
         }
      }

      compositeDecoder.endStructure(serialDescriptor);
      return new SurveyLinkResponseData(seenMask, link);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      SurveyLinkResponseData surveyLinkResponseData = (SurveyLinkResponseData)value;
      String link = surveyLinkResponseData.link;
      SerialDescriptor serialDescriptor = this.getDescriptor();
      CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
      // When link is null and defaults are not requested, nothing is written and the structure
      // stays empty.
      if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || link != null) {
         compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, link);
      }

      compositeEncoder.endStructure(serialDescriptor);
   }

   static {
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor(
         "ru.wb.api.userManagement.data.network.entities.SurveyLinkResponseData", INSTANCE, 1);
      // The true flag marks link as optional, so input that omits it is accepted at the descriptor
      // level.
      generatedDescriptor.addElement("link", true);
      descriptor = (SerialDescriptor)generatedDescriptor;
   }
}
