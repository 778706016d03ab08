/*
 * Encodes and decodes one support chat data entry with six elements: kind, created_at and
 * created_by as required strings, details as a raw JsonElement, an optional nullable category
 * string, and a nested issuer. The static block makes the sole instance and the descriptor, whose
 * element indices 0 to 5 match childSerializers, the switch cases and the encode calls. The issuer
 * element is handed to SupportChatIssuerResponseSerializer, so this object's layout also depends
 * on that serializer. Decoding builds a six-bit presence mask and passes it to the response
 * constructor with the values; encoding skips only a null category.
 */
package helpdesk.response;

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
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class SupportChatDataResponseSerializer implements GeneratedSerializer {

   public static final SupportChatDataResponseSerializer INSTANCE;
   private static final SerialDescriptor descriptor;


   static {
      SupportChatDataResponseSerializer serializer = new SupportChatDataResponseSerializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.helpdesk.data.network.entities.response.SupportChatDataResponse", serializer, 6);
      pluginDescriptor.addElement("kind", false);
      pluginDescriptor.addElement("created_at", false);
      pluginDescriptor.addElement("created_by", false);
      pluginDescriptor.addElement("details", false);
      // Only category is added as optional; the other five elements are required.
      pluginDescriptor.addElement("category", true);
      pluginDescriptor.addElement("issuer", false);
      descriptor = pluginDescriptor;
   }

   @Override
   public KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      KSerializer nullableString = BuiltinSerializersKt.getNullable(stringSerializer);
      // The order must match the descriptor: three strings, the JSON tree, the nullable category,
      // then the issuer serializer.
      return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, JsonElementSerializer.INSTANCE, nullableString, SupportChatIssuerResponseSerializer.INSTANCE};
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
      boolean sequential = compositeDecoder.decodeSequentially();
      String kind = null;
      SupportChatIssuerResponse issuer;
      JsonElement details;
      String category;
      String createdBy;
      String createdAt;
      int seenMask;
      // Sequential mode reads all six elements in index order, so the mask is 63, with bits 0
      // through 5 set.
      if(sequential) {
         kind = compositeDecoder.decodeStringElement(desc, 0);
         createdAt = compositeDecoder.decodeStringElement(desc, 1);
         createdBy = compositeDecoder.decodeStringElement(desc, 2);
         details = (JsonElement)compositeDecoder.decodeSerializableElement(desc, 3, JsonElementSerializer.INSTANCE, null);
         category = (String)compositeDecoder.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, null);
         // The issuer is decoded by its own serializer as a nested structure inside this one.
         issuer = (SupportChatIssuerResponse)compositeDecoder.decodeSerializableElement(desc, 5, SupportChatIssuerResponseSerializer.INSTANCE, null);
         seenMask = 63;
      } else {
         boolean reading = true;
         seenMask = 0;
         createdAt = null;
         createdBy = null;
         details = null;
         category = null;
         issuer = null;

         while(reading) {
            int index = compositeDecoder.decodeElementIndex(desc);
            // Each case stores its element and sets the bit for its index (1 shifted left by the
            // index). For example, input with only kind, details and issuer gives 1 + 8 + 32 = 41.
            switch(index) {
            case -1:
               reading = false;
               continue;
            case 0:
               kind = compositeDecoder.decodeStringElement(desc, 0);
               seenMask |= 1;
               continue;
            case 1:
               createdAt = compositeDecoder.decodeStringElement(desc, 1);
               seenMask |= 2;
               continue;
            case 2:
               createdBy = compositeDecoder.decodeStringElement(desc, 2);
               seenMask |= 4;
               continue;
            case 3:
               // The current value is passed as the old value, so a repeated key decodes with it
               // available.
               details = (JsonElement)compositeDecoder.decodeSerializableElement(desc, 3, JsonElementSerializer.INSTANCE, details);
               seenMask |= 8;
               continue;
            case 4:
               category = (String)compositeDecoder.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, category);
               seenMask |= 16;
               continue;
            case 5:
               issuer = (SupportChatIssuerResponse)compositeDecoder.decodeSerializableElement(desc, 5, SupportChatIssuerResponseSerializer.INSTANCE, issuer);
               seenMask |= 32;
               continue;
            default:
               // An index outside 0..5 does not exist in the descriptor, so decoding fails.
               throw new UnknownFieldException(index);
            }
         }
      }

      compositeDecoder.endStructure(desc);
      // After the mask, the arguments follow element order: kind, createdAt, createdBy, details,
      // category, issuer.
      return new SupportChatDataResponse(seenMask, kind, createdAt, createdBy, details, category, issuer);
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      SupportChatDataResponse response = (SupportChatDataResponse)value;
      SerialDescriptor desc = descriptor;
      CompositeEncoder compositeEncoder = encoder.beginStructure(desc);
      String kind = response.getKind();
      String category = response.getCategory();
      compositeEncoder.encodeStringElement(desc, 0, kind);
      compositeEncoder.encodeStringElement(desc, 1, response.getCreatedAt());
      compositeEncoder.encodeStringElement(desc, 2, response.getCreatedBy());
      compositeEncoder.encodeSerializableElement(desc, 3, JsonElementSerializer.INSTANCE, response.getDetails());
      // Category is written only when it is non-null or the format wants defaults, while elements
      // 0 to 3 and 5 are written on every call.
      if(compositeEncoder.shouldEncodeElementDefault(desc, 4) || category != null) {
         compositeEncoder.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, category);
      }
      // The issuer is read through getSupportChatIssuerResponse and written by its own serializer
      // as a nested structure.
      compositeEncoder.encodeSerializableElement(desc, 5, SupportChatIssuerResponseSerializer.INSTANCE, response.getSupportChatIssuerResponse());
      compositeEncoder.endStructure(desc);
   }
}
